/*
 * Keeps the e-mail addresses entered on the batch report screen and turns them into a flag for the
 * submit button. The chip and token lists sit in two state flows that are written from outside.
 * Each change re-runs isValid through a combined flow on the IO dispatcher, and that flow is
 * exposed both as state and as isSubmitEnabled. onSubmitClicked then starts a coroutine in the
 * view model's scope to request the report.
 */
package scan.report;

import app.base.BaseViewModel;

import app.util.FlowAwaitUtils;

import app.batch3.BatchReportGenerator;
import app.batch3.ShipmentRepository;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import app.model.PresentationResources;

import kotlinx.coroutines.flow.FlowKt;

import analytics.events.Analytics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BatchReportViewModel extends BaseViewModel {
    public final ShipmentRepository validateEmails;
    public final BatchReportGenerator generateReport;
    public final PresentationResources presentationResources;
    public final Analytics analytics;
    /**
     * The one constructor argument that is not null-checked.
     */
    public final String batchId;
    public final MutableStateFlow chipValues;
    public final MutableStateFlow tokenValues;
    public final Flow state;
    public final Flow<Boolean> isSubmitEnabled;

    public BatchReportViewModel(
            ShipmentRepository validateEmails,
            BatchReportGenerator generateReport,
            PresentationResources presentationResources,
            Analytics analytics,
            CoroutineDispatcher ioDispatcher,
            String batchId) {
        super();
        ComposeUtils.checkParameterNotNull("validateEmails", validateEmails);
        ComposeUtils.checkParameterNotNull("generateReport", generateReport);
        ComposeUtils.checkParameterNotNull("presentationResources", presentationResources);
        ComposeUtils.checkParameterNotNull("analytics", analytics);
        ComposeUtils.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.validateEmails = validateEmails;
        this.generateReport = generateReport;
        this.presentationResources = presentationResources;
        this.analytics = analytics;
        this.batchId = batchId;
        // Both lists start empty, so the first combined value is false until addresses are
        // entered.
        List emptyList = Collections.EMPTY_LIST;
        this.chipValues = StateFlowKt.MutableStateFlow(emptyList);
        this.tokenValues = StateFlowKt.MutableStateFlow(emptyList);
        // The continuation argument of combine's transform is ignored; isValid runs synchronously
        // and its boolean is the emitted value.
        Function3 validation = (chips, tokens, continuation) -> isValid((List) chips, (List) tokens);
        // flowOn moves the combining and the validation upstream onto ioDispatcher, while
        // collectors stay on their own context.
        this.state = FlowAwaitUtils.flowOn(FlowKt.combine(this.chipValues, this.tokenValues, validation), ioDispatcher);
        this.isSubmitEnabled = (Flow<Boolean>) this.state;
    }

    /**
     * At least one address, typed or as a chip, and every address valid.
     */
    public static boolean isValid(List chips, List tokens) {
        // Example: with no chips and no tokens the first clause is false and neither list reaches
        // the repository. With one chip, both lists go through ShipmentRepository.isValid and both
        // must pass.
        return (!chips.isEmpty() || !tokens.isEmpty()) && ShipmentRepository.isValid(chips) && ShipmentRepository.isValid(tokens);
    }

    /**
     * Requests the report for the addresses entered; the result comes back as a ReportOutcome.
     */
    public final void onSubmitClicked() {
        // Launches SubmitBatchReportCoroutine with this view model and returns at once; the
        // request runs in scope with the default start.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitBatchReportCoroutine(this));
    }
}
