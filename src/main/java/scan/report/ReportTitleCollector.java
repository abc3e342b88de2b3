package scan.report;

import D3.N3_2;

import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes each emitted title string into the fragment's title text view.
 */
public final class ReportTitleCollector extends i8.i_2 implements m8.n_2 {
   public Object title;
   public final ScanReportFragment fragment;

   public ReportTitleCollector(ScanReportFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object i(Object result) {
      N3_2.j(result);
      String title = (String)this.title;
      t8.o_2[] properties = ScanReportFragment.delegatedProperties;
      this.fragment.getBinding7().titleText.setText(title);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation b(Object value, Continuation continuation) {
      // Each emission gets a fresh instance carrying its own value, so concurrent runs do not
      // share the title field.
      ReportTitleCollector collector = new ReportTitleCollector(this.fragment, continuation);
      collector.title = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ReportTitleCollector)this.b((String)value, (Continuation)continuation)).i(Unit.INSTANCE);
   }
}
