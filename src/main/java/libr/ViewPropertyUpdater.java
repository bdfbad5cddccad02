/*
 * Animator update listener that copies each animated value onto one property of the holder's view.
 * The property code selects the target: 0 sets alpha, 1 sets scale on both axes, and 2 or any
 * other code sets translationY. Codes 0 and 1 expect the animator to produce Float values and the
 * rest expect Integer values, or the cast throws ClassCastException.
 */
package libr;

import android.animation.ValueAnimator;

public final class ViewPropertyUpdater
    implements ValueAnimator.AnimatorUpdateListener
{
	public final int property;
	public final AnimatedViewHolder holder;
	
	/**
	 * Keeps the given property code; the byte parameter only distinguishes this overload.
	 */
	public ViewPropertyUpdater( final AnimatedViewHolder holder, final int property, byte unused )
	{
		this.property = property;
		this.holder = holder;
	}
	
	/**
	 * Selects property 2 (translationY) whatever property value is passed.
	 */
	public ViewPropertyUpdater( final AnimatedViewHolder holder, final int property )
	{
		this.property = 2;
		this.holder = holder;
	}
	
	@Override
	public final void onAnimationUpdate( final ValueAnimator animator )
	{
		final int property;
		AnimatedViewHolder animatedViewHolder;
		animatedViewHolder = this.holder;
		switch ( property = this.property )
		{
			case 0:
			{
				Float value = (Float) animator.getAnimatedValue();
				animatedViewHolder.view.setAlpha( value );
				break;
			}
			case 1:
			{
				Float value = (Float) animator.getAnimatedValue();
				animatedViewHolder.view.setScaleX( value );
				// Scales X and Y by the same factor, keeping the view's aspect ratio.
				animatedViewHolder.view.setScaleY( value );				
				break;
			}
			case 2:
			{
				Integer value = (Integer) animator.getAnimatedValue();
				SharedState unusedState = AnimatedViewHolder.sharedState;
				animatedViewHolder.view.setTranslationY( value );				
				break;
			}
			default:
			{
				Integer value = (Integer) animator.getAnimatedValue();
				SharedState unusedState = AnimatedViewHolder.sharedState;
				animatedViewHolder.view.setTranslationY( value );				
				break;
			}
		}
	}
}
