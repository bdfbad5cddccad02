/*
 * A final subclass that passes its binder, string and int straight to BinderServiceBase.
 */
package libr;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderServiceBase {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
