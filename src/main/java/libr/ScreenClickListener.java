package libr;

import android.view.View;

/**
 * One click listener class shared by many screens. kind picks the branch, and target must have the
 * type that branch casts to. Each screen's area adds the case of its kind.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // RC request document row: remember the clicked row, then ask where to save its PDF.
                DemandeRcAdapter adapter = (DemandeRcAdapter) this.target;
                AssDemandeRCModel row = (AssDemandeRCModel) view.getTag();
                adapter.selected = row;
                adapter.getPermissionLauncher().launch(row.codeDemande + "-" + row.idDetailDemande + ".pdf");
                return;
            }
            case 12:
                // RC extract search: validate the form and run the search.
                ((RcSearchFragment) this.target).validate();
                return;
            case 14: {
                // Nationality QR check: scan when the camera may be used, else ask for it.
                ScanFragment scan = (ScanFragment) this.target;
                if (androidx.core.content.ContextCompat.checkSelfPermission(scan.requireContext(), android.Manifest.permission.CAMERA) == 0) {
                    scan.startScan();
                } else {
                    scan.cameraLauncher.launch(android.Manifest.permission.CAMERA);
                }
                return;
            }
            case 20: {
                // Company document row: show or hide its legal reference.
                View ref = ((DocRefViewHolder) this.target).refJuridique;
                ref.setVisibility(ref.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 6:
                // Court-tax calculator: check the choices, then ask for the tax.
                SearchClicks.computeTax((TaxCalculFragment) this.target, view);
                return;
            case 8:
                // Civil execution dossier search.
                SearchClicks.searchExecution((ExecutionSearchFragment) this.target, view);
                return;
            case 9:
                // Execution against an insurer: dossier search.
                SearchClicks.searchAssurance((SearchPanel) this.target, view);
                return;
            case 10:
                // Notification dossier search.
                SearchClicks.searchNotification((ResultsFragment) this.target, view);
                return;
            case 15:
                // Traffic-violation report search.
                SearchClicks.searchPvInfraction((ConsulterPvInfractionFragment) this.target, view);
                return;
            case 22:
                // Criminal-record document: scan its QR code.
                SearchClicks.scanCasier((CasierVerifierFragment) this.target);
                return;
            case 13:
                // Nationality tracking: look the request number up.
                NationalityActions.searchDemande((NationalityTrackingFragment) this.target);
                return;
            case 17:
                // Nationality request: start the chosen case (the identity-card sign-in first).
                NationalityActions.start((NationalityFragment) this.target);
                return;
            case 18:
                // Nationality receipt: copy the request number.
                NationalityActions.copyNumber((com.landetix.service.demandeNationalite.NationaliteRecu) this.target);
                return;
            case 21:
                // Tracked nationality request: pay it.
                NationalityActions.payFromTracking((com.landetix.service.demandeNationalite.ResultatDemandeActivity) this.target);
                return;
            case 7:
                // Civil case search.
                TrackingClicks.searchCivil((CivilAdminRcFragment) this.target);
                return;
            case 11:
                // Penal case, complaint or PV search.
                TrackingClicks.searchPenal((PenalSearchFragment) this.target);
                return;
            default:
                return;
        }
    }
}
