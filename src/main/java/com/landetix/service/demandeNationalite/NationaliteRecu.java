/*
 * Shows the receipt screen after a nationality request. It inflates the receipt layout, reads the
 * request number, email and payment code from the launching Intent, and writes them into three
 * TextViews. Clicks on the request number and on the payment button go to library listeners built
 * with this activity.
 */
package com.landetix.service.demandeNationalite;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.landetix.service.R;

import libr.ScreenClickListener;
import libr.DatePickerClickListener;
import libr.BaseActivity;

public final class NationaliteRecu extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public TextView numeroDemandeText;
    public Button paymentButton;
    public String paiementCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_demande_nationalite_recu);

        numeroDemandeText = findViewById(R.id.numeroDemande);
        paymentButton = findViewById(R.id.paymentBtn);

        // Récupération des paramètres de l'Intent
        Intent intent = getIntent();
        String numeroDemande = intent.getStringExtra("numDemande");
        // String.valueOf turns a missing extra into the text "null" in this field. The
        // paiementCode TextView below still gets the raw, possibly null, extra.
        paiementCode = String.valueOf(intent.getStringExtra("paiementCode"));

        // Affichage du numéro de demande
        if (numeroDemande != null) {
            numeroDemandeText.setText(numeroDemande);
        } else {
            // This placeholder is for display only. The payment listener still receives the
            // original numeroDemande, which may be null.
            numeroDemandeText.setText(" - ");
        }
        ((TextView) findViewById(R.id.emailDemande)).setText(intent.getStringExtra("email"));
        ((TextView) findViewById(R.id.paiementCode)).setText(intent.getStringExtra("paiementCode"));

        // Événement click sur le numéro de demande
        numeroDemandeText.setOnClickListener(
                new ScreenClickListener(18, this)
        );

        // Événement click sur le bouton de paiement
        paymentButton.setOnClickListener(
                new DatePickerClickListener(numeroDemande, 3, this)
        );
    }
}
