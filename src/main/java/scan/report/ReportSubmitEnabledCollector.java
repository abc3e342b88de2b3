/*
 * Coroutine step that enables or disables the fragment's send button from each emitted Boolean.
 * invoke casts the value, create copies the collector holding that Boolean in enabled, and
 * invokeSuspend writes it to the button.
 */
package scan.report;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportSubmitEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The emitted flag for one run; true enables the send button, false disables it.
    */
   public boolean enabled;
   public final ScanReportFragment fragment;

   public ReportSubmitEnabledCollector(ScanReportFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ReportSubmitEnabledCollector collector = new ReportSubmitEnabledCollector(this.fragment, continuation);
      // Auto-unboxing here throws NullPointerException if a null Boolean is emitted.
      collector.enabled = (Boolean)value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the button state is changed.
      ResultKt.throwOnFailure(result);
      boolean enabled = this.enabled;
      this.fragment.getBinding().sendButton.setEnabled(enabled);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean enabled = (Boolean)value;
      // Calling booleanValue throws NullPointerException on a null value before create is reached.
      enabled.booleanValue();
      return ((ReportSubmitEnabledCollector)this.create(enabled, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
