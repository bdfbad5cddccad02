/*
 * Runs the show and hide steps of a snackbar on a Handler's thread. Message 0 attaches the
 * holder's view to its container when it has no parent, then shows it at once if it is laid out or
 * else sets pendingShow; message 1 hides it, passing the event code from arg1 to the animation end
 * listeners. Any other what returns false, so the Handler falls back to its own handleMessage.
 */
package libr;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageHandler implements Handler.Callback {
    public SnackbarMessageHandler() {
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            AnimatedViewHolder holder = (AnimatedViewHolder) message.obj;
            SnackbarLayout snackbarLayout = holder.view;
            // An unattached view gets a fresh swipe behavior and bottom gravity when its params
            // are BehaviorLayoutParams, is added with addingToParent raised only during addView,
            // and is then set INVISIBLE (4).
            if (snackbarLayout.getParent() == null) {
                ViewGroup.LayoutParams layoutParams = snackbarLayout.getLayoutParams();
                if (layoutParams instanceof BehaviorLayoutParams) {
                    BehaviorLayoutParams behaviorParams = (BehaviorLayoutParams) layoutParams;
                    BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                    Preferences settings = behavior.delegate;
                    settings.listener = holder.swipeDismissListener;
                    behavior.listener = new IndexedCallback(4, holder);
                    behaviorParams.setBehavior(behavior);
                    // 80 is Gravity.BOTTOM
                    behaviorParams.gravity = 80;
                }
                snackbarLayout.addingToParent = true;
                holder.container.addView(snackbarLayout);
                snackbarLayout.addingToParent = false;
                holder.onViewAdded();
                snackbarLayout.setVisibility(4);
            }
            WeakHashMap map = ViewCompat.tagMap;
            // Before its first layout the view only gets pendingShow, leaving the show to code
            // that reads that flag.
            if (snackbarLayout.isLaidOut()) {
                holder.showView();
            } else {
                holder.pendingShow = true;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            AnimatedViewHolder holder = (AnimatedViewHolder) message.obj;
            int event = message.arg1;
			AccessibilityManager accessibilityManager = holder.accessibilityManager;
			if (accessibilityManager != null) {
				// With any spoken-feedback service (type 1) enabled, or when the list comes back
				// null, the view is hidden at once with no animation.
				List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(1);
				if (enabledServices == null || !enabledServices.isEmpty()) {
					holder.hideNow();
					return true;
				}
			}
            SnackbarLayout view = holder.view;
            // Only a VISIBLE (0) view is animated; an invisible or gone one is hidden immediately.
            if (view.getVisibility() == 0) {
				// Animation mode 1 fades alpha from 1 to 0 with the fade-out settings; other modes
				// animate an offset from 0 to the view's height.
				if (view.getAnimationMode() == 1) {
					ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
					ofFloat.setInterpolator(holder.fadeOutInterpolator);
					ofFloat.addUpdateListener(new PropertyUpdateListener(holder, 0, (byte) 0));
					ofFloat.setDuration((long) holder.fadeOutDuration);
					ofFloat.addListener(new AnimatorEndListener(holder, event, 0));
					ofFloat.start();
				} else {
					ValueAnimator valueAnimator = new ValueAnimator();
					int height = view.getHeight();
					ViewGroup.LayoutParams parent = view.getLayoutParams();
					if (parent instanceof ViewGroup.MarginLayoutParams) {
						// The offset covers the bottom margin too: height 120 with margin 16
						// animates 0 to 136.
						height += ((ViewGroup.MarginLayoutParams) parent).bottomMargin;
					}
					valueAnimator.setIntValues(0, height);
					valueAnimator.setInterpolator(holder.fadeInInterpolator);
					valueAnimator.setDuration((long) holder.fadeInDuration);
					valueAnimator.addListener(new AnimatorEndListener(holder, event, 2));
					valueAnimator.addUpdateListener(new PropertyUpdateListener(holder, 3, (byte) 0));
					valueAnimator.start();
				}
			} else {
				holder.hideNow();
            }
            return true;
        }
    }
}
