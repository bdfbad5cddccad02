package libr;

public abstract class AppDefaults {

    public static final StyleType DEFAULT_STYLE;
    public static final SpecType DEFAULT_SPEC;

    static {
        DEFAULT_STYLE = StyleType.DEFAULT;
        // Read only for its class-initialisation side effect
        int value = ConstantsHolder.INSTANCE;
        // Assigned only after the ConstantsHolder read above has run.
        DEFAULT_SPEC = SpecType.DEFAULT;

    }
}
