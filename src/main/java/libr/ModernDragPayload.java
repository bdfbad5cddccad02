/*
 * Holds a clip and its source value and turns them into a ContentInfoCompat through its builder.
 * Each build call returns a new object from the same two fields.
 */
package libr;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/** Stands for ContentInfoCompat.BuilderCompat31Impl: content from a clip and its source. */
public final class ModernDragPayload implements DragPayload {
    public final ClipData clipData;
    public final int source;

    public ModernDragPayload(ClipData clipData, int source) {
        this.clipData = clipData;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clipData, source).build();
    }
}
