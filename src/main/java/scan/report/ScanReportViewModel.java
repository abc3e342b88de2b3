package scan.report;

import app.base.BaseViewModel;

import app.util.FlowAwaitUtils;

import app.batch3.GetLastScanReportInfoUseCase;
import app.batch3.ReportUploader;
import app.batch3.ShipmentRepository;

import app.collections.EmptyList;

import app.compose.text.ComposeUtils;

import app.coroutine.CoroutineRunner;

import app.dates.DateRanges;

import app.flow.FlowOperator;

import app.flowmap.FlowMapper;

import app.flow.continuations.UserPreferences;

import app.lambdas.PairCombiner;

import app.model.PresentationResources;

import app.prefs.PreferenceKey;

import app.scan.ModeFlow;

import app.scan.jwt.DateRange;

import app.time.Timestamp;

import analytics.events.Analytics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import j$.time.Clock;
import j$.time.Instant;

/**
 * Holds the scan report form: date range, e-mail chips and tokens. It exposes a validity flow and
 * the last sent report info.
 */
public final class ScanReportViewModel extends BaseViewModel {
   public final ShipmentRepository validateEmailsUseCase;
   public final ReportUploader requestScanReportUseCase;
   public final PresentationResources presentationResources;
   public final Analytics analytics;
   public final UserPreferences preferences;
   public final MutableStateFlow dateRange;
   public final MutableStateFlow chipValues;
   public final MutableStateFlow tokenValues;
   public final FlowOperator lastReportInfo;
   public final FlowMapper dateRangeFlow;
   public final Flow state;

   public ScanReportViewModel(
           ShipmentRepository validateEmailsUseCase,
           ReportUploader requestScanReportUseCase,
           PresentationResources presentationResources,
           Analytics analytics,
           UserPreferences preferences,
           GetLastScanReportInfoUseCase getLastScanReportInfoUseCase,
           CoroutineRunner ioDispatcher) {
      super();
      ComposeUtils.checkParameterNotNull("validateEmailsUseCase", validateEmailsUseCase);
      ComposeUtils.checkParameterNotNull("requestScanReportUseCase", requestScanReportUseCase);
      ComposeUtils.checkParameterNotNull("presentationResources", presentationResources);
      ComposeUtils.checkParameterNotNull("analytics", analytics);
      ComposeUtils.checkParameterNotNull("preferences", preferences);
      ComposeUtils.checkParameterNotNull("getLastScanReportInfoUseCase", getLastScanReportInfoUseCase);
      ComposeUtils.checkParameterNotNull("ioDispatcher", ioDispatcher);
      this.validateEmailsUseCase = validateEmailsUseCase;
      this.requestScanReportUseCase = requestScanReportUseCase;
      this.presentationResources = presentationResources;
      this.analytics = analytics;
      this.preferences = preferences;
      // Both bounds start null, so state stays false until a range is set.
      this.dateRange = StateFlowKt.MutableStateFlow(new DateRange(null, null));
      EmptyList emptyList = EmptyList.INSTANCE;
      // Chips and tokens start empty, which also keeps state false.
      this.chipValues = StateFlowKt.MutableStateFlow(emptyList);
      this.tokenValues = StateFlowKt.MutableStateFlow(emptyList);
      PreferenceKey emailKey = UserPreferences.lastScanReportEmailKey;
      UserPreferences storedPreferences = getLastScanReportInfoUseCase.preferences;
      ModeFlow emailFlow = storedPreferences.dataStore.read(emailKey, "");
      FlowMapper mappedEmails = new FlowMapper(emailFlow, 2);
      FlowMapper recipientsFlow = new FlowMapper(mappedEmails, 3);
      PreferenceKey dateKey = UserPreferences.lastScanReportDateKey;
      // With no stored date, the date flow yields null.
      ModeFlow dateFlow = storedPreferences.dataStore.read(dateKey, null);
      PairCombiner combiner = new PairCombiner(2, null);
      ModeFlow lastReportFlow = new ModeFlow(recipientsFlow, dateFlow, combiner, 3);
      this.lastReportInfo = new FlowOperator(lastReportFlow, 4, this);
      this.dateRangeFlow = new FlowMapper(this.dateRange, 4);
      // Template builder with no continuation. Each combined emission gets its own copy through
      // invoke.
      ReportStateBuilder stateBuilder = new ReportStateBuilder(this, null, 0);
      Flow[] flows = {this.dateRange, this.chipValues, this.tokenValues};
      // The validity check runs on ioDispatcher. Collectors receive results on their own context.
      this.state = FlowAwaitUtils.flowOn(new FlowOperator(flows, 6, stateBuilder), ioDispatcher);
   }

   /**
    * The offset handed to plusDays is weeks * 7 days, so 2 gives 14. The end bound is always now.
    */
   public final void selectLastWeeks(int weeks) {
      // Uses the UTC clock, so the time zone of the device does not shift the bounds.
      Instant instant = Clock.systemUTC().instant();
      ComposeUtils.checkNotNullWithSuffix("systemUTC().instant()", instant);
      Timestamp now = new Timestamp(instant);
      this.setDateRange(ComposeUtils.plusDays(now, weeks * 7).toEpochMilli(), now.toEpochMilli());
   }

   public final void setDateRange(long fromTimeInMilliseconds, long toTimeInMilliseconds) {
      DateRange range;
      // Equal bounds go through DateRanges.ofDay instead of forming a zero-length range.
      if (fromTimeInMilliseconds == toTimeInMilliseconds) {
         range = DateRanges.ofDay(fromTimeInMilliseconds);
      } else {
         range = new DateRange(fromTimeInMilliseconds, toTimeInMilliseconds);
      }
      // Setting the range re-runs the validity combine.
      this.dateRange.setValue(range);
   }
}
