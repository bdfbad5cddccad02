package libr;

/** Stands for androidx.core ContentInfoCompat (API 31 form): the wrapped content. */
public final class ContentPayload {
    public final ContentInfoWrapper content;

    public ContentPayload(ContentInfoWrapper content) {
        this.content = content;
    }
}
