/*
 * Routes clicks from the report screen to the fragment or its view model according to an action
 * code fixed at construction, so the same class can be attached to several views with different
 * codes.
 */
package scan.report;

import app.compose.text.ComposeUtils;
import kotlinx.coroutines.BuildersKt;

import app.scan.jwt.DateRange;
import analytics.events.UserEvent;
import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import android.view.View;

import j$.time.Clock;
import j$.time.Instant;

/**
 * One listener serves several views; clickAction picks the handler. 0 and 1 both open the date
 * picker, 3, 4 and 5 select the last 1, 2 and 4 weeks, and any other value submits.
 */
public final class ScanReportClickListener implements View.OnClickListener {
   public final int clickAction;
   public final ScanReportFragment fragment;

   public ScanReportClickListener(ScanReportFragment fragment, int clickAction) {
      this.clickAction = clickAction;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.clickAction) {
      case 0: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         this.fragment.showDatePicker();
         return;
      }
      case 1: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         this.fragment.showDatePicker();
         return;
      }
      case 2: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         ScanReportViewModel viewModel = this.fragment.getViewModel();
         // Action 2 sets the range from one day before the current UTC instant up to that instant,
         // both passed as epoch milliseconds.
         Instant instant = Clock.systemUTC().instant();
         G9.p_2 now = new G9.p_2(instant);
         viewModel.setDateRange(ComposeUtils.daysBefore(now, 1).toEpochMilliseconds(), now.toEpochMilliseconds());
         return;
      }
      case 3: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         this.fragment.getViewModel().selectLastWeeks(1);
         return;
      }
      case 4: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         this.fragment.getViewModel().selectLastWeeks(2);
         return;
      }
      case 5: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         this.fragment.getViewModel().selectLastWeeks(4);
         return;
      }
      default: {
         t8.o_2[] properties = ScanReportFragment.delegatedProperties;
         // The clicked view is disabled before submitting so repeated taps don't start duplicate
         // submissions; nothing here enables it again.
         view.setEnabled(false);
         ScanReportViewModel viewModel = this.fragment.getViewModel();
         // The range is read once, so the submission uses the values current at the moment of the
         // click.
         DateRange range = (DateRange)viewModel.dateRange.getValue();
         UserEvent event = UserEvent.reportSend;
         // The send event is tracked on every submit tap, including ones where the range is
         // incomplete and nothing is submitted.
         viewModel.analytics.track(event);
         // The report is only submitted once both ends of the range are set.
         if (range.start != null && range.end != null) {
            SubmitReportCoroutine task = new SubmitReportCoroutine(viewModel, range, null);
            // The submission runs as a coroutine in the view model's scope, so onClick returns
            // without waiting for it.
            BuildersKt.launch$default(viewModel.scope, null, null, task, 3, null);
         }
      }
      }
   }
}
