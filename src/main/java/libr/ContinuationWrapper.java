/*
 * Wraps a Continuation2 and sends normal results straight to the delegate's resume. Exceptions
 * instead go to FontCallbackTarget, together with whatever PermissionUtils.unwrap returns for the
 * delegate.
 */
package libr;

import kotlin.jvm.internal.Intrinsics;

public class ContinuationWrapper extends ErrorHandlerBase implements ContinuationMarker {

    public final Continuation2 delegate;

    public ContinuationWrapper(Continuation2 delegate, ContextValue context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resume(result);
    }


    @Override
    public void resumeWithException(Object exception) {
        Continuation2 unwrapped = PermissionUtils.unwrap(delegate);
        FontCallbackTarget.handleException(exception, unwrapped);
    }

    @Override
    public final ContinuationMarker getCallerFrame() {
        // The caller frame is the delegate itself only when it is a ContinuationMarker; otherwise
        // the chain ends here with null.
        return delegate instanceof ContinuationMarker ? (ContinuationMarker) delegate : null;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }
}
