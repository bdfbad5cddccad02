/*
 * Receives the result of a font request and applies the typeface to a weakly held TextView. On API
 * 28 and later, a requested weight other than -1 is applied first, and flag bit 2 selects italic.
 * The shared FontRequestState decides whether the result is used at all, stores the final typeface
 * and supplies the style passed to the view.
 */
package libr;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends FontCallbackTarget {

    public final FontRequestState state;
    public final int weight;
    /**
     * Held weakly so this callback does not keep the view alive; once the view is collected, the
     * update is skipped.
     */
    public final WeakReference viewRef;
    public final int flags;

    public FontLoadCallback(FontRequestState state, int weight, int flags, WeakReference viewRef) {
        this.state = state;
        this.weight = weight;
        this.flags = flags;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRequestFailed(int fontRequestError) {
    }

    @Override
    public final void onFontRetrieved(Typeface downloadedTypeface) {
        if (Build.VERSION.SDK_INT >= 28) {
            int desiredWeight = weight;
            if (desiredWeight != -1) {
                downloadedTypeface = Typeface.create(
                    downloadedTypeface,
                    desiredWeight,
                    (flags & 2) != 0
                );
            }
        }

        // If we should apply the Typeface, retrieve
        // the TextView and update it.
        if (state.ready) {

            // Update state.
            state.typeface = downloadedTypeface;

            TextView textView = (TextView) viewRef.get();
            if (textView != null) {
                // An attached view gets the change as a posted TypefaceRunnable carrying the same
                // typeface and style.
                if (textView.isAttachedToWindow()) {
                    // Make sure we update on the UI thread.
                    textView.post(
                        new TypefaceRunnable(
                            textView,
                            downloadedTypeface,
                            state.style
                        )
                    );
                }
                else {

                    // A detached view is updated directly on the calling thread.
                    textView.setTypeface(downloadedTypeface, state.style);
                }
            }
        }
    }
}
