/*
 * Runs a Callable inside a suspend lambda and forwards its outcome to a separately held
 * CancellableContinuation. invoke builds a fresh copy through create, bound to the given
 * completion, and calls its invokeSuspend straight away, so the block runs on the invoking thread.
 * invokeSuspend first rethrows a failed incoming result, then resumes the stored continuation with
 * the block's value, and always returns UnitValue.INSTANCE.
 */
package libr;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class BlockContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final Callable block;
   public final CancellableContinuation completion;

   public BlockContinuation(Callable block, CancellableContinuation continuation, Continuation completion) {
      super(completion);
      this.block = block;
      this.completion = continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CancellableContinuation continuation = this.completion;
      ResultKt.throwOnFailure(result);

      try {
         continuation.resumeWith(this.block.call());
      } catch (Throwable throwable) {
         // Any Throwable from the block reaches the continuation as a failure result instead of
         // escaping to the caller.
         continuation.resumeWith(ResultKt.createFailure(throwable));
      }

      return UnitValue.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BlockContinuation(this.block, this.completion, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Object created = this.create((CoroutineScope)value, (Continuation)completion);
      Object unit = UnitValue.INSTANCE;
      ((BlockContinuation)created).invokeSuspend(unit);
      return unit;
   }
}
