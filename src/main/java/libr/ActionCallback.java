/*
 * Wraps a BackPressedDispatcher and an action index as a zero-argument callable. Its invoke runs
 * one dispatcher method and returns UnitValue.INSTANCE.
 */
package libr;

public final class ActionCallback extends FunctionBase implements ValueSource {
    // Selects which dispatcher action this callback runs.
    public final int index;
    public final BackPressedDispatcher owner;

    public ActionCallback(BackPressedDispatcher backPressedDispatcher, int i) {
        super(0);
        this.index = i;
        this.owner = backPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BackPressedDispatcher backPressedDispatcher = this.owner;
        // Index 1 cancels. Index 0 and any other value, such as 5, run onBackPressed, so an
        // unexpected index never throws.
        switch (i) {
            case 0:
                backPressedDispatcher.onBackPressed();
                return UnitValue.INSTANCE;
            case 1:
                backPressedDispatcher.onBackCancelled();
                return UnitValue.INSTANCE;
            default:
                backPressedDispatcher.onBackPressed();
                return UnitValue.INSTANCE;
        }
    }
}
