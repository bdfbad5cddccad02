/*
 * Below API 28, forwards a throwable to the thread pre-handler returned by the static method
 * Thread.getUncaughtExceptionPreHandler, found by reflection. The lookup runs on the first call,
 * and its result, either a Method or null, is cached in _preHandler. That field starts as this
 * object, which marks the lookup as not yet done.
 */
package libr;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDelegate extends AbstractContextElement implements StateBase {

    /**
     * Holds this object before the lookup, then null or the Method; volatile so every thread reads
     * the latest cached value.
     */
    private volatile Object _preHandler;

    public UncaughtExceptionDelegate() {
        super(ContextKey.EXCEPTION_HANDLER);
        this._preHandler = this;
    }

    public void dispatchUncaught(ContextValue ctx, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object preHandler = _preHandler;

            // resolve and cache the static method
            Method method;
            if (preHandler != this) {
                method = (Method) preHandler;
            }
            else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int modifiers = method.getModifiers();
                    // A method that is not public and static cannot be invoked with a null
                    // receiver, so it counts as absent.
                    if ((!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers))) {
                        method = null;
                    }
                } catch (Throwable t) {
                    method = null;
                }

                // Caching null as well means a failed lookup is never retried.
                _preHandler = method;
            }

            // call retrieved handler, if it exists.
            Object handler = null;
            if (method != null) {
                handler = method.invoke(null);
            }

            // The throwable is passed on only when the invoked method returned an
            // UncaughtExceptionHandler.
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
