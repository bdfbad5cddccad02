package libr;

/** The event type an Observer receives (an unidentified library type); declares nothing. */
public class Event {
}
