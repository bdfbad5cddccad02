/*
 * Routes a click to NationaliteConfirmationFragment.zoomFromThumb, pairing the bitmap captured at
 * construction with one of the fragment's thumbnail ImageButtons chosen by the fixed index.
 * Several indices share a button: for example, 0, 7, 11 and 17 all pick thumbParPiece, and any
 * index outside 0 to 25 lands on thumbActeNaisTrad. The listener reads the fragment's button
 * fields only at click time, so those fields must be set before the user can click. A null field
 * ends the click in NullChecks.throwUninitializedProperty followed by throw null.
 */
package libr;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;

/**
 * All three fields are final, so one instance always targets the same fragment, bitmap and index;
 * to change any of them, build a new listener.
 */
public final class ThumbnailClickListener2 implements View.OnClickListener {
    /**
     * Selector for the switch in onClick. Values 0 to 25 have explicit cases, and every other
     * value, negatives included, uses the default branch.
     */
    public final int index;
    /**
     * Image handed to zoomFromThumb. It may be null here, because the NullChecks.checkNotNull call
     * happens only inside onClick.
     */
    public final Bitmap bitmap;
    /**
     * Owner of the thumbnail button fields. onClick reads the field matching index on every click
     * rather than a reference taken at construction.
     */
    public final NationaliteConfirmationFragment fragment;

    /**
     * Takes the fragment first and the index last, while the body assigns index first, so callers
     * must follow parameter order, not field order.
     */
    public ThumbnailClickListener2(NationaliteConfirmationFragment fragment, Bitmap bitmap, int i) {
        this.index = i;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    // The index selects the thumbnail button from which the bitmap is zoomed.
    @Override
    public final void onClick(View view) {
        // This is a plain int switch, so an unlisted value such as 26 or -1 skips every numbered
        // case and runs default.
        switch (this.index) {
            case 0: {
                NationaliteConfirmationFragment fragment = this.fragment;
                // The fragment goes through NullChecks.checkParameterNotNull under the label
                // this$0 before any of its fields are read.
                NullChecks.checkParameterNotNull(fragment, "this$0");
                // Read at click time, so a button assigned to the fragment after this listener was
                // built is still picked up.
                ImageButton imageButton = fragment.thumbParPiece;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    // The bitmap is checked only after the button test passes, so with both null
                    // the uninitialized-property path runs and this check is never reached.
                    NullChecks.checkNotNull(bitmap);
                    // The zoom starts from this button with the stored bitmap, and the return
                    // keeps control from reaching the throw below.
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                // Reached only when thumbParPiece is null; the label passed is thumbViewParPiece.
                NullChecks.throwUninitializedProperty("thumbViewParPiece");
                // throw null raises NullPointerException if the helper returns, so control never
                // falls through into case 1 and onClick cannot complete normally.
                throw null;
            }
            // Index 1 selects thumbParentPc2, the same button that indices 8, 12 and 20 use.
            case 1: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParentPc2;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPc2");
                throw null;
            }
            // Index 2 is the only index that reaches thumbAdp; when it is null the error label is
            // thumbViewADP.
            case 2: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbAdp;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewADP");
                throw null;
            }
            // Index 3 picks thumbPhoto, shared with 10, 13, 14 and 21, five indices in all.
            case 3: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbPhoto;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewPhoto");
                throw null;
            }
            // Index 4 picks thumbActeNaissance, which 18 and 24 also use.
            case 4: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeNaissance;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeNaissance");
                throw null;
            }
            // Index 5 picks thumbAttestRes, which 15 and 25 also use.
            case 5: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbAttestRes;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewAttestRes");
                throw null;
            }
            // Index 6 picks thumbActeNaisTrad, the same lookup as 16 and the default branch, so
            // this case behaves exactly like an unlisted index.
            case 6: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeNaisTrad;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeNaisTrad");
                throw null;
            }
            // Index 7 repeats case 0's lookup of thumbParPiece; changing one branch's target
            // leaves the other unchanged.
            case 7: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParPiece;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPiece");
                throw null;
            }
            // Index 8 repeats case 1 and targets thumbParentPc2.
            case 8: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParentPc2;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPc2");
                throw null;
            }
            // Index 9 is the only index that reaches thumbCr; a null thumbCr reports thumbViewcr.
            case 9: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbCr;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewcr");
                throw null;
            }
            // Index 10 targets thumbPhoto, as case 3 does.
            case 10: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbPhoto;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewPhoto");
                throw null;
            }
            // Index 11 is the third of the four indices mapped to thumbParPiece.
            case 11: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParPiece;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPiece");
                throw null;
            }
            // Index 12 is the third of the four indices mapped to thumbParentPc2.
            case 12: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParentPc2;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPc2");
                throw null;
            }
            // Indices 13 and 14 run identical branches, both targeting thumbPhoto.
            case 13: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbPhoto;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewPhoto");
                throw null;
            }
            // Same thumbPhoto lookup as case 13.
            case 14: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbPhoto;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewPhoto");
                throw null;
            }
            // Index 15 targets thumbAttestRes, like case 5.
            case 15: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbAttestRes;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewAttestRes");
                throw null;
            }
            // Index 16 targets thumbActeNaisTrad, matching case 6 and default.
            case 16: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeNaisTrad;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeNaisTrad");
                throw null;
            }
            // Index 17 is the last index mapped to thumbParPiece.
            case 17: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParPiece;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPiece");
                throw null;
            }
            // Index 18 targets thumbActeNaissance, as case 4 does.
            case 18: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeNaissance;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeNaissance");
                throw null;
            }
            // Index 19 alone reaches thumbDmj; a null thumbDmj reports thumbViewdmj.
            case 19: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbDmj;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewdmj");
                throw null;
            }
            // Index 20 is the last of the four indices for thumbParentPc2.
            case 20: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbParentPc2;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewParPc2");
                throw null;
            }
            // Index 21 is the fifth and last index for thumbPhoto.
            case 21: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbPhoto;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewPhoto");
                throw null;
            }
            // Index 22 alone reaches thumbActeMarriage.
            case 22: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeMarriage;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeMarriage");
                throw null;
            }
            // Index 23 alone reaches thumbAdm; a null thumbAdm reports thumbViewADM.
            case 23: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbAdm;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewADM");
                throw null;
            }
            // Index 24 is the third index for thumbActeNaissance.
            case 24: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeNaissance;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeNaissance");
                throw null;
            }
            // Index 25, the highest explicit case, is the third index for thumbAttestRes.
            case 25: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbAttestRes;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewAttestRes");
                throw null;
            }
            // Every index not listed above lands here and uses thumbActeNaisTrad; index 26, for
            // example, behaves exactly like index 6 or 16.
            default: {
                NationaliteConfirmationFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                ImageButton imageButton = fragment.thumbActeNaisTrad;
                if (imageButton != null) {
                    Bitmap bitmap = this.bitmap;
                    NullChecks.checkNotNull(bitmap);
                    fragment.zoomFromThumb(imageButton, bitmap);
                    return;
                }
                NullChecks.throwUninitializedProperty("thumbViewActeNaisTrad");
                // As in every branch, throw null ensures onClick never completes normally when the
                // chosen button is missing.
                throw null;
            }
        }
    }
}
