package libr;

/** Another name of the int-kind Volley error listener {@link ErrorCallback}. */
public class RetryPolicyHolder extends ErrorCallback {

    public RetryPolicyHolder(int kind) {
        super(kind);
    }
}
