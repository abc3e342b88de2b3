/*
 * Coroutine step driven by a stream of title strings. invoke casts the emitted value to String,
 * create copies the collector holding it in title, and invokeSuspend writes it to the button.
 */
package scan.report;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes each emitted title string into the fragment's date range button.
 */
public final class ReportTitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The emitted value for one run, set in create and read as a String in invokeSuspend.
    */
   public Object title;
   public final ScanReportFragment fragment;

   public ReportTitleCollector(ScanReportFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the button text is touched.
      ResultKt.throwOnFailure(result);
      String title = (String)this.title;
      this.fragment.getBinding().dateRangeButton.setText(title);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ReportTitleCollector collector = new ReportTitleCollector(this.fragment, continuation);
      collector.title = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A non-String value fails with ClassCastException here, before any new collector is built.
      return ((ReportTitleCollector)this.create((String)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
