package libr;

/** Stands for androidx.fragment DefaultSpecialEffectsController.SpecialEffectsInfo: holds the operation. */
public class TransitionInfo {
    public final Holder holder = new Holder();

    public static class Holder {
        public Object value;
    }
}
