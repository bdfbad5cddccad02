package libr;

/** Base of ClickDispatchHandler (an unidentified library type); declares nothing. */
public class DispatchHandlerBase {
}
