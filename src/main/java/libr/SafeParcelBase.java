package libr;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** play-services AbstractSafeParcelable under the name the copies use. */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
