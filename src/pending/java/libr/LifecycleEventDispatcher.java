/*
 * Reacts to lifecycle events, with kind choosing one of five behaviours in send. These are:
 * forwarding after scheduling work, observing a lifecycle while a tracker is detached, cancelling
 * a pending task on destroy, registering on start, or invoking handler lists looked up by event.
 * payload and observer hold the objects each behaviour casts, so they must match kind.
 */
package libr;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.os.HandlerCompat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements ResultCallback {
    // Selects which of the dispatch behaviours in send() this instance performs.
    public final int kind;
    public final Object observer;
    public final Object payload;

    /**
     * The first argument becomes payload and the third becomes observer.
     */
    public LifecycleEventDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.observer = obj2;
    }

    @Override // libr.ResultCallback
    public final void send(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.kind) {
            case 0:
                int ordinal = lifecycleEvent.ordinal();
                final DestroyCallbackHolder destroyCallbackHolder = (DestroyCallbackHolder) this.payload;
                // Ordinal 2 posts a DelayedTask to the main looper after 500 ms and registers the
                // holder. Ordinal 6, which the message identifies as ON_ANY, throws. Every other
                // event goes straight to forwarding.
                if (ordinal != 2) {
                    if (ordinal == 6) {
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    }
                } else {
                    Handler handler;
                    // From API 28 an asynchronous handler is used, so its messages are not held
                    // back by synchronization barriers.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    } else {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.postDelayed(new DelayedTask(), 500L);
                    destroyCallbackHolder.registry.register(destroyCallbackHolder);
                }
                ResultCallback resultCallback = (ResultCallback) this.observer;
                // A null observer means the event stops here without being forwarded.
                if (resultCallback != null) {
                    resultCallback.send(lifecycleOwner, lifecycleEvent);
                    return;
                }
                return;
            case 1:
                AttachStateTracker attachStateTracker = (AttachStateTracker) this.observer;
                // While the tracker reports no attachment, this dispatcher observes the owner's
                // lifecycle and notifies the tracker at once if the view is already attached.
                if (!attachStateTracker.attachment.isAttached()) {
                    lifecycleOwner.getLifecycle().addObserver(this);
                    FrameHolder frameHolder = (FrameHolder) this.payload;
                    if (((FrameLayout) frameHolder.view).isAttachedToWindow()) {
                        attachStateTracker.onAttached(frameHolder);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Removing itself on destroy stops later events, and the pending task is
                // cancelled.
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) this.payload).removeCallbacks((PendingRemovalTask) this.observer);
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 3:
                // Registration happens before onStart is called.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    ((ObserverRegistry) this.payload).register(this);
                    ((OnStartCallback) this.observer).onStart();
                    return;
                }
                return;
            default:
                // Handlers for the exact event run first, then the ON_ANY handlers.
                MethodCallbackInfo methodCallbackInfo = (MethodCallbackInfo) this.observer;
                HashMap hashMap = methodCallbackInfo.handlers;
                List list = (List) hashMap.get(lifecycleEvent);
                LifecycleObserver observerSource = (LifecycleObserver) this.payload;
                MethodCallbackInfo.invokeCallbacks(list, lifecycleOwner, lifecycleEvent, observerSource);
                MethodCallbackInfo.invokeCallbacks((List) hashMap.get(Lifecycle.Event.ON_ANY), lifecycleOwner, lifecycleEvent, observerSource);
                return;
        }
    }

    public LifecycleEventDispatcher(LifecycleObserver observerSource) {
        this.kind = 4;
        this.payload = observerSource;
        // Handler info is cached per observer class; on a miss createInfo builds it.
        ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
        Class<?> cls = observerSource.getClass();
        MethodCallbackInfo methodCallbackInfo = (MethodCallbackInfo) classInfoCache.callbackInfoCache.get(cls);
        this.observer = methodCallbackInfo == null ? classInfoCache.createInfo(cls, null) : methodCallbackInfo;
    }

    public LifecycleEventDispatcher(AttachStateTracker attachStateTracker, FrameHolder frameHolder) {
        this.kind = 1;
        this.observer = attachStateTracker;
        this.payload = frameHolder;
    }
}
