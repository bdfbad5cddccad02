/*
 * On each activity creation, checks that the activity is non-null and then injects the androidx
 * lifecycle ReportFragment into it if needed.
 */
package libr;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ReportFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCreationGuard
	extends ActivityCallbacksAdapter
{
	@Override
	public void onActivityCreated( final Activity activity, final Bundle savedInstanceState )
	{
		Intrinsics.checkNotNullParameter( activity, "activity" );
		final int flags = AppConstants.callbackFlags;
		ReportFragment.injectIfNeededIn( activity );
	}
}
