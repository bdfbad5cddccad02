package libr;

import android.view.View;

import com.landetix.service.demandeNationalite.NationaliteRecu;

/**
 * Kind 1: the birth-date field of the applicant page opens a date picker; kind 3: the pay button
 * of the receipt opens the payment page of request numDemande.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final DatePickerCallback callback;
    public final String numDemande;

    public DatePickerClickListener(NationaliteStep2Fragment fragment, int kind, DatePickerCallback callback) {
        this.kind = kind;
        this.target = fragment;
        this.callback = callback;
        this.numDemande = null;
    }

    public DatePickerClickListener(String numDemande, int kind, NationaliteRecu activity) {
        this.kind = kind;
        this.target = activity;
        this.callback = null;
        this.numDemande = numDemande;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            NationalityActions.payFromReceipt((NationaliteRecu) target, numDemande);
        } else {
            NationalityActions.pickBirthDate((NationaliteStep2Fragment) target, callback);
        }
    }
}
