package libr;

import android.view.View;

import com.landetix.service.demandeNationalite.PieceIdentificationDemande;

public final class UploadClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 5 each have their own case, and any other value,
     * including negatives, goes to the default branch.
     */
    public final int actionId;
    /**
     * The listener reads this page's launchers and writes to its slot fields, so clicks from
     * several listeners on one page share those slots.
     */
    public final NationalitePiecesFragment page;

    public UploadClickListener(NationalitePiecesFragment page, int i) {
        this.actionId = i;
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        NationalitePiecesFragment page = this.page;
        // In every branch the slot is filled before the launcher starts. An existing
        // PieceIdentificationDemande is kept, and a new one is created only on the first click for
        // that slot.
        switch (i) {
            case 0:
                PieceIdentificationDemande pieceIdentificationDemande = page.pieceSlot7;
                if (pieceIdentificationDemande == null) {
                    page.pieceSlot7 = new PieceIdentificationDemande();
                }
                String[] strArr = {"image/*"};
                page.deferredOp8.launch(strArr);
                return;
            case 1:
                PieceIdentificationDemande pieceIdentificationDemande2 = page.pieceSlot8;
                if (pieceIdentificationDemande2 == null) {
                    page.pieceSlot8 = new PieceIdentificationDemande();
                }
                // Uses the same slot and launcher pair as the "AM" code in case 3.
                NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp7);
                return;
            case 2:
                PieceIdentificationDemande pieceIdentificationDemande3 = page.pieceSlot4;
                if (pieceIdentificationDemande3 == null) {
                    page.pieceSlot4 = new PieceIdentificationDemande();
                }
                // Uses the same slot and launcher pair as the "AN" code in case 3.
                NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp9);
                return;
            case 3:
                // The button's tag holds the selected document type, which decides the upload slot.
                View view2 = page.uploadParentPieceButton;
                String code = null;
                Object tag = view2.getTag();
                // A tag that is missing or is not a Commune leaves commune null. The code then
                // stays null, and the click does nothing.
                Commune commune = tag instanceof Commune ? (Commune) tag : null;

                if (commune != null) {
                    code = commune.getCode();
                }

                // A switch on a String throws NullPointerException for null, so this guard is
                // needed as well as the Commune check.
                if (code != null) {
                    // Codes are matched exactly and are case-sensitive. For example, a tag whose
                    // code is "CINMV" fills pieceSlot1 and starts deferredOp6, the same as action
                    // id 4. An unlisted code reaches default and launches nothing.
                    switch (code) {
                        case "AM":
                            PieceIdentificationDemande pieceIdentificationDemande4 = page.pieceSlot8;
                            if (pieceIdentificationDemande4 == null) {
                                page.pieceSlot8 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp7);
                            break;
                        case "AN":
                            PieceIdentificationDemande pieceIdentificationDemande5 = page.pieceSlot4;
                            if (pieceIdentificationDemande5 == null) {
                                page.pieceSlot4 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp9);
                            break;
                        case "AR":
                            PieceIdentificationDemande pieceIdentificationDemande6 = page.pieceSlot9;
                            if (pieceIdentificationDemande6 == null) {
                                page.pieceSlot9 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp2);
                            break;
                        // Only a tag with this code reaches pieceSlot13 and deferredOp4, because
                        // no numeric action id leads to them.
                        case "ADM":
                            PieceIdentificationDemande pieceIdentificationDemande11 = page.pieceSlot13;
                            if (pieceIdentificationDemande11 == null) {
                                page.pieceSlot13 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp4);
                            break;
                        case "ANT":
                            PieceIdentificationDemande pieceIdentificationDemande7 = page.pieceSlot10;
                            if (pieceIdentificationDemande7 == null) {
                                page.pieceSlot10 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp0);
                            break;
                        case "CIANM":
                            PieceIdentificationDemande pieceIdentificationDemande8 = page.pieceSlot6;
                            if (pieceIdentificationDemande8 == null) {
                                page.pieceSlot6 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp3);
                            break;
                        case "CINMR":
                            PieceIdentificationDemande pieceIdentificationDemande9 = page.pieceSlot0;
                            if (pieceIdentificationDemande9 == null) {
                                page.pieceSlot0 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp5);
                            break;
                        case "CINMV":
                            PieceIdentificationDemande pieceIdentificationDemande10 = page.pieceSlot1;
                            if (pieceIdentificationDemande10 == null) {
                                page.pieceSlot1 = new PieceIdentificationDemande();
                            }
                            NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp6);
                            break;
                        // Mirrors case 0: it fills pieceSlot7 and starts deferredOp8 with the
                        // image filter.
                        case "PHOTO":
                            PieceIdentificationDemande pieceIdentificationDemande12 = page.pieceSlot7;
                            if (pieceIdentificationDemande12 == null) {
                                page.pieceSlot7 = new PieceIdentificationDemande();
                            }
                            String[] strArr2 = {"image/*"};
                            page.deferredOp8.launch(strArr2);
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 4:
                // Same as the "CINMV" code.
                PieceIdentificationDemande pieceIdentificationDemande13 = page.pieceSlot1;
                if (pieceIdentificationDemande13 == null) {
                    page.pieceSlot1 = new PieceIdentificationDemande();
                }
                NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp6);
                return;
            case 5:
                // Same as the "AR" code.
                PieceIdentificationDemande pieceIdentificationDemande14 = page.pieceSlot9;
                if (pieceIdentificationDemande14 == null) {
                    page.pieceSlot9 = new PieceIdentificationDemande();
                }
                NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp2);
                return;
            default:
                // Every action id outside 0 to 5 ends here. It does the same as the "ANT" code,
                // using pieceSlot10 with deferredOp0.
                PieceIdentificationDemande pieceIdentificationDemande15 = page.pieceSlot10;
                if (pieceIdentificationDemande15 == null) {
                    page.pieceSlot10 = new PieceIdentificationDemande();
                }
                NationalitePiecesFragment.pickImageOrPdf(page, page.deferredOp0);
                return;
        }
    }
}
