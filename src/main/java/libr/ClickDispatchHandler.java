/*
 * Declares a final subclass of DispatchHandlerBase that adds no members of its own.
 */
package libr;

public final class ClickDispatchHandler extends DispatchHandlerBase {
}
