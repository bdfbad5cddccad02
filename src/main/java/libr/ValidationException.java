/*
 * AppException subtype carrying only a message, which goes straight to the superclass constructor.
 */
package libr;

public final class ValidationException extends AppException {
  public ValidationException(String message) {
      super(message);

  }
}
