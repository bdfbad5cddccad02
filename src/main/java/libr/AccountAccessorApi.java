package libr;

import android.os.IInterface;

/** Stands for play-services IAccountAccessor. */
public interface AccountAccessorApi extends IInterface {
}
