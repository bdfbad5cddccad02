/*
 * Handles every error by logging it with the inherited context, then returns true to report it
 * handled.
 */
package libr;

public class LoggingErrorHandler extends ErrorHandlerBase {
    @Override // libr.ErrorHandlerBase
    public final boolean handleError(Throwable exception) {
        PermissionUtils.logError(context, exception);
        return true;
    }

    public LoggingErrorHandler(ContextValue context, boolean continueWork) {
        super(context, continueWork);
    }
}
