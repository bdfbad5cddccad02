/*
 * RecyclerView adapter with one row per year in the CasSwitcher's range, where row i shows
 * range.start.year + i. Each bound row's content description and text appearance differ when its
 * year matches the current year from CalendarUtil.todayCalendar(). Both the range and the styles
 * are read from the picker on every call.
 */
package libr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetix.service.R;

import java.util.Locale;

public final class YearAdapter extends BaseListAdapter {

    public final CasSwitcher picker;

    public YearAdapter(CasSwitcher picker) {
        this.picker = picker;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView attaches holders itself. The
        // layout's root must be a TextView for the cast to succeed.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(textView);
    }

    @Override
    public final int getItemCount() {
        // One row per year in the range; a yearCount of zero gives an empty list.
        return this.picker.range.yearCount;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) baseViewHolder;
        Object[] objArr = new Object[1];
        CasSwitcher casSwitcher = this.picker;
        // Position 0 shows the start year itself, and position yearCount - 1 shows the last year.
        int i2 = i + casSwitcher.range.start.year;
        Locale locale = Locale.getDefault();
        objArr[0] = Integer.valueOf(i2);
        // The year is formatted with the device's default locale, so its digits follow that
        // locale.
        String format = String.format(locale, "%d", objArr);
        TextView textView = yearViewHolder.textView;
        textView.setText(format);
        Context context = textView.getContext();
        // get(1) reads Calendar.YEAR. The current year gets the navigate-to-current-year
        // description and every other year gets the plain one, each filled with the year.
        textView.setContentDescription(CalendarUtil.todayCalendar().get(1) == i2 ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(i2)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(i2)));
        YearStyles styles = casSwitcher.styles;
        int style;
        // Today's year is read again here and picks currentYearStyle or yearStyle for the row's
        // text.
        if (CalendarUtil.todayCalendar().get(1) == i2) {
            style = styles.currentYearStyle;
        } else {
            style = styles.yearStyle;
        }
        textView.setTextAppearance(style);
    }
}
