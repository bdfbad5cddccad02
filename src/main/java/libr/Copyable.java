package libr;

/** Base of CopyableHelper (an unidentified library type): a no-arg and a copy constructor. */
public class Copyable {
    public Copyable() {
    }

    public Copyable(Copyable other) {
    }
}
