package libr;

/** The action run when the platform delivers a back event. */
public interface BackEventListener {
    void onBackInvoked();
}
