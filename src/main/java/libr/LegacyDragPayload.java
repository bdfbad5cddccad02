package libr;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/** Stands for ContentInfoCompat.BuilderCompatImpl: content from a clip and its source (flags). */
public final class LegacyDragPayload implements DragPayload {
    public ClipData clipData;
    public int flags;

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clipData, flags).build();
    }
}
