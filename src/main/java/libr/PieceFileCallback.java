/*
 * Connects a document-upload fragment to two asynchronous results: a JSON list of accepted
 * document types, and a content Uri for a file the user picked. accept builds a PieceList on the
 * fragment, fills the parent-document dropdown, and puts Commune options as tags and labels on the
 * upload buttons. onActivityResult later reads one of those tags back as a record's piece type,
 * then looks up the file's name and size and loads it through the fragment. Apart from mode, all
 * state lives on the fragment, and a button with no Commune tag gives a null type.
 */
package libr;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.landetix.service.R;
import com.landetix.service.demandeNationalite.PieceIdentificationDemande;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Callback for the fragment's upload step. accept fills the document choices and button tags from
 * a JSON list. onActivityResult stores a picked file into the slot chosen by mode. One instance
 * serves only the mode it was built with.
 */
public final class PieceFileCallback implements ObjectCallback, JsonCallback {
    /**
     * The fragment whose views, PieceList and document records both callbacks read and write;
     * besides mode, nothing else is kept on this object.
     */
    public final DemandeNationaliteUploadFragment fragment;

    /**
     * mode is stored as given with no range check. Out-of-range values reach the photo branch of
     * onActivityResult.
     */
    public PieceFileCallback(DemandeNationaliteUploadFragment frag, int mode) {
        this.mode = mode;
        this.fragment = frag;
    }

    /**
     * Selects the slot onActivityResult fills: 1 parentPiece as ADP, 2 translatedBirthDoc, 3
     * residenceDocument, 4 cinDocument as CIN_RECTO, 5 secondParentPieceDoc as CIN_VERSO, 6
     * identityPieceDoc, 7 birthActDoc. Every other value, 0 included, fills photoDocument. accept
     * ignores it.
     */
    public final int mode;

    /**
     * accept takes a JSONObject; any other non-null type fails the cast with ClassCastException. A
     * null or empty object does nothing and leaves the previous PieceList and widgets as they
     * were. Otherwise the dropdown is built from items first, and the button tags from allItems
     * after it, in that order.
     */
    @Override
    public void accept(Object value) {
        DemandeNationaliteUploadFragment frag = this.fragment;
        JSONObject json = (JSONObject) value;

        // Fails at once if the fragment reference is null, before any field or view is touched.
        Intrinsics.checkNotNullParameter(frag, "this$0");
        if (json != null && json.length() > 0) {
            // Replaces the fragment's PieceList on every non-empty call, so every getPieces() read
            // below sees this new list built from the latest JSON.
            frag.pieces = new PieceList(json);
            ArrayList<Commune> items = frag.getPieces().items;
            ArrayList<Commune> parentPieceOptions = null;
            // A null items list leaves parentPieceOptions null, which sends control to the branch
            // that hides the dropdown.
            if (items != null) {
                parentPieceOptions = new ArrayList<>();
                for (Commune option : items) {
                    // Drops the codes CINPR and CINPV from the dropdown, because the CI case below
                    // puts them on the recto and verso buttons instead; e.g. items [CI, CINPR,
                    // CINPV, X] give options [CI, X].
                    if (!option.getCode().equals("CINPR") && !option.getCode().equals("CINPV")) {
                        parentPieceOptions.add(option);
                    }
                }
            }
            frag.getPieces();
            // The dropdown is shown only when at least one option is left after filtering. An
            // items list holding only CINPR and CINPV hides it, just as a null list does.
            if (parentPieceOptions != null && !parentPieceOptions.isEmpty()) {
                AutoCompleteTextView spinner = frag.spinParPieces;
                if (spinner == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. The same guard is repeated before every view or
                    // adapter read in both methods.
                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                    throw null;
                }
                spinner.setVisibility(View.VISIBLE);
                // The adapter is stored on the fragment before it is attached, so the
                // mediaPickerAdapter reads that follow get the same instance the dropdown uses.
                ModeSpinnerAdapter spinnerAdapter = new ModeSpinnerAdapter(frag.requireContext(), parentPieceOptions);
                frag.mediaPickerAdapter = spinnerAdapter;
                AutoCompleteTextView spinner2 = frag.spinParPieces;
                if (spinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                    throw null;
                }
                spinner2.setAdapter(spinnerAdapter);
                ModeSpinnerAdapter adapter = frag.mediaPickerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerParentAdapter");
                    throw null;
                }
                // The drop-down row layout is set and the adapter notified after attaching, so the
                // opened list is drawn with dropdown_style.
                adapter.setDropDownViewResource(R.layout.dropdown_style);
                ModeSpinnerAdapter adapter2 = frag.mediaPickerAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerParentAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                // The first option left after filtering becomes the default selection, stored as
                // pieceTypeProvider. Its code decides which button set-up follows, e.g. [CI, X]
                // picks CI.
                Commune pieceTypeProvider = parentPieceOptions.get(0);
                frag.pieceTypeProvider = pieceTypeProvider;
                // Code CI shows parentPiecesLayout and points btnUpParPc and btnUploadCinVrs at
                // the CINPR and CINPV entries. Any other code hides that view and gives btnUpParPc
                // the default option itself.
                if (Intrinsics.areEqual(pieceTypeProvider != null ? pieceTypeProvider.getCode() : null, "CI")) {
                    View layoutPieces2 = frag.parentPiecesLayout;
                    if (layoutPieces2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutPieces2");
                        throw null;
                    }
                    layoutPieces2.setVisibility(View.VISIBLE);
                    Commune cinRectoOption = null;
                    ArrayList<Commune> rectoCandidates = frag.getPieces().items;
                    if (rectoCandidates != null) {
                        Iterator<Commune> rectoIterator = rectoCandidates.iterator();
                        // Scans items from the start and keeps the first entry coded CINPR. If no
                        // such entry exists, it throws NoSuchElementException and accept stops
                        // here, leaving the photo, AN, AR, ANT and ADP tags from allItems unset.
                        // E.g. items [CI, X] with default CI throws.
                        do {
                            if (!rectoIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            cinRectoOption = rectoIterator.next();
                        } while (!cinRectoOption.getCode().equals("CINPR"));
                    }
                    Commune cinVersoOption = null;
                    ArrayList<Commune> versoCandidates = frag.getPieces().items;
                    if (versoCandidates != null) {
                        Iterator<Commune> versoIterator = versoCandidates.iterator();
                        // Same first-match search for CINPV. It runs only after the recto search
                        // has succeeded, and it throws the same way when CINPV is absent.
                        do {
                            if (!versoIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            cinVersoOption = versoIterator.next();
                        } while (!cinVersoOption.getCode().equals("CINPV"));
                    }
                    TextView view = frag.btnUpParPc;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                        throw null;
                    }
                    // The buttons show each option's label, and the tags set just below hold the
                    // Commune objects themselves. Mode 5 of onActivityResult reads the
                    // btnUploadCinVrs tag back and stores its code as the piece type.
                    view.setText(cinRectoOption == null ? null : cinRectoOption.getLabel());
                    TextView view2 = frag.btnUploadCinVrs;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUploadCinVrs");
                        throw null;
                    }
                    view2.setText(cinVersoOption == null ? null : cinVersoOption.getLabel());
                    View rectoButton = frag.btnUpParPc;
                    if (rectoButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                        throw null;
                    }
                    rectoButton.setTag(cinRectoOption);
                    View versoButton = frag.btnUploadCinVrs;
                    if (versoButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUploadCinVrs");
                        throw null;
                    }
                    versoButton.setTag(cinVersoOption);
                } else {
                    View view3 = frag.parentPiecesLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutPieces2");
                        throw null;
                    }
                    // The non-CI branch hides parentPiecesLayout. btnUploadCinVrs keeps whatever
                    // tag and text it had before, because nothing in this branch writes it.
                    view3.setVisibility(View.GONE);
                    View view4 = frag.btnUpParPc;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                        throw null;
                    }
                    // The default option becomes btnUpParPc's tag, so a mode 1 pick made
                    // afterwards stores its code, e.g. X, unless an ADP entry overrides it below.
                    view4.setTag(frag.pieceTypeProvider);
                    TextView parentButton = frag.btnUpParPc;
                    if (parentButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                        throw null;
                    }
                    Commune pieceTypeProvider2 = frag.pieceTypeProvider;
                    parentButton.setText(pieceTypeProvider2 == null ? null : pieceTypeProvider2.getLabel());
                }
                AutoCompleteTextView spinner3 = frag.spinParPieces;
                if (spinner3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                    throw null;
                }
                Commune pieceTypeProvider3 = frag.pieceTypeProvider;
                // Passing false to setText fills the field with the default label without running
                // the adapter's filter, so the option list is not narrowed to that text.
                spinner3.setText(pieceTypeProvider3 == null ? null : pieceTypeProvider3.getLabel(), false);
            } else {
                AutoCompleteTextView spinner4 = frag.spinParPieces;
                if (spinner4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                    throw null;
                }
                // With no dropdown options the field is hidden. pieceTypeProvider and btnUpParPc
                // keep the values from an earlier call, if there was one.
                spinner4.setVisibility(View.GONE);
            }
            // The remaining buttons are keyed from allItems, not items. A null or empty allItems
            // skips every tag write below, so those buttons keep their earlier tags and texts.
            ArrayList<Commune> allItems = frag.getPieces().allItems;
            if (allItems != null && !allItems.isEmpty()) {
                // Each of the five searches keeps the first entry whose code matches and leaves
                // its variable null when none does. E.g. allItems [PHOTO, AN, PHOTO] gives the
                // first PHOTO and the AN entry, while arOption, antOption and adpOption stay null.
                Commune photoOption = null;
                Iterator<Commune> photoIterator = allItems.iterator();
                while (true) {
                    if (photoIterator.hasNext()) {
                        Commune next = photoIterator.next();
                        if (next.getCode().equals("PHOTO")) {
                            photoOption = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Commune anOption = null;
                Iterator<Commune> anIterator = allItems.iterator();
                while (true) {
                    if (anIterator.hasNext()) {
                        Commune next2 = anIterator.next();
                        if (next2.getCode().equals("AN")) {
                            anOption = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Commune arOption = null;
                Iterator<Commune> arIterator = allItems.iterator();
                while (true) {
                    if (arIterator.hasNext()) {
                        Commune next3 = arIterator.next();
                        if (next3.getCode().equals("AR")) {
                            arOption = next3;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Codes are compared with equals, so an ANT entry never satisfies the AN search
                // above, and an AN entry never satisfies this one.
                Commune antOption = null;
                Iterator<Commune> antIterator = allItems.iterator();
                while (true) {
                    if (antIterator.hasNext()) {
                        Commune next4 = antIterator.next();
                        if (next4.getCode().equals("ANT")) {
                            antOption = next4;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // The ADP search covers allItems, so it can match even when the dropdown was
                // hidden or the CI branch ran.
                Commune adpOption = null;
                Iterator<Commune> adpIterator = allItems.iterator();
                while (true) {
                    if (adpIterator.hasNext()) {
                        Commune next5 = adpIterator.next();
                        if (next5.getCode().equals("ADP")) {
                            adpOption = next5;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // This runs after the spinner branch, so an ADP entry in allItems overrides the
                // tag and label that branch put on btnUpParPc, including the CINPR option in the
                // CI case. Modes 1, 4 and 6 of onActivityResult later read this tag as the piece
                // type.
                if (adpOption != null) {
                    View view5 = frag.btnUpParPc;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                        throw null;
                    }
                    view5.setTag(adpOption);
                    TextView view6 = frag.btnUpParPc;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                        throw null;
                    }
                    view6.setText(adpOption.getLabel());
                }
                // PHOTO, AN and ADP update their buttons only when found. A missing code leaves
                // that button's earlier tag and text in place.
                if (photoOption != null) {
                    View view7 = frag.btnUploadPhoto;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUploadPhoto");
                        throw null;
                    }
                    view7.setTag(photoOption);
                    TextView view8 = frag.btnUploadPhoto;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnUploadPhoto");
                        throw null;
                    }
                    view8.setText(photoOption.getLabel());
                }
                if (anOption != null) {
                    View view9 = frag.btnActeNais;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnActeNais");
                        throw null;
                    }
                    view9.setTag(anOption);
                    TextView view10 = frag.btnActeNais;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnActeNais");
                        throw null;
                    }
                    view10.setText(anOption.getLabel());
                }
                // btnAttestationResidence and btnTraduAN are written even when their codes are
                // missing: a null AR or ANT option sets a null tag and null text. Modes 3 and 2
                // then store a null piece type.
                View view11 = frag.btnAttestationResidence;
                if (view11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAttestationResidence");
                    throw null;
                }
                view11.setTag(arOption);
                TextView button = frag.btnAttestationResidence;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAttestationResidence");
                    throw null;
                }
                button.setText(arOption == null ? null : arOption.getLabel());
                View view13 = frag.btnTraduAN;
                if (view13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnTraduAN");
                    throw null;
                }
                // antOption may be null here for the same reason, which clears btnTraduAN's tag
                // and label together.
                view13.setTag(antOption);
                TextView button2 = frag.btnTraduAN;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnTraduAN");
                    throw null;
                }
                button2.setText(antOption == null ? null : antOption.getLabel());
            }
        }
    }

    /**
     * onActivityResult takes a Uri or null; any other type fails the cast. Each branch sets the
     * record's type from a button tag, looks up the file's size and name through stepperActivity's
     * content resolver, and records the name. It then loads the content by kind and shows the name
     * in black. A null Uri does nothing except in modes 2 and 3, which clear their record.
     */
    @Override
    public void onActivityResult(Object value) {
        DemandeNationaliteUploadFragment frag = this.fragment;
        Uri uri = (Uri) value;

        // All eight branches repeat the same pipeline with their own record, button, DocumentType
        // and name label. A change to one step, such as the size threshold, has to be made in each
        // branch to keep them alike.
        switch (this.mode) {
            case 1:
                // Fails at once if the fragment is null, before the Uri is looked at.
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    // The type and name are written only when the fragment already holds a
                    // parentPiece record, since this callback never creates one. With a null
                    // record the file is still looked up and loaded, and the label is still
                    // updated.
                    PieceIdentificationDemande pieceIdentificationDemande = frag.parentPiece;
                    if (pieceIdentificationDemande != null) {
                        View it = frag.btnUpParPc;
                        if (it == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                            throw null;
                        }
                        Object tag = it.getTag();
                        Commune option = tag instanceof Commune ? (Commune) tag : null;
                        // The piece type comes from the tag set in accept. A missing tag, or one
                        // that is not a Commune, stores a null type.
                        pieceIdentificationDemande.setTypePiece(option != null ? option.getCode() : null);
                    }
                    // Size and name both come from stepperActivity's content resolver. If that
                    // activity is null, or either lookup returns null, no content is loaded and
                    // the record's name is left unchanged.
                    Context context = frag.stepperActivity;
                    ContentResolver contentResolver;
                    Long fileSize = context == null || (contentResolver = context.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver, uri);
                    Context context2 = frag.stepperActivity;
                    ContentResolver contentResolver2;
                    String fileName = context2 == null || (contentResolver2 = context2.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver2, uri);
                    // Both values are needed before loading: the name decides the PDF case and the
                    // size decides the large-image case.
                    if (!(fileSize == null || fileName == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande2 = frag.parentPiece;
                        if (pieceIdentificationDemande2 != null) {
                            pieceIdentificationDemande2.setFileName(fileName);
                        }
                        // The PDF test comes first, so a PDF of any size goes to loadFileContent
                        // and never to bitmap decoding. E.g. "scan.pdf" of size 9000000 is passed
                        // on with DocumentType ADP.
                        if (StringUtils.endsWith(fileName, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.ADP);
                        } else if (fileSize.longValue() > 5242880) {
                            Bitmap bitmap = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            // Only this large-image path sets a thumbnail here, re-reading
                            // parentPiece from the fragment first. A null bitmap skips both the
                            // thumbnail and storeBitmapContent, leaving the record with only its
                            // name.
                            if (bitmap != null && (pieceIdentificationDemande = frag.parentPiece) != null) {
                                pieceIdentificationDemande.setThumbnailBitmap(bitmap);
                            }
                            if (bitmap != null) {
                                frag.storeBitmapContent(bitmap, DocumentType.ADP);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.ADP);
                        }
                    }
                    // The label is updated whenever a name was found, even if the size lookup
                    // failed and nothing was loaded.
                    if (fileName != null) {
                        // txt_fileName_parent_Piece is shared by modes 1, 4 and 6, so it shows the
                        // name from whichever of those picks came last.
                        TextView view = frag.txt_fileName_parent_Piece;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                        view.setText(fileName);
                        TextView view2 = frag.txt_fileName_parent_Piece;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view2);
                    }
                    return;
                }
                return;
            // Mode 2 fills translatedBirthDoc as TRAD_ACTE_NAISS. Its type comes from btnTraduAN,
            // which accept tags with the first ANT entry of allItems, or with null when there is
            // none.
            case 2:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande3 = frag.translatedBirthDoc;
                    if (pieceIdentificationDemande3 != null) {
                        View it2 = frag.btnTraduAN;
                        if (it2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnTraduAN");
                            throw null;
                        }
                        Object tag2 = it2.getTag();
                        Commune option2 = tag2 instanceof Commune ? (Commune) tag2 : null;
                        pieceIdentificationDemande3.setTypePiece(option2 != null ? option2.getCode() : null);
                    }
                    Context context3 = frag.stepperActivity;
                    ContentResolver contentResolver3;
                    Long fileSize2 = context3 == null || (contentResolver3 = context3.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver3, uri);
                    Context context4 = frag.stepperActivity;
                    ContentResolver contentResolver4;
                    String fileName2 = context4 == null || (contentResolver4 = context4.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver4, uri);
                    // Same rule as mode 1: without both a size and a name, translatedBirthDoc
                    // keeps its previous file name and no content is loaded.
                    if (!(fileSize2 == null || fileName2 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande4 = frag.translatedBirthDoc;
                        if (pieceIdentificationDemande4 != null) {
                            pieceIdentificationDemande4.setFileName(fileName2);
                        }
                        if (StringUtils.endsWith(fileName2, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.TRAD_ACTE_NAISS);
                        } else if (fileSize2.longValue() > 5242880) {
                            Bitmap bitmap2 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            // The record is re-read from the fragment before the thumbnail is set,
                            // so the record held at that moment is the one that receives it.
                            if (bitmap2 != null && (pieceIdentificationDemande3 = frag.translatedBirthDoc) != null) {
                                pieceIdentificationDemande3.setThumbnailBitmap(bitmap2);
                            }
                            if (bitmap2 != null) {
                                frag.storeBitmapContent(bitmap2, DocumentType.TRAD_ACTE_NAISS);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.TRAD_ACTE_NAISS);
                        }
                    }
                    if (fileName2 != null) {
                        // This mode has its own label, txt_fileName_trad_aNaiss, so its name never
                        // replaces another slot's name.
                        TextView view3 = frag.txt_fileName_trad_aNaiss;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_trad_aNaiss");
                            throw null;
                        }
                        view3.setText(fileName2);
                        TextView view4 = frag.txt_fileName_trad_aNaiss;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_trad_aNaiss");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view4);
                    }
                }
                // Only modes 2 and 3 react to a null Uri: here the fragment's translatedBirthDoc
                // record is set to null, and a later pick finds no record to write a type or name
                // into.
                if (uri == null) {
                    frag.translatedBirthDoc = null;
                    return;
                }
                return;
            // Mode 3 fills residenceDocument as ATTEST_RESID, with its type read from
            // btnAttestationResidence, which accept tags with the first AR entry or with null.
            case 3:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande5 = frag.residenceDocument;
                    if (pieceIdentificationDemande5 != null) {
                        View it3 = frag.btnAttestationResidence;
                        if (it3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAttestationResidence");
                            throw null;
                        }
                        Object tag3 = it3.getTag();
                        Commune option3 = tag3 instanceof Commune ? (Commune) tag3 : null;
                        pieceIdentificationDemande5.setTypePiece(option3 != null ? option3.getCode() : null);
                    }
                    Context context5 = frag.stepperActivity;
                    ContentResolver contentResolver5;
                    Long fileSize3 = context5 == null || (contentResolver5 = context5.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver5, uri);
                    Context context6 = frag.stepperActivity;
                    ContentResolver contentResolver6;
                    String fileName3 = context6 == null || (contentResolver6 = context6.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver6, uri);
                    // As in the other modes, a missing stepperActivity or a null lookup leaves
                    // residenceDocument's name unchanged, while a found name still reaches the
                    // label below.
                    if (!(fileSize3 == null || fileName3 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande6 = frag.residenceDocument;
                        if (pieceIdentificationDemande6 != null) {
                            pieceIdentificationDemande6.setFileName(fileName3);
                        }
                        if (StringUtils.endsWith(fileName3, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.ATTEST_RESID);
                        } else if (fileSize3.longValue() > 5242880) {
                            Bitmap bitmap3 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            if (bitmap3 != null && (pieceIdentificationDemande5 = frag.residenceDocument) != null) {
                                pieceIdentificationDemande5.setThumbnailBitmap(bitmap3);
                            }
                            if (bitmap3 != null) {
                                frag.storeBitmapContent(bitmap3, DocumentType.ATTEST_RESID);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.ATTEST_RESID);
                        }
                    }
                    if (fileName3 != null) {
                        // txt_fileName_residence belongs to this mode alone.
                        TextView view5 = frag.txt_fileName_residence;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_residence");
                            throw null;
                        }
                        view5.setText(fileName3);
                        TextView view6 = frag.txt_fileName_residence;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_residence");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view6);
                    }
                }
                // A null Uri clears residenceDocument on the fragment, as mode 2 does for its own
                // record.
                if (uri == null) {
                    frag.residenceDocument = null;
                    return;
                }
                return;
            // Mode 4 fills cinDocument as CIN_RECTO but reads its type from btnUpParPc, the same
            // tag modes 1 and 6 read. After a given accept, all three therefore store the same
            // code, e.g. CINPR, or ADP when an ADP entry overrode it.
            case 4:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande7 = frag.cinDocument;
                    if (pieceIdentificationDemande7 != null) {
                        View it4 = frag.btnUpParPc;
                        if (it4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                            throw null;
                        }
                        Object tag4 = it4.getTag();
                        Commune option4 = tag4 instanceof Commune ? (Commune) tag4 : null;
                        pieceIdentificationDemande7.setTypePiece(option4 != null ? option4.getCode() : null);
                    }
                    Context context7 = frag.stepperActivity;
                    ContentResolver contentResolver7;
                    Long fileSize4 = context7 == null || (contentResolver7 = context7.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver7, uri);
                    Context context8 = frag.stepperActivity;
                    ContentResolver contentResolver8;
                    String fileName4 = context8 == null || (contentResolver8 = context8.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver8, uri);
                    if (!(fileSize4 == null || fileName4 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande8 = frag.cinDocument;
                        if (pieceIdentificationDemande8 != null) {
                            pieceIdentificationDemande8.setFileName(fileName4);
                        }
                        // PDF first, then the strict size test against 5242880, then plain image
                        // loading, all under DocumentType CIN_RECTO.
                        if (StringUtils.endsWith(fileName4, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.CIN_RECTO);
                        } else if (fileSize4.longValue() > 5242880) {
                            Bitmap bitmap4 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            if (bitmap4 != null && (pieceIdentificationDemande7 = frag.cinDocument) != null) {
                                pieceIdentificationDemande7.setThumbnailBitmap(bitmap4);
                            }
                            if (bitmap4 != null) {
                                frag.storeBitmapContent(bitmap4, DocumentType.CIN_RECTO);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.CIN_RECTO);
                        }
                    }
                    if (fileName4 != null) {
                        // Writes to the label shared with modes 1 and 6.
                        TextView view7 = frag.txt_fileName_parent_Piece;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                        view7.setText(fileName4);
                        TextView view8 = frag.txt_fileName_parent_Piece;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view8);
                    }
                    return;
                }
                return;
            // Mode 5 fills secondParentPieceDoc as CIN_VERSO. Its type comes from btnUploadCinVrs,
            // which only the CI branch of accept tags, with the CINPV entry.
            case 5:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande9 = frag.secondParentPieceDoc;
                    if (pieceIdentificationDemande9 != null) {
                        View it5 = frag.btnUploadCinVrs;
                        if (it5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadCinVrs");
                            throw null;
                        }
                        Object tag5 = it5.getTag();
                        Commune option5 = tag5 instanceof Commune ? (Commune) tag5 : null;
                        pieceIdentificationDemande9.setTypePiece(option5 != null ? option5.getCode() : null);
                    }
                    Context context9 = frag.stepperActivity;
                    ContentResolver contentResolver9;
                    Long fileSize5 = context9 == null || (contentResolver9 = context9.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver9, uri);
                    Context context10 = frag.stepperActivity;
                    ContentResolver contentResolver10;
                    String fileName5 = context10 == null || (contentResolver10 = context10.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver10, uri);
                    // A missing size or name skips both setFileName and loading for
                    // secondParentPieceDoc.
                    if (!(fileSize5 == null || fileName5 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande10 = frag.secondParentPieceDoc;
                        if (pieceIdentificationDemande10 != null) {
                            pieceIdentificationDemande10.setFileName(fileName5);
                        }
                        if (StringUtils.endsWith(fileName5, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.CIN_VERSO);
                        } else if (fileSize5.longValue() > 5242880) {
                            Bitmap bitmap5 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            if (bitmap5 != null && (pieceIdentificationDemande9 = frag.secondParentPieceDoc) != null) {
                                pieceIdentificationDemande9.setThumbnailBitmap(bitmap5);
                            }
                            if (bitmap5 != null) {
                                frag.storeBitmapContent(bitmap5, DocumentType.CIN_VERSO);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.CIN_VERSO);
                        }
                    }
                    if (fileName5 != null) {
                        // This mode writes to txt_fileName_parent_Piece2, not to the label shared
                        // by modes 1, 4 and 6.
                        TextView view9 = frag.txt_fileName_parent_Piece2;
                        if (view9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece2");
                            throw null;
                        }
                        view9.setText(fileName5);
                        TextView view10 = frag.txt_fileName_parent_Piece2;
                        if (view10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece2");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view10);
                    }
                    return;
                }
                return;
            // Mode 6 fills identityPieceDoc under DocumentType ACTE_NAISSANCE_PERE, with its type
            // read from btnUpParPc like modes 1 and 4.
            case 6:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande11 = frag.identityPieceDoc;
                    if (pieceIdentificationDemande11 != null) {
                        View it6 = frag.btnUpParPc;
                        if (it6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUpParPc");
                            throw null;
                        }
                        Object tag6 = it6.getTag();
                        Commune option6 = tag6 instanceof Commune ? (Commune) tag6 : null;
                        pieceIdentificationDemande11.setTypePiece(option6 != null ? option6.getCode() : null);
                    }
                    Context context11 = frag.stepperActivity;
                    ContentResolver contentResolver11;
                    Long fileSize6 = context11 == null || (contentResolver11 = context11.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver11, uri);
                    Context context12 = frag.stepperActivity;
                    ContentResolver contentResolver12;
                    String fileName6 = context12 == null || (contentResolver12 = context12.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver12, uri);
                    if (!(fileSize6 == null || fileName6 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande12 = frag.identityPieceDoc;
                        if (pieceIdentificationDemande12 != null) {
                            pieceIdentificationDemande12.setFileName(fileName6);
                        }
                        // The same three-way choice as in the other modes, with every load tagged
                        // ACTE_NAISSANCE_PERE.
                        if (StringUtils.endsWith(fileName6, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.ACTE_NAISSANCE_PERE);
                        } else if (fileSize6.longValue() > 5242880) {
                            Bitmap bitmap6 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            if (bitmap6 != null && (pieceIdentificationDemande11 = frag.identityPieceDoc) != null) {
                                pieceIdentificationDemande11.setThumbnailBitmap(bitmap6);
                            }
                            if (bitmap6 != null) {
                                frag.storeBitmapContent(bitmap6, DocumentType.ACTE_NAISSANCE_PERE);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.ACTE_NAISSANCE_PERE);
                        }
                    }
                    if (fileName6 != null) {
                        // Shares txt_fileName_parent_Piece with modes 1 and 4, so a mode 6 pick
                        // replaces the name those modes showed.
                        TextView view11 = frag.txt_fileName_parent_Piece;
                        if (view11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                        view11.setText(fileName6);
                        TextView view12 = frag.txt_fileName_parent_Piece;
                        if (view12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view12);
                    }
                    return;
                }
                return;
            // Mode 7 fills birthActDoc as ACTE_NAISSANCE_FILS. Its type comes from btnActeNais,
            // which accept tags only when allItems holds an AN entry and otherwise leaves
            // unchanged.
            case 7:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande13 = frag.birthActDoc;
                    if (pieceIdentificationDemande13 != null) {
                        View it7 = frag.btnActeNais;
                        if (it7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnActeNais");
                            throw null;
                        }
                        Object tag7 = it7.getTag();
                        Commune option7 = tag7 instanceof Commune ? (Commune) tag7 : null;
                        pieceIdentificationDemande13.setTypePiece(option7 != null ? option7.getCode() : null);
                    }
                    Context context13 = frag.stepperActivity;
                    ContentResolver contentResolver13;
                    Long fileSize7 = context13 == null || (contentResolver13 = context13.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver13, uri);
                    Context context14 = frag.stepperActivity;
                    ContentResolver contentResolver14;
                    String fileName7 = context14 == null || (contentResolver14 = context14.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver14, uri);
                    if (!(fileSize7 == null || fileName7 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande14 = frag.birthActDoc;
                        if (pieceIdentificationDemande14 != null) {
                            pieceIdentificationDemande14.setFileName(fileName7);
                        }
                        // Same routing: a PDF goes to loadFileContent, an image over 5242880 is
                        // decoded and stored, and any other image is loaded from the Uri.
                        if (StringUtils.endsWith(fileName7, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.ACTE_NAISSANCE_FILS);
                        } else if (fileSize7.longValue() > 5242880) {
                            Bitmap bitmap7 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            if (bitmap7 != null && (pieceIdentificationDemande13 = frag.birthActDoc) != null) {
                                pieceIdentificationDemande13.setThumbnailBitmap(bitmap7);
                            }
                            if (bitmap7 != null) {
                                frag.storeBitmapContent(bitmap7, DocumentType.ACTE_NAISSANCE_FILS);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.ACTE_NAISSANCE_FILS);
                        }
                    }
                    if (fileName7 != null) {
                        // txt_filename_anf is this mode's own label.
                        TextView view13 = frag.txt_filename_anf;
                        if (view13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_filename_anf");
                            throw null;
                        }
                        view13.setText(fileName7);
                        TextView view14 = frag.txt_filename_anf;
                        if (view14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_filename_anf");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view14);
                    }
                    return;
                }
                return;
            // The default branch fills the record from btnUploadPhoto's tag, set by accept from
            // the first PHOTO entry, and loads the content under DocumentType PHOTO_IDENTITE.
            default:
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande15 = frag.photoDocument;
                    if (pieceIdentificationDemande15 != null) {
                        View it8 = frag.btnUploadPhoto;
                        if (it8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadPhoto");
                            throw null;
                        }
                        Object tag8 = it8.getTag();
                        Commune option8 = tag8 instanceof Commune ? (Commune) tag8 : null;
                        pieceIdentificationDemande15.setTypePiece(option8 != null ? option8.getCode() : null);
                    }
                    Context context15 = frag.stepperActivity;
                    ContentResolver contentResolver15;
                    Long fileSize8 = context15 == null || (contentResolver15 = context15.getContentResolver()) == null ? null : CoroutineLauncher.getFileSize(contentResolver15, uri);
                    Context context16 = frag.stepperActivity;
                    ContentResolver contentResolver16;
                    String fileName8 = context16 == null || (contentResolver16 = context16.getContentResolver()) == null ? null : CoroutineLauncher.getFileName(contentResolver16, uri);
                    // Without both a size and a name, photoDocument keeps its previous file name
                    // and nothing is loaded.
                    if (!(fileSize8 == null || fileName8 == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande16 = frag.photoDocument;
                        if (pieceIdentificationDemande16 != null) {
                            pieceIdentificationDemande16.setFileName(fileName8);
                        }
                        // A PDF is still accepted here and passed to loadFileContent; only non-PDF
                        // files are split by size.
                        if (StringUtils.endsWith(fileName8, ".pdf", true)) {
                            frag.loadFileContent(uri, DocumentType.PHOTO_IDENTITE);
                        } else if (fileSize8.longValue() > 5242880) {
                            Bitmap bitmap8 = DemandeNationaliteUploadFragment.decodeSampledBitmap(frag.requireContext(), uri);
                            if (bitmap8 != null && (pieceIdentificationDemande15 = frag.photoDocument) != null) {
                                pieceIdentificationDemande15.setThumbnailBitmap(bitmap8);
                            }
                            if (bitmap8 != null) {
                                frag.storeBitmapContent(bitmap8, DocumentType.PHOTO_IDENTITE);
                            }
                        } else {
                            frag.loadImageFromUri(uri, DocumentType.PHOTO_IDENTITE);
                        }
                    }
                    if (fileName8 != null) {
                        // txt_fileName_photo shows the picked name in black. A null Uri leaves
                        // photoDocument and this label untouched, unlike modes 2 and 3.
                        TextView view15 = frag.txt_fileName_photo;
                        if (view15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_photo");
                            throw null;
                        }
                        view15.setText(fileName8);
                        TextView view16 = frag.txt_fileName_photo;
                        if (view16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_photo");
                            throw null;
                        }
                        ViewUtils2.setTextColor(frag, R.color.black, view16);
                    }
                    return;
                }
                return;
        }
    }
}
