package libr;

/** Supplies message information for the message types it supports. */
public interface MessageFactory {

  /** Checks if the message type is supported by this factory. */
  boolean supports(Class<?> messageType);

  /** Returns a {@link MessageSerializer2} instance suitable for the type argument. */
  MessageSerializer2 serializerFor(Class<?> messageType);
}
