/*
 * Creates handlers whose messages are asynchronous, bypassing the looper's sync barriers.
 */
package libr;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
