package libr;

import kotlin.coroutines.Continuation;

// Stands for kotlin.coroutines.jvm.internal.SuspendLambda.
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {

    /** Arity 2: the one subclass is a Function2 block (scope, continuation). */
    public SuspendLambdaBase(Continuation<Object> completion) {
        super(2, completion);
    }
}
