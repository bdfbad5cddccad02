package libr;

import java.util.concurrent.Callable;

public final class BlockContinuation extends SuspendLambdaBase implements Function2 {
   public final Callable block;
   public final CancellableContinuation completion;

   public BlockContinuation(Callable block, CancellableContinuation continuation, Continuation2 completion) {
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
         continuation.resumeWith(ResultKt.createFailure(throwable));
      }

      return UnitValue.INSTANCE;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new BlockContinuation(this.block, this.completion, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Object created = this.create((CoroutineScope2)value, (Continuation2)completion);
      UnitValue unit = UnitValue.INSTANCE;
      ((BlockContinuation)created).invokeSuspend(unit);
      return unit;
   }
}
