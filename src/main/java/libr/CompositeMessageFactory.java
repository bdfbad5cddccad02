/*
 * Both methods scan factories in array order, and the first factory that supports the type wins.
 * The array must be assigned before either call. If no factory matches, supports returns false and
 * serializerFor throws.
 */
package libr;

/** Delegates to the first of its factories that supports the message type. */
public final class CompositeMessageFactory implements MessageFactory {
  public MessageFactory[] factories;

  @Override
  public final boolean supports(Class<?> messageType) {
    for (MessageFactory factory : factories) {
      if (factory.supports(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageSerializer2 serializerFor(Class<?> messageType) {
    for (MessageFactory factory : factories) {
      if (factory.supports(messageType)) {
        return factory.serializerFor(messageType);
      }
    }
    // This is also reached when factories is empty.
    throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
  }
}
