/*
 * Routes a picked file into one of nine document slots of a NationalitePiecesFragment. Through its
 * other callback, it fills that fragment's piece spinner and upload buttons from a JSON list of
 * pieces. The two callbacks share state only through the fragment: accept writes Commune objects
 * into button tags, and onActivityResult later reads those tags to stamp each slot's type code.
 * For a picked file, onActivityResult asks the activity's ContentResolver for its size and display
 * name and records the name. It then sends PDFs, images over 5 MB and smaller images down three
 * different loading paths on the fragment. Any view either callback needs but finds unbound raises
 * UninitializedPropertyAccessException.
 */
package libr;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landetix.service.R;
import com.landetix.service.demandeNationalite.PieceIdentificationDemande;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a file picked for the document slot selected by {@code kind}, and fills the
 * piece buttons of the fragment from a loaded JSON list of pieces.
 */
public final class PieceFileHandler implements JsonCallback, ObjectCallback {

    /**
     * Fragment whose slots, labels, buttons and adapters both callbacks read and write directly.
     * The handler keeps no state of its own beyond this reference and kind.
     */
    public final NationalitePiecesFragment fragment;

    /**
     * Picks the slot, button, label and DocumentType that onActivityResult works on: 0 uses
     * pieceSlot10 with TRAD_ACTE_NAISS, 2 uses pieceSlot9 with ATTEST_RESID, 3 uses pieceSlot6
     * with ACTE_NAISSANCE_MERE, 4 uses pieceSlot13 with ADM, 5 uses pieceSlot0 with CINM_RECTO, 6
     * uses pieceSlot1 with CINM_VERSO, 7 uses pieceSlot8 with ACTE_MARRIAGE and 8 uses pieceSlot7
     * with PHOTO_IDENTITE. Kind 1, and every value not listed, falls to the default branch, which
     * uses pieceSlot4 with ACTE_NAISSANCE_FILS.
     */
    public final int kind;

    /**
     * Binds the handler to one fragment and one slot. Because kind is final, reaching a different
     * slot needs a separate handler instance.
     */
    public PieceFileHandler(NationalitePiecesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Receives the result of a file pick as a Uri. The cast throws ClassCastException for any
     * other non-null type, while null passes through and means nothing was picked. Each branch
     * runs the same steps in order: stamp the slot's type code, query size and name, store the
     * name, load the file by type and size, then show the name in black on the branch's label.
     */
    @Override
    public void onActivityResult(Object data) {
        int kIndex = kind;
        Uri uri = (Uri) data;
        // Every branch ends in its own return, so no branch falls through into the next one.
        switch (kIndex) {
            case 0:
            {
                // A null fragment makes checkNotNullParameter throw before any slot or view is
                // read.
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // All work below needs a real pick. A null uri skips straight to the clearing step
                // after this block.
                if (uri != null) {
                    // The slot is re-read from the fragment rather than cached. If pieceSlot10 is
                    // null, the type step is skipped and the button is never inspected, so an
                    // unbound button only throws when a slot exists.
                    PieceIdentificationDemande demande = fragment.pieceSlot10;
                    if (demande != null) {
                        View button = fragment.uploadBirthButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnTraduAN");
                            throw null;
                        }
                        // For this slot, the tag is the "ANT" document that accept stores on
                        // uploadBirthButton. It can also be null when accept found no such
                        // document.
                        Object tag = button.getTag();

                        // A missing tag, or one that is not a Commune, yields a null type code
                        // instead of an error.
                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    // A null activity or a null resolver leaves the size null. That later blocks
                    // loading the file, but not updating the label.
                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    // The name is fetched in a second, separate lookup that re-reads
                    // stepperActivity, with the same null fallbacks as the size.
                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    // Both values are needed before the slot gets its file. For example, a known
                    // name "scan.jpg" with an unknown size still updates the label below, but the
                    // slot keeps its old file name and nothing is loaded.
                    if (fileSize != null && fileName != null) {
                        // Re-read rather than reusing demande, so a slot that is null here simply
                        // skips storing the name.
                        PieceIdentificationDemande named = fragment.pieceSlot10;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        // When StringsKt.endsWith(fileName, ".pdf", true) holds, the
                        // else branch hands the uri to loadPieceFromUri whatever the file's size.
                        // Only the other files take the image path below.
                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                // Example: a 6,000,000-byte JPEG exceeds 5,242,880 (5 × 1024 ×
                                // 1024) and is decoded here with sampling. A file of exactly
                                // 5,242,880 bytes is not larger, so it goes to loadPieceThumbnail
                                // instead.
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                // The decoded bitmap becomes the slot's thumbnail. If the decode
                                // returns null, this branch sets neither the thumbnail nor the
                                // stored bytes.
                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot10;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                // The same decoded bitmap is then handed to storePieceBytes, with
                                // TRAD_ACTE_NAISS naming the target document.
                                if (bitmap != null) {
                                    fragment.storePieceBytes(bitmap, DocumentType.TRAD_ACTE_NAISS);
                                }
                            } else {
                                // Non-PDF files of at most 5 MB skip the decode here and are
                                // passed by uri to loadPieceThumbnail.
                                fragment.loadPieceThumbnail(uri, DocumentType.TRAD_ACTE_NAISS);
                            }
                        } else {
                            // The PDF path makes no bitmap and sets no thumbnail in this branch.
                            fragment.loadPieceFromUri(uri, DocumentType.TRAD_ACTE_NAISS);
                        }
                    }

                    // The label depends on the name alone, so it changes even when the size query
                    // failed and no file was loaded.
                    if (fileName != null) {
                        TextView label = fragment.birthAttestLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_trad_aNaiss");
                            throw null;
                        }

                        // The field is read a second time before recolouring. The setTextColor
                        // call sets the text to black through DialogFactory, and an unbound label
                        // throws here as well.
                        TextView coloredLabel = fragment.birthAttestLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_trad_aNaiss");
                            throw null;
                        }
                    }
                }

                // A cancelled pick discards the whole slot by nulling pieceSlot10, rather than
                // leaving the earlier file in place.
                if (uri == null) {
                    fragment.pieceSlot10 = null;
                }

                return;
            }
            // Residence attestation. The type code is the fixed literal "AR" rather than a button
            // tag, so this branch stamps "AR" even when accept found no "AR" document.
            case 2:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    // No view is read in this step, so a null slot is the only way the type is
                    // skipped.
                    PieceIdentificationDemande demande = fragment.pieceSlot9;
                    if (demande != null) {
                        demande.setTypePiece("AR");
                    }

                    // Size lookup with the same null fallbacks as in the other branches.
                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    // Requires both size and name before the slot's file name is set or any
                    // loading starts.
                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot9;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        // Only non-PDF names are measured against the 5 MB limit. A name such as
                        // "attest.PDF" also counts as a PDF, because the suffix test ignores case.
                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                // Over 5,242,880 bytes, the image is decoded with sampling instead
                                // of being passed by uri.
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                // The thumbnail and stored bytes are set only when the decode
                                // produced a bitmap.
                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot9;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    fragment.storePieceBytes(bitmap, DocumentType.ATTEST_RESID);
                                }
                            } else {
                                // Images up to the limit go to loadPieceThumbnail, tagged
                                // ATTEST_RESID.
                                fragment.loadPieceThumbnail(uri, DocumentType.ATTEST_RESID);
                            }
                        } else {
                            // A PDF is handed over whole by uri, whatever its size.
                            fragment.loadPieceFromUri(uri, DocumentType.ATTEST_RESID);
                        }
                    }

                    // residenceAttestLabel shows the name, then is recoloured black. Each access
                    // throws if the label is unbound.
                    if (fileName != null) {
                        TextView label = fragment.residenceAttestLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_residence");
                            throw null;
                        }

                        // This second read of the field is checked on its own, with its own
                        // exception.
                        TextView coloredLabel = fragment.residenceAttestLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_residence");
                            throw null;
                        }
                    }
                }

                // On a cancelled pick, pieceSlot9 is set to null.
                if (uri == null) {
                    fragment.pieceSlot9 = null;
                }

                return;
            }
            // Mother's birth record. The slot's type comes from the tag of
            // uploadParentPieceButton, which accept sets to the first parent piece, or to the
            // CINMR half when that piece is "CI".
            case 3:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    // The button is checked for binding only when pieceSlot6 exists.
                    PieceIdentificationDemande demande = fragment.pieceSlot6;
                    if (demande != null) {
                        View button = fragment.uploadParentPieceButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                            throw null;
                        }
                        Object tag = button.getTag();

                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    // Here the resolver is fetched once and then tested. The outcome matches the
                    // nested form: a null activity or resolver gives a null size.
                    Context context = fragment.stepperActivity;

                    ContentResolver resolver;
                    if (context != null) {
                        resolver = context.getContentResolver();
                    } else {
                        resolver = null;
                    }

                    // A null resolver here means the size stays unknown and no file is loaded
                    // below.
                    Long fileSize;
                    if (resolver != null) {
                        fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot6;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // The unboxing cannot throw, because fileSize was checked non-null by
                            // the enclosing test.
                            long size = fileSize;
                            // larger than 5 MB
                            if (size > 5242880L) {
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot6;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    // The decoded bitmap is stored as ACTE_NAISSANCE_MERE. A null
                                    // decode stores nothing.
                                    fragment.storePieceBytes(bitmap, DocumentType.ACTE_NAISSANCE_MERE);
                                }
                            } else {
                                // Files of at most 5 MB take the uri-based thumbnail path.
                                fragment.loadPieceThumbnail(uri, DocumentType.ACTE_NAISSANCE_MERE);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.ACTE_NAISSANCE_MERE);
                        }
                    }

                    // parentsPieceLabel is shared with kinds 4 and 5, so a pick here replaces
                    // whatever name they last showed.
                    if (fileName != null) {
                        TextView label = fragment.parentsPieceLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }

                        TextView coloredLabel = fragment.parentsPieceLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                    }
                }

                // A null uri leaves pieceSlot6 as it was.
                return;
            }
            // Files into pieceSlot13 as ADM, reading its type code from the same
            // uploadParentPieceButton tag that kinds 3 and 5 read.
            case 4:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    // The type code is written only if pieceSlot13 already exists.
                    PieceIdentificationDemande demande = fragment.pieceSlot13;
                    if (demande != null) {
                        // An unbound button throws here only when pieceSlot13 is non-null.
                        View button = fragment.uploadParentPieceButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                            throw null;
                        }
                        Object tag = button.getTag();

                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    if (fileSize != null && fileName != null) {
                        // The file name is stored only once both size and name are known.
                        PieceIdentificationDemande named = fragment.pieceSlot13;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                // Over the 5 MB limit, the image is decoded with sampling before
                                // it is stored.
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot13;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    fragment.storePieceBytes(bitmap, DocumentType.ADM);
                                }
                            } else {
                                // Smaller non-PDF files go by uri with ADM.
                                fragment.loadPieceThumbnail(uri, DocumentType.ADM);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.ADM);
                        }
                    }

                    if (fileName != null) {
                        // The name is shown on the shared parentsPieceLabel and recoloured black.
                        TextView label = fragment.parentsPieceLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }

                        TextView coloredLabel = fragment.parentsPieceLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                    }
                }

                return;
            }
            // Recto half of an identity card. When the first parent piece is "CI", accept tags
            // uploadParentPieceButton with the CINMR Commune, so this slot gets "CINMR". Otherwise
            // it gets the first parent piece's code.
            case 5:
            {
                NationalitePiecesFragment fragment = this.fragment;
                // The fragment must be non-null before pieceSlot0 is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande demande = fragment.pieceSlot0;
                    if (demande != null) {
                        View button = fragment.uploadParentPieceButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                            throw null;
                        }
                        // A tag that is not a Commune, or is absent, gives the slot a null type.
                        Object tag = button.getTag();

                        // Example: after a "CI" response the tag is the CINMR Commune, so
                        // setTypePiece receives "CINMR".
                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    // Both lookups must succeed before pieceSlot0 receives its name and file.
                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot0;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot0;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    // The sampled bitmap is stored under CINM_RECTO.
                                    fragment.storePieceBytes(bitmap, DocumentType.CINM_RECTO);
                                }
                            } else {
                                // At or below 5,242,880 bytes, the image goes by uri under
                                // CINM_RECTO.
                                fragment.loadPieceThumbnail(uri, DocumentType.CINM_RECTO);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.CINM_RECTO);
                        }
                    }

                    if (fileName != null) {
                        // The recto name also lands on parentsPieceLabel, the label the other
                        // parent-piece kinds use.
                        TextView label = fragment.parentsPieceLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }

                        TextView coloredLabel = fragment.parentsPieceLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece");
                            throw null;
                        }
                    }
                }

                return;
            }
            // Verso half of an identity card. Its type comes from the tag on uploadCinVersoButton,
            // which accept sets to the CINMV Commune in the "CI" case.
            case 6:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande demande = fragment.pieceSlot1;
                    if (demande != null) {
                        // The button is only touched when pieceSlot1 exists. An unbound one throws
                        // with its property name.
                        View button = fragment.uploadCinVersoButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadCinVerso");
                            throw null;
                        }
                        Object tag = button.getTag();

                        // Example: after a "CI" response, the slot's type becomes "CINMV". If
                        // accept never took the "CI" path, the tag may be null, giving a null
                        // type.
                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    // Size and name must both be known before pieceSlot1 is updated.
                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot1;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot1;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    // The sampled bitmap is stored as CINM_VERSO.
                                    fragment.storePieceBytes(bitmap, DocumentType.CINM_VERSO);
                                }
                            } else {
                                fragment.loadPieceThumbnail(uri, DocumentType.CINM_VERSO);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.CINM_VERSO);
                        }
                    }

                    if (fileName != null) {
                        // The verso name goes to its own label, parentsPiece2Label, so the recto
                        // name on parentsPieceLabel stays visible.
                        TextView label = fragment.parentsPiece2Label;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece2");
                            throw null;
                        }

                        // The label is recoloured black after its text is set.
                        TextView coloredLabel = fragment.parentsPiece2Label;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_parent_Piece2");
                            throw null;
                        }
                    }
                }

                return;
            }
            // Marriage certificate. The type comes from the "AM" document that accept tags on
            // uploadMarriageButton, provided that document was found.
            case 7:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande demande = fragment.pieceSlot8;
                    if (demande != null) {
                        // The button is checked for binding only when pieceSlot8 exists.
                        View button = fragment.uploadMarriageButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadActeMarriage");
                            throw null;
                        }
                        Object tag = button.getTag();

                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    // Both lookups must succeed before pieceSlot8 is named and loaded.
                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot8;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot8;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    // The sampled bitmap is stored as ACTE_MARRIAGE.
                                    fragment.storePieceBytes(bitmap, DocumentType.ACTE_MARRIAGE);
                                }
                            } else {
                                fragment.loadPieceThumbnail(uri, DocumentType.ACTE_MARRIAGE);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.ACTE_MARRIAGE);
                        }
                    }

                    if (fileName != null) {
                        // The marriage label shows the picked name in black.
                        TextView label = fragment.marriageLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_filenameActe_marriage");
                            throw null;
                        }

                        TextView coloredLabel = fragment.marriageLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_filenameActe_marriage");
                            throw null;
                        }
                    }
                }

                // A cancelled pick discards pieceSlot8 entirely.
                if (uri == null) {
                    fragment.pieceSlot8 = null;
                }

                return;
            }
            // Identity photo. The type comes from the "PHOTO" document that accept tags on
            // uploadPhotoButton.
            case 8:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    PieceIdentificationDemande demande = fragment.pieceSlot7;
                    if (demande != null) {
                        // The button is checked for binding only when pieceSlot7 exists.
                        View button = fragment.uploadPhotoButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadPhoto");
                            throw null;
                        }
                        Object tag = button.getTag();

                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot7;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        // Only PDFs skip the size test. An image named "photo.jpg" of 7 MB is
                        // decoded here, and one of 2 MB goes by uri.
                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot7;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    // The sampled bitmap is stored as PHOTO_IDENTITE.
                                    fragment.storePieceBytes(bitmap, DocumentType.PHOTO_IDENTITE);
                                }
                            } else {
                                fragment.loadPieceThumbnail(uri, DocumentType.PHOTO_IDENTITE);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.PHOTO_IDENTITE);
                        }
                    }

                    if (fileName != null) {
                        // photoLabel shows the name and is recoloured black.
                        TextView label = fragment.photoLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_photo");
                            throw null;
                        }

                        TextView coloredLabel = fragment.photoLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_fileName_photo");
                            throw null;
                        }
                    }
                }

                return;
            }
            // Handles kind 1 and any unlisted kind, for example -1 or 9, filling pieceSlot4 as
            // ACTE_NAISSANCE_FILS.
            default:
            {
                NationalitePiecesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    // The type step runs only if pieceSlot4 exists.
                    PieceIdentificationDemande demande = fragment.pieceSlot4;
                    if (demande != null) {
                        // The tag read here is the "AN" document that accept places on
                        // uploadEtatCivilButton.
                        View button = fragment.uploadEtatCivilButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadActeEtatCivil");
                            throw null;
                        }
                        Object tag = button.getTag();

                        Commune commune = (tag instanceof Commune ? (Commune) tag : null);
                        demande.setTypePiece(commune != null ? commune.getCode() : null);
                    }

                    Long fileSize;
                    Context context = fragment.stepperActivity;

                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();

                        if (resolver != null) {
                            fileSize = FieldValidatorsKt.queryFileSize(resolver, uri);
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }

                    String fileName;
                    Context nameContext = fragment.stepperActivity;

                    if (nameContext != null) {
                        ContentResolver nameResolver = nameContext.getContentResolver();

                        if (nameResolver != null) {
                            fileName = FieldValidatorsKt.queryFileName(nameResolver, uri);
                        } else {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }

                    // Without both a size and a name, pieceSlot4 keeps its previous file name and
                    // nothing is loaded.
                    if (fileSize != null && fileName != null) {
                        PieceIdentificationDemande named = fragment.pieceSlot4;
                        if (named != null) {
                            named.setFileName(fileName);
                        }

                        if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                            // larger than 5 MB
                            if (fileSize > 5242880L) {
                                Bitmap bitmap = NationalitePiecesFragment.decodeSampledBitmap(fragment.requireContext(), uri);

                                if (bitmap != null) {
                                    PieceIdentificationDemande thumbnailTarget = fragment.pieceSlot4;
                                    if (thumbnailTarget != null) {
                                        thumbnailTarget.setThumbnailBitmap(bitmap);
                                    }
                                }

                                if (bitmap != null) {
                                    fragment.storePieceBytes(bitmap, DocumentType.ACTE_NAISSANCE_FILS);
                                }
                            } else {
                                // Small images are passed by uri as ACTE_NAISSANCE_FILS.
                                fragment.loadPieceThumbnail(uri, DocumentType.ACTE_NAISSANCE_FILS);
                            }
                        } else {
                            fragment.loadPieceFromUri(uri, DocumentType.ACTE_NAISSANCE_FILS);
                        }
                    }

                    if (fileName != null) {
                        // etatCivilLabel shows the chosen name in black.
                        TextView label = fragment.etatCivilLabel;
                        if (label != null) {
                            label.setText(fileName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_filename_etatCivil");
                            throw null;
                        }

                        TextView coloredLabel = fragment.etatCivilLabel;
                        if (coloredLabel != null) {
                            DialogFactory.setTextColor(fragment, R.color.black, coloredLabel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt_filename_etatCivil");
                            throw null;
                        }
                    }
                }

                // A null uri leaves pieceSlot4 as it was.
                return;
            }
        }

    }

    /**
     * Receives the piece list. It configures the parent-piece spinner and the identity-card
     * buttons from the options, then the five document buttons from the documents.
     */
    @Override
    public void accept(Object data) {
        // A non-JSONObject argument throws ClassCastException. Null is allowed.
        JSONObject option = (JSONObject) data;
        NationalitePiecesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null object, or one with length 0, leaves every fragment field and view unchanged.
        if (option != null && option.length() > 0) {
            // The fragment's PieceList is replaced with one built from this response. Both lists
            // below are read back through getPieces().
            fragment.pieces = new PieceList(option);
            // The parent-piece options may be null, which is treated the same as an empty list.
            ArrayList options = fragment.getPieces().options;
            ArrayList parentPieces;

            // Builds the spinner list from all options except the two card halves. Example:
            // options with codes [CI, PASS, CINMR, CINMV] give parentPieces [CI, PASS].
            if (options != null) {
                parentPieces = new ArrayList();

                // Each option is cast to Commune, so an element of another type throws
                // ClassCastException.
                for (Object item : options) {
                    Commune commune = (Commune) item;
                    // The halves are excluded because they are offered through the recto and verso
                    // buttons rather than the spinner.
                    if (!commune.getCode().equals("CINMR")) {
                        if (!commune.getCode().equals("CINMV")) {
                            parentPieces.add(item);
                        }
                    }
                }
            } else {
                parentPieces = null;
            }

            // A list that becomes empty after filtering counts as none. Example: options holding
            // only CINMR and CINMV take the else branch and hide the spinner.
            if (parentPieces != null && !parentPieces.isEmpty()) {
                // The spinner is made visible before its adapter is set. If its field is unbound,
                // the outer else throws instead.
                View parentsSpinnerView = fragment.parentsPieceSpinner;
                if (parentsSpinnerView != null) {
                    parentsSpinnerView.setVisibility(View.VISIBLE);
                    // The new adapter is stored on the fragment in viewStateHolder, then re-read
                    // for the following steps.
                    ModeSpinnerAdapter parentSpinnerAdapter = fragment.viewStateHolder = new ModeSpinnerAdapter(fragment.requireContext(), parentPieces);

                    AutoCompleteTextView spinner = fragment.parentsPieceSpinner;
                    if (spinner != null) {
                        spinner.setAdapter(parentSpinnerAdapter);
                        // The drop-down rows use the dropdown_style layout.
                        ArrayAdapter communeAdapter = fragment.viewStateHolder;
                        if (communeAdapter != null) {
                            communeAdapter.setDropDownViewResource(R.layout.dropdown_style);
                            // notifyDataSetChanged makes the spinner redraw with the new list.
                            BaseAdapter datasetAdapter = fragment.viewStateHolder;
                            if (datasetAdapter != null) {
                                datasetAdapter.notifyDataSetChanged();
                                // The first remaining piece becomes the default selection in
                                // stepStateHolder. parentPieces is non-empty here, so get(0)
                                // cannot fail.
                                Commune firstPiece = (Commune) parentPieces.get(0);
                                fragment.stepStateHolder = firstPiece;

                                // an identity card needs both a recto and a verso upload
                                if (Intrinsics.areEqual((firstPiece != null ? firstPiece.getCode() : null), "CI")) {
                                    // For "CI", the layout holding the verso button is shown. Both
                                    // halves are then looked up in the unfiltered options, because
                                    // the filtered list no longer contains them.
                                    View piecesLayout = fragment.piecesLayout;

                                    if (piecesLayout != null) {
                                        piecesLayout.setVisibility(View.VISIBLE);
                                        // The list is re-read through getPieces() for the recto
                                        // search.
                                        ArrayList rectoOptions = fragment.getPieces().options;

                                        Commune cinRecto;
                                        if (rectoOptions != null) {
                                            // First-match search for CINMR. If none exists,
                                            // NoSuchElementException ends accept here, with the
                                            // spinner already visible but no button labels, tags
                                            // or document buttons set.
                                            Iterator rectoIterator = rectoOptions.iterator();

                                            do {
                                                if (!rectoIterator.hasNext()) {
                                                    // The exception is raised only after every element
                                                    // has been checked without a match.
                                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                }

                                                cinRecto = (Commune) rectoIterator.next();
                                            } while (!cinRecto.getCode().equals("CINMR"));
                                        } else {
                                            cinRecto = null;
                                        }

                                        // The same strict search for CINMV. It also throws if that
                                        // code is missing, after the recto has been found.
                                        ArrayList versoOptions = fragment.getPieces().options;

                                        Commune cinVerso;
                                        if (versoOptions != null) {
                                            Iterator versoIterator = versoOptions.iterator();

                                            do {
                                                if (!versoIterator.hasNext()) {
                                                    // As with the recto, a missing CINMV ends accept
                                                    // before any button is changed.
                                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                }

                                                cinVerso = (Commune) versoIterator.next();
                                            } while (!cinVerso.getCode().equals("CINMV"));
                                        } else {
                                            cinVerso = null;
                                        }

                                        // Labels are set first and tags second. Each button field
                                        // is re-read, and its own unbound check throws with that
                                        // field's property name.
                                        TextView uploadPressButton = fragment.uploadParentPieceButton;

                                        if (uploadPressButton != null) {
                                            // The recto and verso buttons take the labels and tags
                                            // of the two halves. Cases 5 and 6 of onActivityResult
                                            // read their types from these tags.
                                            uploadPressButton.setText(cinRecto != null
                                                    ? cinRecto.getLabel()
                                                    : null
                                            );
                                            uploadPressButton = fragment.uploadCinVersoButton;

                                            if (uploadPressButton != null) {
                                                uploadPressButton.setText(cinVerso != null
                                                        ? cinVerso.getLabel()
                                                        : null
                                                );
                                                // Tags are written only after both labels succeeded,
                                                // so a throw on the verso button leaves the recto
                                                // button labelled but untagged.
                                                uploadPressButton = fragment.uploadParentPieceButton;

                                                if (uploadPressButton != null) {
                                                    uploadPressButton.setTag(cinRecto);
                                                    uploadPressButton = fragment.uploadCinVersoButton;

                                                    if (uploadPressButton != null) {
                                                        uploadPressButton.setTag(cinVerso);
                                                    }else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("btnUploadCinVerso");
                                                        throw null;
                                                    }
                                                }else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                                                    throw null;
                                                }
                                            }else {
                                                Intrinsics.throwUninitializedPropertyAccessException("btnUploadCinVerso");
                                                throw null;
                                            }
                                        }else {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                                            throw null;
                                        }
                                    }else {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutPieces2");
                                        throw null;
                                    }
                                }else {
                                    // Any other first piece hides the verso layout and lets
                                    // uploadParentPieceButton carry that piece. Example: a first
                                    // piece "PASS" makes kinds 3, 4 and 5 stamp "PASS".
                                    View piecesLayout = fragment.piecesLayout;
                                    if (piecesLayout != null) {
                                        piecesLayout.setVisibility(View.GONE);
                                        TextView uploadPressButton = fragment.uploadParentPieceButton;

                                        if (uploadPressButton != null) {
                                            // The tag is the stored default selection, so
                                            // onActivityResult reads the same Commune the spinner
                                            // shows.
                                            uploadPressButton.setTag(fragment.stepStateHolder);
                                            uploadPressButton = fragment.uploadParentPieceButton;

                                            if (uploadPressButton != null) {
                                                // The button text becomes the selected piece's
                                                // label. It is null if stepStateHolder is null.
                                                Commune commune = fragment.stepStateHolder;
                                                uploadPressButton.setText(commune != null
                                                        ? commune.getLabel()
                                                        : null
                                                );
                                            }else {
                                                Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                                                throw null;
                                            }
                                        }else {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadParentPc");
                                            throw null;
                                        }
                                    }else {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutPieces2");
                                        throw null;
                                    }
                                }

                                // The spinner shows the default selection. Passing false to
                                // setText keeps AutoCompleteTextView from filtering and popping up
                                // its drop-down.
                                AutoCompleteTextView parentsSpinnerView2 = fragment.parentsPieceSpinner;
                                if (parentsSpinnerView2 != null) {
                                    Commune selected = fragment.stepStateHolder;
                                    parentsSpinnerView2.setText(selected != null ? selected.getLabel() : null, false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                                    throw null;
                                }
                            }else {
                                Intrinsics.throwUninitializedPropertyAccessException("spinnerCommunAdapterParPc");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spinnerCommunAdapterParPc");
                            throw null;
                        }
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                        throw null;
                    }
                }else {
                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                    throw null;
                }
            }else {
                // With no parent pieces, only the spinner is hidden. The recto and verso buttons
                // and piecesLayout keep whatever state they had.
                View spinnerView = fragment.parentsPieceSpinner;

                if (spinnerView != null) {
                    spinnerView.setVisibility(View.GONE);
                }else {
                    Intrinsics.throwUninitializedPropertyAccessException("spinParPieces");
                    throw null;
                }
            }

            // The documents are handled after the options, whatever branch ran above. A null or
            // empty list leaves the five document buttons unchanged.
            ArrayList documents = fragment.getPieces().documents;
            if (documents != null) {
                if (!documents.isEmpty()) {
                    // First of five linear scans. Each keeps the first Commune whose code matches
                    // and yields null when none does, so a missing code is not an error here.
                    Iterator photoIterator = documents.iterator();

                    Object photoItem;
                    do {
                        if (!photoIterator.hasNext()) {
                            photoItem = null;
                            break;
                        }

                        photoItem = photoIterator.next();
                    } while (!((Commune) photoItem).getCode().equals("PHOTO"));

                    Commune photo = (Commune) photoItem;
                    // Scans again from the start, this time for the marriage certificate "AM".
                    Iterator marriageIterator = documents.iterator();

                    Object marriageItem;
                    do {
                        if (!marriageIterator.hasNext()) {
                            marriageItem = null;
                            break;
                        }

                        marriageItem = marriageIterator.next();
                    } while (!((Commune) marriageItem).getCode().equals("AM"));

                    Commune marriage = (Commune) marriageItem;
                    // The "AN" scan. Its match is the tag that the default branch of
                    // onActivityResult reads.
                    Iterator birthIterator = documents.iterator();

                    Object birthItem;
                    do {
                        if (!birthIterator.hasNext()) {
                            birthItem = null;
                            break;
                        }

                        birthItem = birthIterator.next();
                    } while (!((Commune) birthItem).getCode().equals("AN"));

                    Commune birth = (Commune) birthItem;
                    // The "AR" scan. Its match only labels and tags the residence button, since
                    // case 2 of onActivityResult uses the literal "AR".
                    Iterator residenceIterator = documents.iterator();

                    Object residenceItem;
                    do {
                        if (!residenceIterator.hasNext()) {
                            residenceItem = null;
                            break;
                        }

                        residenceItem = residenceIterator.next();
                    } while (!((Commune) residenceItem).getCode().equals("AR"));

                    Commune residence = (Commune) residenceItem;
                    // The "ANT" scan. Its match feeds uploadBirthButton and the type of
                    // pieceSlot10.
                    Iterator translationIterator = documents.iterator();

                    Object translationItem;
                    do {
                        if (!translationIterator.hasNext()) {
                            translationItem = null;
                            break;
                        }

                        translationItem = translationIterator.next();
                    } while (!((Commune) translationItem).getCode().equals("ANT"));

                    Commune translation = (Commune) translationItem;
                    View uploadPhotoButton;

                    // The photo, marriage and birth buttons are written only when their document
                    // was found. An earlier tag and label therefore survive a response that lacks
                    // that code.
                    if (photo != null) {
                        uploadPhotoButton = fragment.uploadPhotoButton;
                        if (uploadPhotoButton != null) {
                            uploadPhotoButton.setTag(photo);
                            TextView uploadPhotoView = fragment.uploadPhotoButton;

                            if (uploadPhotoView != null) {
                                uploadPhotoView.setText(photo.getLabel());
                            }else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnUploadPhoto");
                                throw null;
                            }
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadPhoto");
                            throw null;
                        }
                    }

                    // The marriage button gets the "AM" Commune as its tag and its label as text.
                    if (marriage != null) {
                        uploadPhotoButton = fragment.uploadMarriageButton;
                        if (uploadPhotoButton != null) {
                            uploadPhotoButton.setTag(marriage);
                            TextView marriageView = fragment.uploadMarriageButton;

                            if (marriageView != null) {
                                marriageView.setText(marriage.getLabel());
                            }else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnUploadActeMarriage");
                                throw null;
                            }
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadActeMarriage");
                            throw null;
                        }
                    }

                    if (birth != null) {
                        // The "AN" document goes on uploadEtatCivilButton, and the default case of
                        // onActivityResult reads it for pieceSlot4.
                        uploadPhotoButton = fragment.uploadEtatCivilButton;
                        if (uploadPhotoButton != null) {
                            uploadPhotoButton.setTag(birth);
                            TextView etatCivilView = fragment.uploadEtatCivilButton;

                            if (etatCivilView != null) {
                                etatCivilView.setText(birth.getLabel());
                            }else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnUploadActeEtatCivil");
                                throw null;
                            }
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnUploadActeEtatCivil");
                            throw null;
                        }
                    }

                    // The residence and translation buttons are always written. When their
                    // document is missing they get a null tag and null text. Case 0 of
                    // onActivityResult then stamps a null type, while case 2 stamps "AR"
                    // regardless.
                    TextView residenceButton = fragment.uploadResidenceButton;

                    // The tag is set even when residence is null, which clears any earlier one.
                    if (residenceButton != null) {
                        residenceButton.setTag(residence);
                        TextView attestView = fragment.uploadResidenceButton;

                        if (attestView != null) {
                            attestView.setText(residence != null ? residence.getLabel() : null);
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAttestationResidence");
                            throw null;
                        }
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAttestationResidence");
                        throw null;
                    }

                    // This button holds the "ANT" document, which case 0 of onActivityResult reads
                    // as the type of pieceSlot10.
                    TextView birthButton = fragment.uploadBirthButton;

                    // The translation Commune, or null, replaces the tag of uploadBirthButton.
                    if (birthButton != null) {
                        birthButton.setTag(translation);
                        birthButton = fragment.uploadBirthButton;

                        // The label is written last. A null translation leaves the button with
                        // null text.
                        if (birthButton != null) {
                            birthButton.setText(translation != null
                                    ? translation.getLabel()
                                    : null
                            );
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnTraduAN");
                            throw null;
                        }
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnTraduAN");
                        throw null;
                    }
                }
            }
        }
    }
}
