package libr;

/** Stands for GooglePlayServicesNotAvailableException. */
public class ServicesUnavailableException extends Exception {
}
