/*
 * Holds a class together with an error callback, both fixed when the pair is built.
 */
package libr;

public final class ClassPair {
    public final ErrorCallback retryPolicy;
    public final Class type;

    public ClassPair(Class cls, ErrorCallback errorCallback) {
        this.retryPolicy = errorCallback;
        this.type = cls;
    }
}
