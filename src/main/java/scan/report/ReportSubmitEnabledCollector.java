package scan.report;

import D3.N3_2;

import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Mirrors each emitted Boolean onto the submit button's enabled state.
 */
public final class ReportSubmitEnabledCollector extends i8.i_2 implements m8.n_2 {
   public boolean enabled;
   public final ScanReportFragment fragment;

   public ReportSubmitEnabledCollector(ScanReportFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation b(Object value, Continuation continuation) {
      ReportSubmitEnabledCollector collector = new ReportSubmitEnabledCollector(this.fragment, continuation);
      // A null emission throws here when the Boolean is unboxed into the primitive field.
      collector.enabled = (Boolean)value;
      return collector;
   }

   @Override
   public final Object i(Object result) {
      N3_2.j(result);
      boolean enabled = this.enabled;
      t8.o_2[] properties = ScanReportFragment.delegatedProperties;
      this.fragment.getBinding7().submitButton.setEnabled(enabled);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean enabled = (Boolean)value;
      // The result is discarded; this call's only effect is to throw if the value is null.
      enabled.booleanValue();
      return ((ReportSubmitEnabledCollector)this.b(enabled, (Continuation)continuation)).i(Unit.INSTANCE);
   }
}
