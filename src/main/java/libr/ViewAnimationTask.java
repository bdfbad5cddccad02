/*
 * Animation listener with two modes. In mode 0, start makes the target view visible, and at the
 * end run sets the visibility to the stored step value unless cancel was called in between. In
 * mode 1, start notifies the set's listener once, and each run call counts one finished animation.
 * When the count reaches the number of pending operations, the listener runs and the counters
 * reset.
 */
package libr;

import android.view.View;

public final class ViewAnimationTask
    extends AnimationListenerBase
{
	public final Object target;
	public int step;
	public boolean pending;
	// 0: target is a ViewContainer whose visibility is set, 1: target is a ViewAnimationSet
	public final int mode;
	
	public ViewAnimationTask( ViewContainer target, int step )
	{
		super();
		mode = 0;
		this.target = target;
		this.step = step;
		pending = false;
	}
	
	public ViewAnimationTask( ViewAnimationSet sequence )
	{
		super();
		mode = 1;
		target = sequence;
		pending = false;
		step = 0;
	}
	
	@Override
	public final void run()
	{
		final int mode;
		ViewAnimationSet set;
		ViewContainer operation;
		switch ( mode = this.mode )
		{
			case 0:
			{
				// pending is set only by cancel in mode 0, so a cancelled animation leaves the
				// view visible.
				if ( ! pending )
				{
					operation = (ViewContainer) target;
					operation.view.setVisibility( step );
				}
			}
			break;
			default:
			{
				int step = ++this.step;
				set = (ViewAnimationSet) target;
				// With three pending operations, the third run brings step to 3 and completes the
				// set.
				if ( step == set.pendingOps.size())
				{
					final ActionStep listener = set.listener;
					if ( listener != null )
						listener.run();
					this.step = 0;
					pending = false;
					set.started = false;
				}
			}
			break;
		}
	}
	
	@Override
	public void cancel()
	{
		switch ( mode )
		{
			case 0:
				pending = true;
			default :
		}
	}
	
	@Override
	public final void start()
	{
		final int mode;
		ViewAnimationSet set;
		ViewContainer operation;
		switch ( mode = this.mode )
		{
			case 0:
			{
				operation = (ViewContainer) target;
				operation.view.setVisibility( View.VISIBLE );
			}
			break;
			default:
			{
				// pending guards against repeated starts notifying the listener more than once
				// before the set completes.
				if ( ! pending )
				{
					pending = true;
					set = (ViewAnimationSet) target;
					final ActionStep listener = set.listener;
					if ( listener != null )
						listener.start();
				}
			}
		}
	}
}
