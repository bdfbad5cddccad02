/*
 * Abstract lambda base that hands its arity to Kotlin's Lambda superclass.
 */
package libr;

// Stands for kotlin.jvm.internal.Lambda.
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
