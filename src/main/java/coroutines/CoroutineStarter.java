package coroutines;

import kotlin.jvm.functions.Function1;
import ab.p_2;

import pa.m_2;
import pa.n_2;
import pa.s_2;

import pb.k_2;

import sa.d_2;

import ta.b_2;

public final class CoroutineStarter {

   /**
    * If starting fails, completion is resumed with the failure and the throwable is then rethrown
    * to the caller.
    */
   public static final void startCoroutine(d_2<? super s_2> action, d_2<?> completion) {
      try {
         d_2 it = b_2.b(action);
         m_2.a_2 companion = m_2.o;
         k_2.c(it, m_2.a(s_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   public static void startCoroutineCancellable$default(p_2 block, Object receiver, d_2 completion, Function1 onCancellation, int mask, Object marker) {
      // Bit 4 of the mask marks onCancellation as omitted, so null is used. The receiver and
      // marker arguments of this method are not read.
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineCancellable(block, receiver, completion, onCancellation);
   }

   /**
    * Builds the continuation from block, receiver and completion, intercepts it and resumes it.
    * Any throwable raised while doing so is routed to completion.
    */
   public static final <R, T> void startCoroutineCancellable(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion, Function1<? super Throwable, s_2> onCancellation) {
      try {
         d_2 intercepted = b_2.b(b_2.a(block, receiver, completion));
         m_2.a_2 companion = m_2.o;
         k_2.b(intercepted, m_2.a(s_2.a), onCancellation);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   /**
    * The throw inside the try is caught below and rethrown unchanged. If resumeWith itself throws,
    * that throwable propagates instead.
    */
   private static final void resumeWithFailure(d_2<?> $this$resumeWithFailure, Throwable exception) {
      try {
         m_2.a_2 companion = m_2.o;
         $this$resumeWithFailure.resumeWith(m_2.a(n_2.a(exception)));
         throw exception;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so any Throwable, checked or not, leaves without being declared.
      throw (T) thrown;
   }
}
