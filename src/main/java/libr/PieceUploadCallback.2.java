/*
 * Turns a picked file's Uri into a stored upload for one of six document slots on
 * UploadDocumentsFragment, and turns a JSON reply into the tags and labels of that fragment's
 * upload buttons. The two paths share state only through the fragment: accept puts a Commune on
 * each button as its tag, and onActivityResult later reads that tag's code into the slot's
 * PieceIdentificationDemande as its piece type. So accept has to run before a pick for the piece
 * type to be anything but null. The slot number given at construction picks which button, text
 * view, pending piece and DocumentType onActivityResult works on. Each file is stored by one of
 * three fragment methods chosen from its name and size, and its name is then shown in black on the
 * slot's text view.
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

// The court-decision page's callback (UploadDocumentsFragment in UploadDocumentsFragment.2.kt).
// Handles the file picked for the upload slot selected by "slot", and fills the upload buttons from the piece types.
final class PieceUploadCallback implements ObjectCallback, JsonCallback {
    /**
     * Picks which upload slot onActivityResult fills. 1 is the photo, 2 the attachment, 3 the birth
     * file, 4 the translated birth file and 5 the decision. Any other value, including 0 or a
     * negative number, falls through to the card slot.
     */
    public final int slot;
    /**
     * All state that either callback reads or writes lives on this fragment; the callback itself
     * keeps nothing besides the slot number.
     */
    public final UploadDocumentsFragment fragment;
    /**
     * Neither argument is validated here; the slot value is only interpreted later, inside the
     * switch in onActivityResult.
     */
    public PieceUploadCallback(UploadDocumentsFragment fragment, int slot) {
        this.slot = slot;
        this.fragment = fragment;
    }
    /**
     * Every slot branch follows the same order: type the pending piece from its button tag, look
     * up size and name, store the file by one of three routes, then show the name. Each branch
     * ends in its own return, so nothing falls through from one case into the next.
     */
    @Override public void onActivityResult(Object obj) {
        int current = this.slot;
        // The cast runs before any slot is chosen, so an argument that is not a Uri throws here
        // for every slot, while null passes the cast and is handled inside each branch.
        Uri uri = (Uri) obj;
        // The default label sits between case 3 and case 4, but because every branch returns, that
        // position changes nothing about which code runs for a given slot.
        switch (current) {
            case 2:
                // this$0 is simply the fragment; every field the branch touches, such as
                // attachmentFile, attachmentButton and attachmentText, belongs to it.
                final UploadDocumentsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Uri means nothing came back from the picker, so all typing, storing and
                // display work is skipped and only the clearing step after this block runs.
                if (uri != null) {
                    // When no pending attachment piece exists, its type, file name and thumbnail
                    // are not set, yet the file is still stored and its name still shown.
                    PieceIdentificationDemande pieceIdentificationDemande = this$0.attachmentFile;
                    if (pieceIdentificationDemande != null) {
                        View view2 = this$0.attachmentButton;
                        if (view2 != null) {
                            Object tag2 = view2.getTag();
                            // The type is the code of the Commune that accept set as the button's
                            // tag. If accept has not tagged the button, or tagged it with null
                            // because no piece had code AR, the type becomes null.
                            pieceIdentificationDemande.setTypePiece((tag2 instanceof Commune ? (Commune) tag2 : null) != null ? ((Commune) tag2).getCode() : null);
                        } else {
                            // An unset button field ends the branch here with the named property;
                            // the throw null after the call ends it with a NullPointerException
                            // even if the call returns.
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_att_res");
                            throw null;
                        }
                    }
                    // Size and name both come from the stepper activity's ContentResolver; when
                    // that activity is null both stay null, so the file is neither stored nor
                    // named on screen.
                    Context context = this$0.stepperActivity;
                    ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                    Long fileSize = contentResolver != null ? CoroutineLauncher.queryFileSize(contentResolver, uri) : null;
                    Context context2 = this$0.stepperActivity;
                    ContentResolver contentResolver2 = context2 != null ? context2.getContentResolver() : null;
                    // The resolver is fetched a second time rather than reused; the two lookups
                    // are independent, and either result can be null on its own.
                    String fileName = contentResolver2 != null ? CoroutineLauncher.queryFileName(contentResolver2, uri) : null;
                    // Storing needs both values. A known name with an unknown size skips storage
                    // and the piece's file name, but the name is still shown by the block further
                    // down.
                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande pieceIdentificationDemande2 = this$0.attachmentFile;
                        if (pieceIdentificationDemande2 != null) {
                            pieceIdentificationDemande2.setFileName(fileName);
                        }
                        // A name ending in .pdf goes to storeDocument whatever its size, so even a
                        // 20 MB PDF is stored by Uri and never decoded.
                        if (StringUtils.endsWith(fileName, ".pdf", true)) {
                            this$0.storeDocument(uri, DocumentType.ATTEST_RESID);
                        } else if (fileSize.longValue() > 5242880) {
                            // Images over 5 MB are scaled down before being stored
                            Context requireContext = this$0.requireContext();
                            // 5242880 is 5 × 1024 × 1024 bytes and the test is strict: a
                            // 6,000,000-byte JPEG takes this path, while one of exactly 5,242,880
                            // bytes goes to storeImage unscaled.
                            Bitmap decodeScaledBitmap = UploadDocumentsFragment.decodeScaledBitmap(requireContext, uri);
                            // Only this scaled path gives the piece a thumbnail; PDFs and images
                            // at or under the limit leave whatever thumbnail the piece already
                            // had.
                            if (decodeScaledBitmap != null) {
                                PieceIdentificationDemande pieceIdentificationDemande3 = this$0.attachmentFile;
                                if (pieceIdentificationDemande3 != null) {
                                    pieceIdentificationDemande3.setThumbnailBitmap(decodeScaledBitmap);
                                }
                            }
                            // When decoding yields null, neither the thumbnail nor storage
                            // happens, yet the file name set above stays on the piece and is still
                            // shown.
                            if (decodeScaledBitmap != null) {
                                // The reduced bitmap, not the original Uri, is what gets stored
                                // for this slot.
                                this$0.storeBitmap(decodeScaledBitmap, DocumentType.ATTEST_RESID);
                            }
                        } else {
                            // Images at or under the limit are passed on by Uri without being
                            // decoded here.
                            this$0.storeImage(uri, DocumentType.ATTEST_RESID);
                        }
                    }
                    // The name is shown whenever it is known, even if the size lookup failed and
                    // nothing was stored.
                    if (fileName != null) {
                        TextView textView = this$0.attachmentText;
                        if (textView != null) {
                            textView.setText(fileName);
                            TextView textView2 = this$0.attachmentText;
                            if (textView2 != null) {
                                // attachmentText is read a second time before the color change,
                                // and an unset field at either read reports the same property
                                // name.
                                ViewUtils.setTextColor(this$0, R.color.black, textView2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("text_att_res");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("text_att_res");
                            throw null;
                        }
                    }
                }
                // Only the attachment slot drops its pending piece when no Uri comes back; the
                // other slots keep whatever piece they held.
                if (uri == null) {
                    this$0.attachmentFile = null;
                    return;
                }
                return;
            // Birth-file slot: the same steps as the attachment slot, applied to birthFile,
            // birthButton and birthText, with ACTE_NAISSANCE_FILS as the stored type.
            case 3:
                final UploadDocumentsFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Unlike the attachment slot, a null Uri here leaves birthFile as it was.
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande4 = this$02.birthFile;
                    if (pieceIdentificationDemande4 != null) {
                        View view4 = this$02.birthButton;
                        if (view4 != null) {
                            Object tag3 = view4.getTag();
                            // The birth button is tagged by accept only when a piece with code AN
                            // exists; otherwise it keeps any earlier tag, and an untagged button
                            // gives a null type.
                            pieceIdentificationDemande4.setTypePiece((tag3 instanceof Commune ? (Commune) tag3 : null) != null ? ((Commune) tag3).getCode() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_act_naiss");
                            throw null;
                        }
                    }
                    // Without a stepper activity both lookups give null, so a picked birth file is
                    // neither stored nor named.
                    Context context3 = this$02.stepperActivity;
                    ContentResolver contentResolver3 = context3 != null ? context3.getContentResolver() : null;
                    Long fileSize2 = contentResolver3 != null ? CoroutineLauncher.queryFileSize(contentResolver3, uri) : null;
                    Context context4 = this$02.stepperActivity;
                    ContentResolver contentResolver4 = context4 != null ? context4.getContentResolver() : null;
                    String fileName2 = contentResolver4 != null ? CoroutineLauncher.queryFileName(contentResolver4, uri) : null;
                    // A known name with an unknown size still reaches the display step below,
                    // though birthFile gets no file name.
                    if (fileSize2 != null && fileName2 != null) {
                        PieceIdentificationDemande pieceIdentificationDemande5 = this$02.birthFile;
                        if (pieceIdentificationDemande5 != null) {
                            pieceIdentificationDemande5.setFileName(fileName2);
                        }
                        // PDF birth files skip the size test entirely and are stored as documents.
                        if (StringUtils.endsWith(fileName2, ".pdf", true)) {
                            this$02.storeDocument(uri, DocumentType.ACTE_NAISSANCE_FILS);
                        } else if (fileSize2.longValue() > 5242880) {
                            Context requireContext2 = this$02.requireContext();
                            Bitmap decodeScaledBitmap2 = UploadDocumentsFragment.decodeScaledBitmap(requireContext2, uri);
                            if (decodeScaledBitmap2 != null) {
                                PieceIdentificationDemande pieceIdentificationDemande6 = this$02.birthFile;
                                if (pieceIdentificationDemande6 != null) {
                                    pieceIdentificationDemande6.setThumbnailBitmap(decodeScaledBitmap2);
                                }
                            }
                            // A failed decode stores nothing for this slot, though the name has
                            // already been set on birthFile.
                            if (decodeScaledBitmap2 != null) {
                                this$02.storeBitmap(decodeScaledBitmap2, DocumentType.ACTE_NAISSANCE_FILS);
                            }
                        } else {
                            // At or under the limit, the image goes to storeImage unchanged.
                            this$02.storeImage(uri, DocumentType.ACTE_NAISSANCE_FILS);
                        }
                    }
                    // The name is shown once known, independent of whether storing happened.
                    if (fileName2 != null) {
                        TextView textView3 = this$02.birthText;
                        if (textView3 != null) {
                            textView3.setText(fileName2);
                            TextView textView4 = this$02.birthText;
                            if (textView4 != null) {
                                ViewUtils.setTextColor(this$02, R.color.black, textView4);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("text_act_naiss");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("text_act_naiss");
                            throw null;
                        }
                    }
                }
                // The birth slot ends here without any clearing step for a null Uri.
                return;
            default:
                // Card slot body, working on cardFile, cardButton and cardText and storing as
                // Carte_residence.
                final UploadDocumentsFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande7 = this$03.cardFile;
                    if (pieceIdentificationDemande7 != null) {
                        View view6 = this$03.cardButton;
                        if (view6 != null) {
                            Object tag4 = view6.getTag();
                            // The card button's tag is the Commune with code CR, which accept sets
                            // only when that code is present in the reply.
                            pieceIdentificationDemande7.setTypePiece((tag4 instanceof Commune ? (Commune) tag4 : null) != null ? ((Commune) tag4).getCode() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_carte_res");
                            throw null;
                        }
                    }
                    Context context5 = this$03.stepperActivity;
                    ContentResolver contentResolver5 = context5 != null ? context5.getContentResolver() : null;
                    // Size and name again depend on the stepper activity being set; with it null,
                    // the card slot neither stores nor shows anything.
                    Long fileSize3 = contentResolver5 != null ? CoroutineLauncher.queryFileSize(contentResolver5, uri) : null;
                    Context context6 = this$03.stepperActivity;
                    ContentResolver contentResolver6 = context6 != null ? context6.getContentResolver() : null;
                    String fileName3 = contentResolver6 != null ? CoroutineLauncher.queryFileName(contentResolver6, uri) : null;
                    // Both values must be known before cardFile gets its name and the file is
                    // stored.
                    if (fileSize3 != null && fileName3 != null) {
                        PieceIdentificationDemande pieceIdentificationDemande8 = this$03.cardFile;
                        if (pieceIdentificationDemande8 != null) {
                            pieceIdentificationDemande8.setFileName(fileName3);
                        }
                        // A PDF card is stored by Uri regardless of its size.
                        if (StringUtils.endsWith(fileName3, ".pdf", true)) {
                            this$03.storeDocument(uri, DocumentType.Carte_residence);
                        } else if (fileSize3.longValue() > 5242880) {
                            Context requireContext3 = this$03.requireContext();
                            Bitmap decodeScaledBitmap3 = UploadDocumentsFragment.decodeScaledBitmap(requireContext3, uri);
                            if (decodeScaledBitmap3 != null) {
                                PieceIdentificationDemande pieceIdentificationDemande9 = this$03.cardFile;
                                if (pieceIdentificationDemande9 != null) {
                                    pieceIdentificationDemande9.setThumbnailBitmap(decodeScaledBitmap3);
                                }
                            }
                            // Storage follows only a successful decode; a null bitmap leaves
                            // nothing stored.
                            if (decodeScaledBitmap3 != null) {
                                this$03.storeBitmap(decodeScaledBitmap3, DocumentType.Carte_residence);
                            }
                        } else {
                            this$03.storeImage(uri, DocumentType.Carte_residence);
                        }
                    }
                    // The card's name is shown whenever the name lookup succeeded.
                    if (fileName3 != null) {
                        TextView textView5 = this$03.cardText;
                        if (textView5 != null) {
                            textView5.setText(fileName3);
                            TextView textView6 = this$03.cardText;
                            if (textView6 != null) {
                                ViewUtils.setTextColor(this$03, R.color.black, textView6);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("text_carte_res");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("text_carte_res");
                            throw null;
                        }
                    }
                }
                // The card slot, like the birth slot, keeps its pending piece when the Uri is
                // null.
                return;
            case 4:
                // Translated birth-file slot, working on translatedBirthFile,
                // translatedBirthButton and translatedBirthText and storing as TRAD_ACTE_NAISS.
                final UploadDocumentsFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande10 = this$04.translatedBirthFile;
                    if (pieceIdentificationDemande10 != null) {
                        View view8 = this$04.translatedBirthButton;
                        if (view8 != null) {
                            Object tag5 = view8.getTag();
                            // accept always writes this button's tag, using the Commune with code
                            // ANT, so when that code was missing the tag is null and the type set
                            // here is null.
                            pieceIdentificationDemande10.setTypePiece((tag5 instanceof Commune ? (Commune) tag5 : null) != null ? ((Commune) tag5).getCode() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_act_naiss_traduit");
                            throw null;
                        }
                    }
                    Context context7 = this$04.stepperActivity;
                    ContentResolver contentResolver7 = context7 != null ? context7.getContentResolver() : null;
                    // With no stepper activity the size stays null and nothing is stored for this
                    // slot.
                    Long fileSize4 = contentResolver7 != null ? CoroutineLauncher.queryFileSize(contentResolver7, uri) : null;
                    Context context8 = this$04.stepperActivity;
                    ContentResolver contentResolver8 = context8 != null ? context8.getContentResolver() : null;
                    String fileName4 = contentResolver8 != null ? CoroutineLauncher.queryFileName(contentResolver8, uri) : null;
                    // The file name reaches translatedBirthFile only when both lookups succeeded.
                    if (fileSize4 != null && fileName4 != null) {
                        PieceIdentificationDemande pieceIdentificationDemande11 = this$04.translatedBirthFile;
                        if (pieceIdentificationDemande11 != null) {
                            pieceIdentificationDemande11.setFileName(fileName4);
                        }
                        // PDFs are stored as documents before the size is looked at.
                        if (StringUtils.endsWith(fileName4, ".pdf", true)) {
                            this$04.storeDocument(uri, DocumentType.TRAD_ACTE_NAISS);
                        } else if (fileSize4.longValue() > 5242880) {
                            Context requireContext4 = this$04.requireContext();
                            Bitmap decodeScaledBitmap4 = UploadDocumentsFragment.decodeScaledBitmap(requireContext4, uri);
                            if (decodeScaledBitmap4 != null) {
                                PieceIdentificationDemande pieceIdentificationDemande12 = this$04.translatedBirthFile;
                                if (pieceIdentificationDemande12 != null) {
                                    pieceIdentificationDemande12.setThumbnailBitmap(decodeScaledBitmap4);
                                }
                            }
                            // Only a decoded bitmap is stored; a null decode leaves the slot
                            // without a stored file.
                            if (decodeScaledBitmap4 != null) {
                                this$04.storeBitmap(decodeScaledBitmap4, DocumentType.TRAD_ACTE_NAISS);
                            }
                        } else {
                            this$04.storeImage(uri, DocumentType.TRAD_ACTE_NAISS);
                        }
                    }
                    // The displayed name does not depend on storing having succeeded.
                    if (fileName4 != null) {
                        TextView textView7 = this$04.translatedBirthText;
                        if (textView7 != null) {
                            textView7.setText(fileName4);
                            TextView textView8 = this$04.translatedBirthText;
                            if (textView8 != null) {
                                ViewUtils.setTextColor(this$04, R.color.black, textView8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("text_act_naiss_tra");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("text_act_naiss_tra");
                            throw null;
                        }
                    }
                }
                // A null Uri leaves translatedBirthFile unchanged here.
                return;
            case 5:
                // Decision slot, working on decisionFile, decisionButton and decisionText and
                // storing as Decision_mj.
                final UploadDocumentsFragment this$05 = this.fragment;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande13 = this$05.decisionFile;
                    if (pieceIdentificationDemande13 != null) {
                        View view10 = this$05.decisionButton;
                        if (view10 != null) {
                            Object tag6 = view10.getTag();
                            // The decision button's tag is written by accept on every non-empty
                            // reply, with the Commune whose code is DMJ or with null, so the type
                            // here can be null.
                            pieceIdentificationDemande13.setTypePiece((tag6 instanceof Commune ? (Commune) tag6 : null) != null ? ((Commune) tag6).getCode() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_decision");
                            throw null;
                        }
                    }
                    Context context9 = this$05.stepperActivity;
                    ContentResolver contentResolver9 = context9 != null ? context9.getContentResolver() : null;
                    // The size lookup needs the stepper activity; if it is null the decision file
                    // is not stored.
                    Long fileSize5 = contentResolver9 != null ? CoroutineLauncher.queryFileSize(contentResolver9, uri) : null;
                    Context context10 = this$05.stepperActivity;
                    ContentResolver contentResolver10 = context10 != null ? context10.getContentResolver() : null;
                    String fileName5 = contentResolver10 != null ? CoroutineLauncher.queryFileName(contentResolver10, uri) : null;
                    // Both size and name have to be known before the decision file is named and
                    // stored.
                    if (fileSize5 != null && fileName5 != null) {
                        PieceIdentificationDemande pieceIdentificationDemande14 = this$05.decisionFile;
                        if (pieceIdentificationDemande14 != null) {
                            pieceIdentificationDemande14.setFileName(fileName5);
                        }
                        // A decision delivered as PDF is stored by Uri at any size.
                        if (StringUtils.endsWith(fileName5, ".pdf", true)) {
                            this$05.storeDocument(uri, DocumentType.Decision_mj);
                        } else if (fileSize5.longValue() > 5242880) {
                            Context requireContext5 = this$05.requireContext();
                            Bitmap decodeScaledBitmap5 = UploadDocumentsFragment.decodeScaledBitmap(requireContext5, uri);
                            if (decodeScaledBitmap5 != null) {
                                PieceIdentificationDemande pieceIdentificationDemande15 = this$05.decisionFile;
                                if (pieceIdentificationDemande15 != null) {
                                    pieceIdentificationDemande15.setThumbnailBitmap(decodeScaledBitmap5);
                                }
                            }
                            // Storage happens only for a non-null decoded bitmap.
                            if (decodeScaledBitmap5 != null) {
                                this$05.storeBitmap(decodeScaledBitmap5, DocumentType.Decision_mj);
                            }
                        } else {
                            this$05.storeImage(uri, DocumentType.Decision_mj);
                        }
                    }
                    // The decision's name is shown whenever the name lookup succeeded.
                    if (fileName5 != null) {
                        TextView textView9 = this$05.decisionText;
                        if (textView9 != null) {
                            textView9.setText(fileName5);
                            TextView textView10 = this$05.decisionText;
                            if (textView10 != null) {
                                ViewUtils.setTextColor(this$05, R.color.black, textView10);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("text_act_decision");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("text_act_decision");
                            throw null;
                        }
                    }
                }
                // The decision slot keeps its pending piece on a null Uri.
                return;
            case 1:
                // Photo slot, working on photoFile, photoButton and photoText and storing as
                // PHOTO_IDENTITE.
                final UploadDocumentsFragment this$06 = this.fragment;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande pieceIdentificationDemande16 = this$06.photoFile;
                    if (pieceIdentificationDemande16 != null) {
                        View view12 = this$06.photoButton;
                        if (view12 != null) {
                            Object tag7 = view12.getTag();
                            // The photo button carries the Commune with code PHOTO only after
                            // accept found it; otherwise the tag stays as before and may give a
                            // null type.
                            pieceIdentificationDemande16.setTypePiece((tag7 instanceof Commune ? (Commune) tag7 : null) != null ? ((Commune) tag7).getCode() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
                            throw null;
                        }
                    }
                    Context context11 = this$06.stepperActivity;
                    ContentResolver contentResolver11 = context11 != null ? context11.getContentResolver() : null;
                    // Without a stepper activity the photo is neither stored nor named.
                    Long fileSize6 = contentResolver11 != null ? CoroutineLauncher.queryFileSize(contentResolver11, uri) : null;
                    Context context12 = this$06.stepperActivity;
                    ContentResolver contentResolver12 = context12 != null ? context12.getContentResolver() : null;
                    String fileName6 = contentResolver12 != null ? CoroutineLauncher.queryFileName(contentResolver12, uri) : null;
                    // The photo piece gets its file name only when both lookups succeeded.
                    if (fileSize6 != null && fileName6 != null) {
                        PieceIdentificationDemande pieceIdentificationDemande17 = this$06.photoFile;
                        if (pieceIdentificationDemande17 != null) {
                            pieceIdentificationDemande17.setFileName(fileName6);
                        }
                        // Even in the photo slot a name ending in .pdf is stored as a document.
                        if (StringUtils.endsWith(fileName6, ".pdf", true)) {
                            this$06.storeDocument(uri, DocumentType.PHOTO_IDENTITE);
                        } else if (fileSize6.longValue() > 5242880) {
                            Context requireContext6 = this$06.requireContext();
                            Bitmap decodeScaledBitmap6 = UploadDocumentsFragment.decodeScaledBitmap(requireContext6, uri);
                            if (decodeScaledBitmap6 != null) {
                                PieceIdentificationDemande pieceIdentificationDemande18 = this$06.photoFile;
                                if (pieceIdentificationDemande18 != null) {
                                    pieceIdentificationDemande18.setThumbnailBitmap(decodeScaledBitmap6);
                                }
                            }
                            // A null decode means no photo is stored.
                            if (decodeScaledBitmap6 != null) {
                                this$06.storeBitmap(decodeScaledBitmap6, DocumentType.PHOTO_IDENTITE);
                            }
                        } else {
                            // Photos at or under the limit are stored by Uri.
                            this$06.storeImage(uri, DocumentType.PHOTO_IDENTITE);
                        }
                    }
                    // The photo's name is shown whenever it is known.
                    if (fileName6 != null) {
                        TextView textView11 = this$06.photoText;
                        if (textView11 != null) {
                            textView11.setText(fileName6);
                            TextView textView12 = this$06.photoText;
                            if (textView12 != null) {
                                ViewUtils.setTextColor(this$06, R.color.black, textView12);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("text_photo");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("text_photo");
                            throw null;
                        }
                    }
                }
                // The photo slot keeps photoFile as it was on a null Uri.
                return;
        }
    }
    /**
     * obj must be a JSONObject or null. Any other type fails the cast. The labels and tags of the
     * upload buttons are taken from the "pieces" array. Each tag is the Commune that onActivityResult
     * later reads for the piece type.
     */
    @Override public void accept(Object obj) {
        // Casting first means a non-JSONObject argument throws before anything else; null passes
        // the cast and then changes nothing.
        JSONObject jSONObject = (JSONObject) obj;
        final UploadDocumentsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null object, or one with no keys, leaves every button as it was.
        if (jSONObject != null && jSONObject.length() > 0) {
            JSONArray optJSONArray = jSONObject.optJSONArray("identificationPieces");
            JSONArray optJSONArray2 = jSONObject.optJSONArray("parentsPieces");
            JSONArray optJSONArray3 = jSONObject.optJSONArray("pieces");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                int length = optJSONArray.length();
                for (int i6 = 0; i6 < length; i6++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i6);
                    if (optJSONObject != null) {
                        arrayList.add(new Commune(optJSONObject));
                    }
                }
            }
            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                ArrayList arrayList2 = new ArrayList();
                int length2 = optJSONArray2.length();
                for (int i7 = 0; i7 < length2; i7++) {
                    JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i7);
                    if (optJSONObject2 != null) {
                        arrayList2.add(new Commune(optJSONObject2));
                    }
                }
            }
            ArrayList arrayList3 = null;
            // The list stays null when pieces is missing, not an array, or empty, and then no
            // button's tag or label is touched.
            if (optJSONArray3 != null && optJSONArray3.length() > 0) {
                arrayList3 = new ArrayList();
                int length3 = optJSONArray3.length();
                for (int i8 = 0; i8 < length3; i8++) {
                    // optJSONObject gives null for entries that are not objects, so those are
                    // dropped; for an array holding an object, the number 3 and another object,
                    // the list ends with two Communes.
                    JSONObject optJSONObject3 = optJSONArray3.optJSONObject(i8);
                    if (optJSONObject3 != null) {
                        arrayList3.add(new Commune(optJSONObject3));
                    }
                }
            }
            // Six linear scans follow, one per code, each keeping the first Commune whose code
            // matches, so with two PHOTO entries the earlier one wins.
            if (arrayList3 != null && !arrayList3.isEmpty()) {
                Object obj4;
                Iterator it5 = arrayList3.iterator();
                while (true) {
                    if (it5.hasNext()) {
                        Object next = it5.next();
                        // The code must equal PHOTO exactly, so a different case or extra spaces
                        // do not match.
                        if (((Commune) next).getCode().equals("PHOTO")) {
                            obj4 = next;
                            break;
                        }
                    } else {
                        obj4 = null;
                        break;
                    }
                }
                Commune commune = (Commune) obj4;
                Object obj5;
                Iterator it6 = arrayList3.iterator();
                while (true) {
                    if (it6.hasNext()) {
                        Object next2 = it6.next();
                        // The Commune found for AR becomes the attachment button's tag.
                        if (((Commune) next2).getCode().equals("AR")) {
                            obj5 = next2;
                            break;
                        }
                    } else {
                        obj5 = null;
                        break;
                    }
                }
                Commune commune2 = (Commune) obj5;
                Object obj6;
                Iterator it7 = arrayList3.iterator();
                while (true) {
                    if (it7.hasNext()) {
                        Object next3 = it7.next();
                        // The Commune found for CR becomes the card button's tag.
                        if (((Commune) next3).getCode().equals("CR")) {
                            obj6 = next3;
                            break;
                        }
                    } else {
                        obj6 = null;
                        break;
                    }
                }
                Commune commune3 = (Commune) obj6;
                Object obj7;
                Iterator it8 = arrayList3.iterator();
                while (true) {
                    if (it8.hasNext()) {
                        Object next4 = it8.next();
                        // The Commune found for AN becomes the birth button's tag.
                        if (((Commune) next4).getCode().equals("AN")) {
                            obj7 = next4;
                            break;
                        }
                    } else {
                        obj7 = null;
                        break;
                    }
                }
                Commune commune4 = (Commune) obj7;
                Object obj8;
                Iterator it9 = arrayList3.iterator();
                while (true) {
                    if (it9.hasNext()) {
                        Object next5 = it9.next();
                        // The Commune found for ANT becomes the translated birth button's tag.
                        if (((Commune) next5).getCode().equals("ANT")) {
                            obj8 = next5;
                            break;
                        }
                    } else {
                        obj8 = null;
                        break;
                    }
                }
                Commune commune5 = (Commune) obj8;
                Object obj9;
                Iterator it10 = arrayList3.iterator();
                while (true) {
                    if (it10.hasNext()) {
                        Object next6 = it10.next();
                        // The Commune found for DMJ becomes the decision button's tag.
                        if (((Commune) next6).getCode().equals("DMJ")) {
                            obj9 = next6;
                            break;
                        }
                    } else {
                        obj9 = null;
                        break;
                    }
                }
                Commune commune6 = (Commune) obj9;
                // Photo, card and birth buttons change only when their code was found; when it was
                // not, they keep any earlier tag and label.
                if (commune != null) {
                    View view = this$0.photoButton;
                    if (view != null) {
                        // This tag is what the photo slot reads back for its piece type. The view
                        // must be a TextView, which a Button is, or the cast on the label line
                        // throws ClassCastException.
                        view.setTag(commune);
                        View view2 = this$0.photoButton;
                        if (view2 != null) {
                            ((TextView) view2).setText(commune.getLabel());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
                        throw null;
                    }
                }
                if (commune3 != null) {
                    View view3 = this$0.cardButton;
                    if (view3 != null) {
                        // The card slot later reads this tag for its piece type.
                        view3.setTag(commune3);
                        View view4 = this$0.cardButton;
                        if (view4 != null) {
                            ((TextView) view4).setText(commune3.getLabel());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_carte_res");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_upload_carte_res");
                        throw null;
                    }
                }
                if (commune4 != null) {
                    View view5 = this$0.birthButton;
                    if (view5 != null) {
                        // The birth slot later reads this tag for its piece type.
                        view5.setTag(commune4);
                        View view6 = this$0.birthButton;
                        if (view6 != null) {
                            ((TextView) view6).setText(commune4.getLabel());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_act_naiss");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_upload_act_naiss");
                        throw null;
                    }
                }
                // Attachment, translated birth and decision buttons are always written, so a
                // missing AR, ANT or DMJ code sets that button's tag to null and its label to
                // empty text, and a later pick in that slot gets a null piece type.
                View view7 = this$0.attachmentButton;
                if (view7 != null) {
                    // A null commune2 is stored as the tag as is; the attachment slot's instanceof
                    // test then treats it as untagged.
                    view7.setTag(commune2);
                    View view8 = this$0.attachmentButton;
                    if (view8 != null) {
                        ((TextView) view8).setText(commune2 != null ? commune2.getLabel() : null);
                        View view9 = this$0.translatedBirthButton;
                        if (view9 != null) {
                            // A null commune5 leaves the translated birth button untagged in the
                            // same way.
                            view9.setTag(commune5);
                            View view10 = this$0.translatedBirthButton;
                            if (view10 != null) {
                                ((TextView) view10).setText(commune5 != null ? commune5.getLabel() : null);
                                View view11 = this$0.decisionButton;
                                if (view11 != null) {
                                    // A null commune6 leaves the decision button untagged.
                                    view11.setTag(commune6);
                                    View view12 = this$0.decisionButton;
                                    if (view12 != null) {
                                        ((TextView) view12).setText(commune6 != null ? commune6.getLabel() : null);
                                        // This return is the only normal exit once pieces held
                                        // entries; an unset button field anywhere along the chain
                                        // throws instead.
                                        return;
                                    }
                                    // Both reads of decisionButton report the same property name
                                    // when unset.
                                    Intrinsics.throwUninitializedPropertyAccessException("btn_upload_decision");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("btn_upload_decision");
                                throw null;
                            }
                            // An unset translated birth button stops the chain before the decision
                            // button is written.
                            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_act_naiss_traduit");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("btn_upload_act_naiss_traduit");
                        throw null;
                    }
                    // An unset attachment button stops the chain before the translated birth and
                    // decision buttons are written.
                    Intrinsics.throwUninitializedPropertyAccessException("btn_upload_att_res");
                    throw null;
                }
                // Reached when attachmentButton is unset at its first read, after the photo, card
                // and birth buttons may already have changed.
                Intrinsics.throwUninitializedPropertyAccessException("btn_upload_att_res");
                throw null;
            }
        }
    }
}
