/*
 * Handles a click on one of three upload pickers of a CniUploadFragment, chosen by the index given
 * at construction: 0 is the verso, 1 is the recto and any other value is the photo. Each branch
 * creates the fragment's matching PieceIdentificationDemande only if it is absent, then launches
 * that picker's provider with its accepted MIME types.
 */
package libr;

import android.view.View;

import com.landetix.service.demandeNationalite.PieceIdentificationDemande;

public final class PickerClickListener implements View.OnClickListener {
    public final int pickerIndex;

    public final CniUploadFragment fragment;

    public PickerClickListener(CniUploadFragment fragment, int pickerIndex) {
        this.pickerIndex = pickerIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.pickerIndex) {
            case 0:
                CniUploadFragment cniUploadFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cniUploadFragment, "this$0");
                // An existing request object is kept, so clicking the same picker again reuses it
                // instead of replacing it.
                if (cniUploadFragment.demandeVerso == null) {
                    cniUploadFragment.demandeVerso = new PieceIdentificationDemande();
                }
                String[] mimeTypes = {"image/*", "application/pdf"};
                cniUploadFragment.versoProvider.launch(mimeTypes);
                return;
            case 1:
                CniUploadFragment cniUploadFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(cniUploadFragment2, "this$0");
                if (cniUploadFragment2.demandeRecto == null) {
                    cniUploadFragment2.demandeRecto = new PieceIdentificationDemande();
                }

                String[] mimeTypes2 = {"image/*", "application/pdf"};

                cniUploadFragment2.rectoProvider.launch(mimeTypes2);
                return;
            default:
                CniUploadFragment cniUploadFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(cniUploadFragment3, "this$0");
                if (cniUploadFragment3.demandePhoto == null) {
                    cniUploadFragment3.demandePhoto = new PieceIdentificationDemande();
                }

                // The photo picker accepts images only, while the verso and recto pickers also
                // accept PDF files.
                String[] mimeTypes3 = {"image/*"};

                cniUploadFragment3.photoProvider.launch(mimeTypes3);
                return;
        }
    }
}
