/*
 * Wraps the system NotificationManager obtained from a Context.
 */
package libr;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        // getSystemService can return null, and the cast passes that null through to the field.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    static {
        new HashSet();
    }
}
