/*
 * Starts coroutines through their dispatcher and reports startup failures to the completion
 * continuation. Both start methods wrap a continuation with its interceptor and resume it with
 * Unit through resumeCancellableWith. If anything throws, resumeWithFailure hands the error to
 * completion and then rethrows it to the caller.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStarter {

   public static final void startCoroutine(Continuation<? super Unit> action, Continuation<?> completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(action);
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
      // Bit 4 of the mask marks onCancellation as omitted, so null is used. The marker argument
      // of this method is not read.
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineCancellable(block, receiver, completion, onCancellation);
   }

   public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
      try {
         // createCoroutineUnintercepted binds block to receiver and completion; intercepting the
         // result makes the first resume run through the context's dispatcher.
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   private static final void resumeWithFailure(Continuation<?> completion, Throwable exception) {
      try {
         // The failure reaches completion first and is then rethrown; if resumeWith itself throws,
         // that throwable is rethrown instead.
         completion.resumeWith(ResultKt.createFailure(exception));
         throw exception;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so checked throwables pass without a throws clause.
      throw (T) thrown;
   }
}
