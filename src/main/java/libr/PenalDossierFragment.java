/*
 * Fills a read-only screen for one penal case: onCreate copies a CourtCase and a jurisdiction name
 * from the fragment arguments into fields, and onCreateView then inflates the layout, binds six
 * text views and writes each value. The fragment lifecycle runs onCreate before onCreateView, so
 * the fields are set when the view is built. The jurisdiction name is shown as is. Each case field
 * is shown only if it is non-null, non-empty, not blank after trimming and not the word "null";
 * otherwise its view shows "-".
 */
package libr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetix.service.R;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class PenalDossierFragment extends BaseFragment {

    /**
     * Null when the fragment has no arguments or no case under its key; onCreateView then shows
     * "-" in all five case views.
     */
    public CourtCase dossierInfo;
    public TextView juridictionText;
    /**
     * Read with "" as the default when the key is missing, so it stays null only when there are no
     * arguments at all.
     */
    public String juridictionName;
    public TextView numeroDossierText;
    public TextView dateEnregistrementText;
    public TextView natureAffaireText;
    public TextView lastDecisionText;
    public TextView entiteText;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        prepareView();

        View view = inflater.inflate(R.layout.dossier_penal_info, container, false);

        View findViewById = view.findViewById(R.id.txt_juridiction);
        this.juridictionText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.txt_numero_plainte);
        this.numeroDossierText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.txt_date_enregistrement_plainte);
        this.dateEnregistrementText = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.nature_affaire);
        this.natureAffaireText = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.Entite);
        TextView textView = (TextView) findViewById5;

        View findViewById6 = view.findViewById(R.id.derniereDiligence);
        this.lastDecisionText = (TextView) findViewById6;
        this.entiteText = textView;
        TextView textView2 = this.juridictionText;
        // Written without the checks used for the case fields below, so an empty or null name
        // leaves the view empty rather than showing "-".
        textView2.setText(this.juridictionName);
        //    Donnee sur le dossier pénal
        CourtCase dossierPenal = this.dossierInfo;
        // Each labelled block either sets its view and breaks out, or falls through to the "-"
        // line at its end, so exactly one text is written per field.
        numeroSection:
        {
            String numeroDossier =
                    dossierPenal != null ? dossierPenal.getFileNumber() : null;
            // Rejects null and empty values. The next check trims, so a value made only of spaces
            // is also rejected, but the text shown is the untrimmed original.
            if (numeroDossier != null ? !Objects.equals(dossierPenal != null ? dossierPenal.getFileNumber() : null, "") : false) {
                String file = dossierPenal != null ? dossierPenal.getFileNumber().trim() : null;
                if (!Objects.equals(file, "")) {
                    CourtCase dossierPenal2 = this.dossierInfo;
                    String file2 = dossierPenal2 != null ? dossierPenal2.getFileNumber().trim() : null;
                    // Like the sections below, this "null" check ignores case.
                    if (!"null".equalsIgnoreCase(file2)) {
                        numeroDossierText.setText(dossierPenal.getFileNumber());
                        // Breaking here is what skips the "-" fallback below.
                        break numeroSection;
                    }
                }
            }
            numeroDossierText.setText("-");
        }

		/*
		Donnée sur la date d'enregistrement du dossier pénal
		 */
        dateSection:
        {
            String registrationDate = dossierPenal != null ? dossierPenal.getRegistrationDate() : null;
            if (registrationDate != null ? !Objects.equals(dossierPenal.getRegistrationDate(), "") : false) {
                String registrationDate2 = dossierPenal != null ? dossierPenal.getRegistrationDate().trim() : null;
                if (!Objects.equals(registrationDate2, "")) {
                    CourtCase dossierPenal2 = this.dossierInfo;
                    String registrationDate3 = dossierPenal2 != null ? dossierPenal2.getRegistrationDate().trim() : null;
                    if (!"null".equalsIgnoreCase(registrationDate3)) {
                        // Only a value ending in the midnight time is changed; any other time part
                        // is shown in full.
                        Boolean valueOf = dossierPenal != null ? dossierPenal.getRegistrationDate().endsWith("00:00:00") : null;
                        if (valueOf.booleanValue()) {
                            // The value is trimmed first and then every "00:00:00" is removed, so
                            // a value like "D 00:00:00" becomes "D " with the separating space
                            // kept.
                            String date = dossierPenal != null ? StringsKt.trim(dossierPenal.getRegistrationDate()).toString().replace("00:00:00", "") : null;
                            dateEnregistrementText.setText(date);
                        } else {
                            dateEnregistrementText.setText(dossierPenal.getRegistrationDate());
                        }
                        break dateSection;
                    }
                }
            }
            dateEnregistrementText.setText("-");
        }

        //	Donnée Sur la nature du dossier du dossier pénal
        natureSection:
        {
            String natureAffaire = dossierPenal != null ? dossierPenal.getCaseNature() : null;
            if (natureAffaire != null ? !Objects.equals(dossierPenal != null ? dossierPenal.getCaseNature() : null, "") : false) {
                String natureAffaire2 = dossierPenal != null ? dossierPenal.getCaseNature().trim() : null;
                if (!Objects.equals(natureAffaire2, "")) {
                    CourtCase dossierPenal2 = this.dossierInfo;
                    String natureAffaire3 = dossierPenal2 != null ? dossierPenal2.getCaseNature().trim() : null;
                    if (!"null".equalsIgnoreCase(natureAffaire3)) {
                        natureAffaireText.setText(dossierPenal.getCaseNature());
                        break natureSection;
                    }
                }
            }
            natureAffaireText.setText("-");
        }

        //	Donnée sur la dernière décision rendu du dossier pénal
        decisionSection:
        {
            // The label is reached through lastJudgment, so a case without a last judgment falls
            // straight to "-".
            String label = (dossierPenal != null && dossierPenal.lastJudgment != null ? dossierPenal.lastJudgment.label : null);
            if (label != null ? !Objects.equals((dossierPenal != null && dossierPenal.lastJudgment != null ? dossierPenal.lastJudgment.label : null), "") : false) {
                String labelText = (dossierPenal != null && dossierPenal.lastJudgment != null && dossierPenal.lastJudgment.label != null ? StringsKt.trim(dossierPenal.lastJudgment.label).toString() : null);
                if (!Objects.equals(labelText, "")) {
                    CourtCase dossierPenal2 = this.dossierInfo;
                    String labelText2 = (dossierPenal2 != null && dossierPenal2.lastJudgment != null && dossierPenal2.lastJudgment.label != null ? dossierPenal2.lastJudgment.label.trim() : null);
                    if (!"null".equalsIgnoreCase(labelText2)) {
                        // A positive count goes before the label with two spaces between them, so
                        // count 3 and label "Renvoi" give "3  Renvoi". A count of zero or less
                        // shows the label alone.
                        if ((dossierPenal != null && dossierPenal.lastJudgment != null ? dossierPenal.lastJudgment.count : null).intValue() > 0) {
                            TextView textView7 = this.lastDecisionText;
                            StringBuilder stringBuilder = new StringBuilder();

                            textView7.setText(stringBuilder.append((dossierPenal != null && dossierPenal.lastJudgment != null ? dossierPenal.lastJudgment.count : null)).append("  ").append((dossierPenal != null && dossierPenal.lastJudgment != null ? dossierPenal.lastJudgment.label : null)).toString());
                        } else {
                            lastDecisionText.setText
                                    ((dossierPenal != null && dossierPenal.lastJudgment != null ? dossierPenal.lastJudgment.label : null));
                        }
                        break decisionSection;
                    }
                }
            }
            lastDecisionText.setText("-");
        }

        //	Donnée sur l'Entité dans laquelle s'est déroulé le dossier pénal
        String entitéText = dossierPenal != null ? dossierPenal.getEntity() : null;
        // This section has no labelled block, so its success path returns the view directly, and
        // the last two lines of the method are its fallback.
        if (entitéText != null ? !Objects.equals(dossierPenal != null ? dossierPenal.getEntity() : null, "") : false) {
            String trimmedText = dossierPenal != null ? dossierPenal.getEntity().trim() : null;
            if (!Objects.equals(trimmedText, "")) {
                CourtCase dossierPenal2 = this.dossierInfo;
                String trimmedText2 = dossierPenal2 != null ? dossierPenal2.getEntity().trim() : null;
                if (!"null".equalsIgnoreCase(trimmedText2)) {
                    entiteText.setText(dossierPenal != null ? dossierPenal.getEntity() : null);
                    // Returning here skips the "-" fallback; both paths return the same inflated
                    // view.
                    return view;
                }
            }
        }
        entiteText.setText("-");
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        // Only delegates to the parent; nothing is read from the context.
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = this.arguments;
        // Without arguments, both fields keep their null defaults.
        if (arguments != null) {
            // The cast expects the serializable stored under this key to be a CourtCase; a missing
            // key leaves dossierInfo null.
            this.dossierInfo = (CourtCase) (arguments != null ? arguments.getSerializable("info_dossier_penal") : null);
            this.juridictionName = arguments != null ? arguments.getString("extra_key_nom_juridiction", "") : null;
        }
    }
}
