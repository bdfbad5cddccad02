package libr;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Stands for AlertController's button state: each of the three buttons with the message it sends
 * when clicked, the handler that dismisses the dialog (message 1), and the dialog.
 */
public final class ActionMessages {
    public View firstView;
    public Message firstMessage;
    public View secondView;
    public Message secondMessage;
    public View thirdView;
    public Message thirdMessage;
    public Handler handler;
    public Object dialog;
}
