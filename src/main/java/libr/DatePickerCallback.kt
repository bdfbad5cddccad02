package libr

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Locale

/** Kind 0: the birth date picked on the applicant page, kept as "dd/MM/yyyy" and shown. */
class DatePickerCallback(val kind: Int, val fragment: NationaliteStep2Fragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.calendarBirth.set(year, month, dayOfMonth)
        val text = String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year)
        fragment.dateNaissanceValue = text
        fragment.dateNaissancePicker.text = text
    }
}
