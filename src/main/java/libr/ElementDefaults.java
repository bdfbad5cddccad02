/*
 * Static key checks for a context element, compared by identity (==).
 */
package libr;

/** Stands for the default get/minusKey of kotlin CoroutineContext.Element. */
public final class ElementDefaults {
    private ElementDefaults() {
    }

    /**
     * The element itself on a matching key, otherwise null.
     */
    public static ContextValue getElement(StateBase element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /**
     * Removing a matching key leaves the empty context; any other key leaves the element.
     */
    public static StateBase minusKeyOf(StateBase element, ContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }
}
