/*
 * Drives the scan report form: a date range, two e-mail lists and the last report sent. The range
 * changes only through the dateRange state flow, fed by the preset handlers, selectLastWeeks or
 * the date picker callback; the chip and token lists are written from outside. A kind 0
 * ReportStateBuilder combines the three flows on the IO dispatcher into the send flag, and
 * dateRangeText formats the range. lastReportInfo reads the stored recipients and time from
 * preferences, and onSendClicked launches the request only once both bounds are set.
 */
package scan.report;

import app.base.BaseViewModel;

import app.util.FlowAwaitUtils;

import app.batch3.GetLastScanReportInfoUseCase;
import app.batch3.ReportUploader;
import app.batch3.ShipmentRepository;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import app.dates.DateRanges;


import app.flow.continuations.UserPreferences;

import app.model.PresentationResources;

import androidx.datastore.preferences.core.Preferences;

import app.scan.jwt.DateRange;

import analytics.events.Analytics;
import analytics.events.UserEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.time.Clock;
import java.time.Instant;

import com.eldaza.partners.scan.presentation.screens.report.DateRangeParcelable;

public final class ScanReportViewModel extends BaseViewModel {
   public final ShipmentRepository validateEmailsUseCase;
   public final ReportUploader requestScanReportUseCase;
   public final PresentationResources presentationResources;
   public final Analytics analytics;
   public final UserPreferences preferences;
   public final MutableStateFlow dateRange;
   public final MutableStateFlow chipValues;
   public final MutableStateFlow tokenValues;
   public final Flow lastReportInfo;
   public final Flow dateRangeFlow;
   public final Flow state;
   public final Flow<Boolean> isSendEnabled;
   public final Flow<String> dateRangeText;
   /**
    * Tells a preset (false) apart from a range picked in the date picker (true); each handler sets
    * it before changing the range.
    */
   public final MutableStateFlow<Boolean> isCustomRange = StateFlowKt.MutableStateFlow(false);

   public ScanReportViewModel(
           ShipmentRepository validateEmailsUseCase,
           ReportUploader requestScanReportUseCase,
           PresentationResources presentationResources,
           Analytics analytics,
           UserPreferences preferences,
           GetLastScanReportInfoUseCase getLastScanReportInfoUseCase,
           CoroutineDispatcher ioDispatcher) {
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
      // Both bounds start null, so the send flag is false and the range text empty until a range
      // is chosen.
      this.dateRange = StateFlowKt.MutableStateFlow(new DateRange(null, null));
      List emptyList = Collections.EMPTY_LIST;
      this.chipValues = StateFlowKt.MutableStateFlow(emptyList);
      this.tokenValues = StateFlowKt.MutableStateFlow(emptyList);
      Preferences.Key emailKey = UserPreferences.lastScanReportEmailKey;
      UserPreferences storedPreferences = getLastScanReportInfoUseCase.preferences;
      Flow emailFlow = storedPreferences.dataStore.read(emailKey, "");
      // distinctUntilChanged emits equal consecutive recipient lists only once.
      Flow recipientsFlow = FlowKt.distinctUntilChanged(FlowKt.map(emailFlow, (Function2) (emails, continuation) -> splitRecipients((String) emails)));
      Preferences.Key dateKey = UserPreferences.lastScanReportDateKey;
      Flow dateFlow = storedPreferences.dataStore.read(dateKey, null);
      // The time stays null until a report date is stored. The pair is built as
      // app.batch3.LastScanReportInfo, not the class of the same name in this package.
      Function3 combiner = (recipients, time, continuation) -> new app.batch3.LastScanReportInfo((List) recipients, (Long) time);
      Flow lastReportFlow = FlowKt.combine(recipientsFlow, dateFlow, combiner);
      // Lazily starts collecting at the first subscriber and keeps going for the life of scope;
      // the value is null until the first pair arrives.
      this.lastReportInfo = FlowKt.stateIn(lastReportFlow, this.scope, SharingStarted.Companion.getLazily(), null);
      this.dateRangeFlow = FlowKt.map(this.dateRange, (Function2) (range, continuation) -> formatRange((DateRange) range));
      this.dateRangeText = (Flow<String>) this.dateRangeFlow;
      // The owner is this view model and the continuation is null; the instance serves only as the
      // combine transform.
      ReportStateBuilder stateBuilder = new ReportStateBuilder(this, null, 0);
      Flow[] flows = {this.dateRange, this.chipValues, this.tokenValues};
      // flowOn moves the combining and the validation onto ioDispatcher.
      this.state = FlowAwaitUtils.flowOn(FlowKt.combine(this.dateRange, this.chipValues, this.tokenValues, stateBuilder), ioDispatcher);
      this.isSendEnabled = (Flow<Boolean>) this.state;
   }

   public final void selectLastWeeks(int weeks) {
      Instant instant = Clock.systemUTC().instant();
      ComposeUtils.checkNotNullWithSuffix("systemUTC().instant()", instant);
      kotlinx.datetime.Instant now = kotlinx.datetime.ConvertersKt.toKotlinInstant(instant);
      // Example: weeks = 13 gives a range from 91 days before now up to now, both in epoch
      // milliseconds taken from the UTC clock.
      this.setDateRange(ComposeUtils.daysBefore(now, weeks * 7).toEpochMilliseconds(), now.toEpochMilliseconds());
   }

   public final void setDateRange(long fromTimeInMilliseconds, long toTimeInMilliseconds) {
      DateRange range;
      // Equal bounds, as when a single day is picked, go to DateRanges.ofDay instead of being
      // stored as a zero-length range.
      if (fromTimeInMilliseconds == toTimeInMilliseconds) {
         range = DateRanges.ofDay(fromTimeInMilliseconds);
      } else {
         range = new DateRange(fromTimeInMilliseconds, toTimeInMilliseconds);
      }
      this.dateRange.setValue(range);
   }

   /**
    * Each preset clears the custom flag first and then sets a range ending now: 1, 4 or 13 weeks
    * back.
    */
   public final void onLastWeekSelected() {
      this.isCustomRange.setValue(false);
      this.selectLastWeeks(1);
   }

   public final void onLastMonthSelected() {
      this.isCustomRange.setValue(false);
      this.selectLastWeeks(4);
   }

   public final void onLastQuarterSelected() {
      this.isCustomRange.setValue(false);
      this.selectLastWeeks(13);
   }

   /**
    * A range picked in the date picker; it stays incomplete (and Send disabled) until both bounds
    * are given.
    */
   public final void onDateRangeSelected(DateRangeParcelable range) {
      this.isCustomRange.setValue(true);
      // With both bounds set, the range goes through setDateRange; with one missing it is stored
      // as given, so the form stays invalid.
      if (range.getFromTimeInMilliseconds() != null && range.getToTimeInMilliseconds() != null) {
         this.setDateRange(range.getFromTimeInMilliseconds(), range.getToTimeInMilliseconds());
      } else {
         this.dateRange.setValue(new DateRange(range.getFromTimeInMilliseconds(), range.getToTimeInMilliseconds()));
      }
   }

   /**
    * Requests the report for the chosen range; nothing is sent while a bound is missing.
    */
   public final void onSendClicked() {
      DateRange range = (DateRange) this.dateRange.getValue();
      // The event is tracked on every click, before the range check.
      this.analytics.trackEvent(UserEvent.reportSend);
      if (range.fromTimeInMilliseconds != null && range.toTimeInMilliseconds != null) {
         // The range read above is passed to the coroutine, so later range changes do not affect
         // this request.
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitReportCoroutine(this, range, null));
      }
   }

   /**
    * The recipients stored as one "|"-separated string.
    */
   public static List splitRecipients(String emails) {
      List recipients = new java.util.ArrayList();
      // split takes a regular expression, so the pipe is escaped. Empty pieces from doubled or
      // leading separators are dropped; for example, "a@x||b@y" gives two recipients.
      for (String email : emails.split("\\|")) {
         if (!email.isEmpty()) {
            recipients.add(email);
         }
      }
      return recipients;
   }

   /**
    * The range as "start - end" in the device's date format; empty while a bound is missing.
    */
   public static String formatRange(DateRange range) {
      if (range.fromTimeInMilliseconds == null || range.toTimeInMilliseconds == null) {
         return "";
      }
      // Uses the MEDIUM style in the default locale; the UTC zone keeps the printed day from
      // shifting with the device's time zone.
      java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
      format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
      return format.format(new java.util.Date(range.fromTimeInMilliseconds)) + " - " + format.format(new java.util.Date(range.toTimeInMilliseconds));
   }
}
