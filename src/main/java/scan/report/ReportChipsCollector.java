/*
 * Coroutine step that shows the latest report info on the fragment: it sets the last report time
 * text and, when recipients exist, installs a suggestion adapter on the recipients field and shows
 * every recipient as a chip. create builds a fresh collector holding the emitted value in info,
 * and invokeSuspend applies that value to the views.
 */
package scan.report;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import android.widget.ArrayAdapter;

import com.hootsuite.nachos.NachoTextView;
import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportChipsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The emitted report info for one run, set in create and cast to LastScanReportInfo when the
    * step runs.
    */
   public Object info;
   public final ScanReportFragment fragment;

   public ReportChipsCollector(ScanReportFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      final ReportChipsCollector collector = new ReportChipsCollector(this.fragment, continuation);
      collector.info = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here before any view is touched.
      ResultKt.throwOnFailure(result);
      final LastScanReportInfo info = (LastScanReportInfo)this.info;
      final t8.o_2[] properties = ScanReportFragment.delegatedProperties;
      // The time text is set even when the recipient list is empty.
      this.fragment.getBinding7().timeText.setText(info.lastReportTime);
      final List recipients = (List)info.lastReportRecipients;
      // With no recipients, the existing adapter and chips are left as they are.
      if (!recipients.isEmpty()) {
         final ArrayAdapter adapter = new ArrayAdapter(this.fragment.U(), 17367043, recipients);
         this.fragment.getBinding7().recipientsInput.setAdapter(adapter);
         final NachoTextView recipientsInput = this.fragment.getBinding7().recipientsInput;
         final Iterable items = recipients;
         final Collection chips = new ArrayList(d8.o_2.G(items, 10));
         final Iterator iterator = items.iterator();

         while (iterator.hasNext()) {
            // The cast assumes every recipient entry is a String; any other element type throws
            // ClassCastException.
            final String it = (String)iterator.next();
            // Each chip uses the recipient string for both of its arguments.
            chips.add(new I5.b_2(it, it));
         }

         recipientsInput.setTextWithChips((List)chips);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ReportChipsCollector)this.b((LastScanReportInfo)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
