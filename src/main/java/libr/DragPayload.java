package libr;

import androidx.core.view.ContentInfoCompat;

/** Stands for androidx.core ContentInfoCompat.BuilderCompat: builds the dropped content. */
public interface DragPayload {
    ContentInfoCompat build();
}
