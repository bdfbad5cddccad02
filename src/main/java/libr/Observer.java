/*
 * Callback base whose subclasses handle each delivered Event in onEvent.
 */
package libr;

public abstract class Observer {
    public abstract void onEvent(Event event);
}
