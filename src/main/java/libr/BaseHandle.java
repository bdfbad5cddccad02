package libr;

/** Base of ExceptionFilter (an unidentified library type); declares nothing. */
public interface BaseHandle {
}
