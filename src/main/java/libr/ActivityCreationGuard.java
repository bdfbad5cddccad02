package libr;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationGuard
	extends ActivityCallbacksAdapter
{
	@Override
	public void onActivityCreated( final Activity activity, final Bundle savedInstanceState )
	{
		Intrinsics.checkNotNullParameter( activity, "activity" );
		final int flags = AppConstants.callbackFlags;
		Intrinsics.UoQDqgbKwNCyDyu( activity );
	}
}
