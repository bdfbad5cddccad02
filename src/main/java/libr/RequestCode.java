/*
 * Provides ten shared RequestCode instances, codes 0 to 9, all built with arity 0. Their get
 * method chooses its result by code: code 0 returns a random int drawn from RandomHolder's random
 * source, and every other code returns the unit value.
 */
package libr;

public final class RequestCode extends FunctionBase implements ValueSource {
    public static final RequestCode CODE_0;
    public static final RequestCode CODE_1;
    public static final RequestCode CODE_2;
    public static final RequestCode CODE_3;
    public static final RequestCode CODE_4;
    public static final RequestCode CODE_5;
    public static final RequestCode CODE_6;
    public static final RequestCode CODE_7;
    public static final RequestCode CODE_8;
    public static final RequestCode CODE_9;
    /**
     * Selects the branch in get; values outside 0 to 9 fall to the default and also return the
     * unit value.
     */
    public final int code;

    static {
        // All constants use arity 0, because get takes no arguments.
        CODE_0 = new RequestCode(0, 0);
        CODE_1 = new RequestCode(0, 1);
        CODE_2 = new RequestCode(0, 2);
        CODE_3 = new RequestCode(0, 3);
        CODE_4 = new RequestCode(0, 4);
        CODE_5 = new RequestCode(0, 5);
        CODE_6 = new RequestCode(0, 6);
        CODE_7 = new RequestCode(0, 7);
        CODE_8 = new RequestCode(0, 8);
        CODE_9 = new RequestCode(0, 9);
    }

    public RequestCode(int arity, int code) {
        super(arity);
        this.code = code;
    }

    @Override
    public Object get() {
        Object result;
        switch (code) {
            case 0:
                // The bound cannot overflow: the largest draw, 2147418111, plus 65536 gives
                // exactly 2147483647, and the smallest draw, 0, gives 65536.
                RandomHolder.INSTANCE.getClass();
                // random value in [65536, Integer.MAX_VALUE]
                result = RandomHolder.random.get().nextInt(2147418112) + 65536;
                break;
            case 1:
                result = UnitValue.INSTANCE;
                break;
            case 2:
                result = UnitValue.INSTANCE;
                break;
            case 3:
                result = UnitValue.INSTANCE;
                break;
            case 4:
                result = UnitValue.INSTANCE;
                break;
            case 5:
                result = UnitValue.INSTANCE;
                break;
            case 6:
                result = UnitValue.INSTANCE;
                break;
            case 7:
                result = UnitValue.INSTANCE;
                break;
            case 8:
                result = UnitValue.INSTANCE;
                break;
            default:
                result = UnitValue.INSTANCE;
                break;
        }
        // For code 0 the int is boxed to an Integer; every other code returns the unit value
        // object.
        return result;
    }
}
