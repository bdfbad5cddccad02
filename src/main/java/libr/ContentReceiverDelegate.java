package libr;

import android.view.View;

/** Stands for androidx.core OnReceiveContentListener.onReceiveContent over a ContentPayload. */
public interface ContentReceiverDelegate extends ReceiveContentCallback {
    ContentPayload onReceive(View view, ContentPayload payload);
}
