/*
 * Resumption point for a call to LoadUseCase.execute. On resume it stores the incoming result,
 * sets the top bit of label and calls execute again with itself as continuation.
 */
package scan.report;

import app.flowmap.LoadUseCase;

import kotlin.coroutines.Continuation;

import coroutines.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LoadUseCase useCase;

   public LoadContinuation(LoadUseCase useCase, Continuation continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.execute(null, this);
   }
}
