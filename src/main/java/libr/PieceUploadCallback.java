/*
 * Routes a file picked for one of three upload slots into the fragment's upload calls, and tags
 * those slots' buttons with piece types taken from a server JSON reply. The fragment owns all
 * shared state: three request objects, three buttons, three file-name labels and the host activity
 * whose content resolver supplies file size and name. accept writes each button's tag and
 * onActivityResult later reads it back, so a pick made before accept has tagged its button records
 * a null piece type. The extension and size of a pick decide which of three fragment upload calls
 * it goes to.
 */
package libr;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.landetix.service.R;
import com.landetix.service.demandeNationalite.PieceIdentificationDemande;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The identity-card page's callback (CniUploadFragment). The file keeps its first name; the
 * decision page's PieceUploadCallback is in PieceUploadCallback.2.java.
 *
 * One instance serves one upload slot, chosen by pieceKind. onActivityResult handles a file picked
 * for that slot. accept reads a server piece list and tags the upload buttons, so later picks can
 * copy the piece type from the tag.
 */
final class CniPieceCallback implements ObjectCallback, JsonCallback {
    /**
     * 1 selects demandeRecto, btnUploadCRec, recLabel and CIN_RECTO; 2 selects demandeVerso,
     * btnUploadCVrs, cverLabel and CIN_VERSO; every other value, 0 included, selects demandePhoto,
     * btnUploadImg, photoLabel and PHOTO_IDENTITE.
     */
    public final int pieceKind;
    /**
     * Both callbacks read and write this fragment's fields, so those fields must be set up before
     * either callback fires.
     */
    public final CniUploadFragment fragment;

    /**
     * The slot number is stored without a range check, so an out-of-range value only shows up at
     * pick time, as the photo branch.
     */
    public CniPieceCallback(CniUploadFragment cniUploadFragment, int i) {
        this.pieceKind = i;
        this.fragment = cniUploadFragment;
    }

    /**
     * obj is cast to Uri, so a non-null result of any other type throws ClassCastException; a null
     * result changes no request, upload or label.
     */
    @Override
    public void onActivityResult(Object obj) {
        // The three branches run the same steps and differ only in request object, button, label
        // and DocumentType, so a change to one branch must be copied to the other two.
        switch (pieceKind) {
            case 1: {
                CniUploadFragment cniUploadFragment = fragment;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(cniUploadFragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande = cniUploadFragment.demandeRecto;
                    if (pieceIdentificationDemande != null) {
                        View view = cniUploadFragment.btnUploadCRec;
                        if (view == null) {
                            // The exception call is given the name of the unbound view; the throw
                            // null after it runs only if that call returns, and then throws
                            // NullPointerException.
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadCRec");
                            throw null;
                        }
                        Object tag = view.getTag();
                        // The piece type is copied from the tag that accept put on the button; if
                        // there is no tag, or the tag is not a Commune, the type is set to null,
                        // and if demandeRecto is null this step is skipped.
                        pieceIdentificationDemande.setTypePiece((tag instanceof Commune ? (Commune) tag : null) != null ? ((Commune) tag).getPieceType() : null);
                    }
                    Context context = cniUploadFragment.stepperActivity;
                    ContentResolver contentResolver;
                    // Size and name both come from stepperActivity's content resolver; if the
                    // activity or its resolver is null, both stay null and the pick is neither
                    // stored, uploaded nor shown.
                    final Long fileSize = (context == null || (contentResolver = context.getContentResolver()) == null) ? null : CoroutineLauncher.getFileSize(contentResolver, uri);
                    Context context2 = cniUploadFragment.stepperActivity;
                    ContentResolver contentResolver2;
                    final String fileName = (context2 == null || (contentResolver2 = context2.getContentResolver()) == null) ? null : CoroutineLauncher.getFileName(contentResolver2, uri);
                    // An upload needs both values; when only the name is known, the label below is
                    // still updated, but nothing is sent and no file name is stored on the
                    // request.
                    if (!(fileSize == null || fileName == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande2 = cniUploadFragment.demandeRecto;
                        if (pieceIdentificationDemande2 != null) {
                            pieceIdentificationDemande2.setFileName(fileName);
                        }
                        // The extension test runs before the size test, so a PDF of any size goes
                        // to applyStreamUpload and never reaches the bitmap paths.
                        boolean endsWith = StringUtils.endsWith(fileName, ".pdf", true);
                        final DocumentType documentType = DocumentType.CIN_RECTO;
                        if (endsWith) {
                            cniUploadFragment.applyStreamUpload(uri, documentType);
                        } else if (fileSize.longValue() > 5242880) {
                            // images larger than 5 MB are downscaled first
                            final Bitmap decodeScaledBitmap = cniUploadFragment.decodeScaledBitmap(cniUploadFragment.getHostContext(), uri);
                            // 5242880 is 5 × 1024 × 1024 bytes: a 6,000,000-byte image takes this
                            // branch, and a 3,000,000-byte one goes to applyPhotoUri; if
                            // decodeScaledBitmap returns null, this pick gets no thumbnail and no
                            // upload.
                            if (decodeScaledBitmap != null) {
                                PieceIdentificationDemande pieceIdentificationDemande3 = cniUploadFragment.demandeRecto;
                                if (pieceIdentificationDemande3 != null) {
                                    pieceIdentificationDemande3.setThumbnailBitmap(decodeScaledBitmap);
                                }
                            }
                            // The thumbnail is stored on the request before applyBitmapBytes sends
                            // the same scaled bitmap.
                            if (decodeScaledBitmap != null) {
                                cniUploadFragment.applyBitmapBytes(decodeScaledBitmap, documentType);
                            }
                        } else {
                            // Images of 5,242,880 bytes or less are sent as the original Uri, and
                            // no thumbnail is set on the request.
                            cniUploadFragment.applyPhotoUri(uri, documentType);
                        }
                    }
                    // The label shows the picked name even when no upload started, such as when
                    // the size came back null; the text colour is then set to black.
                    if (fileName != null) {
                        TextView textView = cniUploadFragment.recLabel;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_cRec");
                            throw null;
                        }
                        textView.setText(fileName);
                        TextView textView2 = cniUploadFragment.recLabel;
                        if (textView2 != null) {
                            // The colour is looked up through getHostContext, while size and name
                            // above went through stepperActivity.
                            textView2.setTextColor(ContextColors.getColor(cniUploadFragment.getHostContext(), R.color.black));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_cRec");
                            throw null;
                        }
                    }
                }
                return;
            }
            // Runs the same steps as case 1, against demandeVerso, btnUploadCVrs, cverLabel and
            // DocumentType.CIN_VERSO.
            case 2: {
                CniUploadFragment cniUploadFragment = fragment;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(cniUploadFragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande = cniUploadFragment.demandeVerso;
                    if (pieceIdentificationDemande != null) {
                        View view = cniUploadFragment.btnUploadCVrs;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadCVrs");
                            throw null;
                        }
                        Object tag = view.getTag();
                        pieceIdentificationDemande.setTypePiece((tag instanceof Commune ? (Commune) tag : null) != null ? ((Commune) tag).getPieceType() : null);
                    }
                    Context context = cniUploadFragment.stepperActivity;
                    ContentResolver contentResolver;
                    final Long fileSize = (context == null || (contentResolver = context.getContentResolver()) == null) ? null : CoroutineLauncher.getFileSize(contentResolver, uri);
                    Context context2 = cniUploadFragment.stepperActivity;
                    ContentResolver contentResolver2;
                    final String fileName = (context2 == null || (contentResolver2 = context2.getContentResolver()) == null) ? null : CoroutineLauncher.getFileName(contentResolver2, uri);
                    if (!(fileSize == null || fileName == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande2 = cniUploadFragment.demandeVerso;
                        if (pieceIdentificationDemande2 != null) {
                            pieceIdentificationDemande2.setFileName(fileName);
                        }
                        boolean endsWith = StringUtils.endsWith(fileName, ".pdf", true);
                        final DocumentType documentType = DocumentType.CIN_VERSO;
                        if (endsWith) {
                            cniUploadFragment.applyStreamUpload(uri, documentType);
                        } else if (fileSize.longValue() > 5242880) {
                            // images larger than 5 MB are downscaled first
                            final Bitmap decodeScaledBitmap = cniUploadFragment.decodeScaledBitmap(cniUploadFragment.getHostContext(), uri);
                            if (decodeScaledBitmap != null) {
                                PieceIdentificationDemande pieceIdentificationDemande3 = cniUploadFragment.demandeVerso;
                                if (pieceIdentificationDemande3 != null) {
                                    pieceIdentificationDemande3.setThumbnailBitmap(decodeScaledBitmap);
                                }
                            }
                            if (decodeScaledBitmap != null) {
                                cniUploadFragment.applyBitmapBytes(decodeScaledBitmap, documentType);
                            }
                        } else {
                            cniUploadFragment.applyPhotoUri(uri, documentType);
                        }
                    }
                    if (fileName != null) {
                        TextView textView3 = cniUploadFragment.cverLabel;
                        if (textView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_cVer");
                            throw null;
                        }
                        textView3.setText(fileName);
                        TextView textView4 = cniUploadFragment.cverLabel;
                        if (textView4 != null) {
                            textView4.setTextColor(ContextColors.getColor(cniUploadFragment.getHostContext(), R.color.black));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_cVer");
                            throw null;
                        }
                    }
                }
                return;
            }
            // Every pieceKind other than 1 and 2 lands here and uses demandePhoto, btnUploadImg,
            // photoLabel and DocumentType.PHOTO_IDENTITE.
            default: {
                CniUploadFragment cniUploadFragment = fragment;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(cniUploadFragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande = cniUploadFragment.demandePhoto;
                    if (pieceIdentificationDemande != null) {
                        View view = cniUploadFragment.btnUploadImg;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadImg");
                            throw null;
                        }
                        Object tag = view.getTag();
                        pieceIdentificationDemande.setTypePiece((tag instanceof Commune ? (Commune) tag : null) != null ? ((Commune) tag).getPieceType() : null);
                    }
                    Context context = cniUploadFragment.stepperActivity;
                    ContentResolver contentResolver;
                    final Long fileSize = (context == null || (contentResolver = context.getContentResolver()) == null) ? null : CoroutineLauncher.getFileSize(contentResolver, uri);
                    Context context2 = cniUploadFragment.stepperActivity;
                    ContentResolver contentResolver2;
                    final String fileName = (context2 == null || (contentResolver2 = context2.getContentResolver()) == null) ? null : CoroutineLauncher.getFileName(contentResolver2, uri);
                    if (!(fileSize == null || fileName == null)) {
                        PieceIdentificationDemande pieceIdentificationDemande2 = cniUploadFragment.demandePhoto;
                        if (pieceIdentificationDemande2 != null) {
                            pieceIdentificationDemande2.setFileName(fileName);
                        }
                        boolean endsWith = StringUtils.endsWith(fileName, ".pdf", true);
                        final DocumentType documentType = DocumentType.PHOTO_IDENTITE;
                        if (endsWith) {
                            cniUploadFragment.applyStreamUpload(uri, documentType);
                        } else if (fileSize.longValue() > 5242880) {
                            // images larger than 5 MB are downscaled first
                            final Bitmap decodeScaledBitmap = cniUploadFragment.decodeScaledBitmap(cniUploadFragment.getHostContext(), uri);
                            if (decodeScaledBitmap != null) {
                                PieceIdentificationDemande pieceIdentificationDemande3 = cniUploadFragment.demandePhoto;
                                if (pieceIdentificationDemande3 != null) {
                                    pieceIdentificationDemande3.setThumbnailBitmap(decodeScaledBitmap);
                                }
                            }
                            if (decodeScaledBitmap != null) {
                                cniUploadFragment.applyBitmapBytes(decodeScaledBitmap, documentType);
                            }
                        } else {
                            cniUploadFragment.applyPhotoUri(uri, documentType);
                        }
                    }
                    if (fileName != null) {
                        TextView textView5 = cniUploadFragment.photoLabel;
                        if (textView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_photo");
                            throw null;
                        }
                        textView5.setText(fileName);
                        TextView textView6 = cniUploadFragment.photoLabel;
                        if (textView6 != null) {
                            textView6.setTextColor(ContextColors.getColor(cniUploadFragment.getHostContext(), R.color.black));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_photo");
                            throw null;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores on the three upload buttons, as View tags, the Commune entries whose piece type
     * matches each slot, for onActivityResult to read back; obj must be a JSONObject or null,
     * since any other type fails the cast.
     */
    @Override
    public void accept(Object obj) {
        JSONArray jSONArray;
        JSONArray jSONArray2;
        ArrayList<Commune> pieces;
        CniUploadFragment cniUploadFragment = fragment;
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(cniUploadFragment, "this$0");
        // A null reply, or an object with no keys, leaves every button tag as it was.
        if (jSONObject != null) {
            if (jSONObject.length() > 0) {
                jSONArray = jSONObject.optJSONArray("identificationPieces");
                JSONArray optJSONArray = jSONObject.optJSONArray("parentsPieces");
                jSONArray2 = jSONObject.optJSONArray("pieces");
                if (jSONArray != null && jSONArray.length() > 0) {
                    int length = jSONArray.length();
                    ArrayList<Commune> arrayList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject = jSONArray.optJSONObject(i);
                        if (optJSONObject != null) {
                            arrayList.add(new Commune(optJSONObject));
                        }
                    }
                }
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    int length2 = optJSONArray.length();
                    ArrayList<Commune> arrayList2 = new ArrayList<>();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject optJSONObject2 = optJSONArray.optJSONObject(i2);
                        if (optJSONObject2 != null) {
                            arrayList2.add(new Commune(optJSONObject2));
                        }
                    }
                }
                // The "pieces" array gives the list used for tagging; a missing key, a value that
                // is not an array or an empty array gives null, and then no tag is touched.
                if (jSONArray2 == null || jSONArray2.length() <= 0) {
                    pieces = null;
                } else {
                    int length3 = jSONArray2.length();
                    ArrayList<Commune> arrayList3 = new ArrayList<>();
                    for (int i3 = 0; i3 < length3; i3++) {
                        JSONObject optJSONObject3 = jSONArray2.optJSONObject(i3);
                        // Entries that are not JSON objects are skipped, so an array holding an
                        // object, a string and another object yields two Commune items.
                        if (optJSONObject3 != null) {
                            arrayList3.add(new Commune(optJSONObject3));
                        }
                    }
                    pieces = arrayList3;
                }
                if (pieces != null && !pieces.isEmpty()) {
                    Object obj2;
                    Object obj3;
                    Object obj4;
                    // Each of the three scans keeps the first Commune whose piece type equals its
                    // string exactly, with case counted; a later entry of the same type is
                    // ignored, and no match leaves null.
                    Iterator it = pieces.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (((Commune) obj2).getPieceType().equals("PHOTO")) {
                            break;
                        }
                    }
                    Commune commune = (Commune) obj2;
                    Iterator it2 = pieces.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it2.next();
                        if (((Commune) obj3).getPieceType().equals("CINR")) {
                            break;
                        }
                    }
                    Commune commune2 = (Commune) obj3;
                    Iterator it3 = pieces.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            obj4 = null;
                            break;
                        }
                        obj4 = it3.next();
                        if (((Commune) obj4).getPieceType().equals("CINV")) {
                            break;
                        }
                    }
                    Commune commune3 = (Commune) obj4;
                    // Only matched types are written; a button with no matching entry keeps its
                    // old tag, so a second reply without a CINV entry leaves the verso button
                    // tagged from the first reply.
                    if (commune != null) {
                        View view = cniUploadFragment.btnUploadImg;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadImg");
                            throw null;
                        }
                        // PHOTO goes to btnUploadImg, CINR to btnUploadCRec and CINV to
                        // btnUploadCVrs, the same buttons onActivityResult reads for the default
                        // slot, slot 1 and slot 2.
                        view.setTag(commune);
                    }
                    if (commune2 != null) {
                        View view2 = cniUploadFragment.btnUploadCRec;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadCRec");
                            throw null;
                        }
                        view2.setTag(commune2);
                    }
                    if (commune3 != null) {
                        View view3 = cniUploadFragment.btnUploadCVrs;
                        if (view3 != null) {
                            view3.setTag(commune3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadCVrs");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
