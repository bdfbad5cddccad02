package libr;

import android.view.ContentInfo;

/** Stands for androidx.core ContentInfoCompat.Compat31Impl: wraps a platform ContentInfo. */
public final class ContentInfoWrapper {
    public final ContentInfo wrapped;

    public ContentInfoWrapper(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }

    public ContentInfo unwrap() {
        return wrapped;
    }
}
