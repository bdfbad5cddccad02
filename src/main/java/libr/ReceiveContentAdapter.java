/*
 * Adapts the platform content-receive listener to the library callback by wrapping the incoming
 * ContentInfo into a ContentPayload, passing it on and mapping the answer back. A null answer
 * returns null, the same payload returns the original ContentInfo, and a new payload is unwrapped.
 */
package libr;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ReceiveContentAdapter implements OnReceiveContentListener {
    public final ReceiveContentCallback callback;

    public ReceiveContentAdapter(ReceiveContentCallback receiveContentCallback) {
        this.callback = receiveContentCallback;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentPayload payload = new ContentPayload(new ContentInfoWrapper(contentInfo));
        // The callback must be a ContentReceiverDelegate, or this cast throws.
        ContentPayload onReceive = ((ContentReceiverDelegate) this.callback).onReceive(view, payload);
        if (onReceive == null) {
            return null;
        }
        if (onReceive == payload) {
            return contentInfo;
        }
        ContentInfo unwrap = onReceive.content.unwrap();
        Objects.requireNonNull(unwrap);
        return (ContentInfo) unwrap;
    }
}
