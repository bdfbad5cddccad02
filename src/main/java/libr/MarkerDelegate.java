package libr;

import android.os.IInterface;

/** Stands for the gms marker delegate interface. */
public interface MarkerDelegate extends IInterface {
}
