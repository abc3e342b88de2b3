package scan.report;

import app.base.BaseViewModel;

import app.util.FlowAwaitUtils;

import app.batch3.BatchReportGenerator;
import app.batch3.ShipmentRepository;

import app.collections.EmptyList;

import app.compose.text.ComposeUtils;

import app.coroutine.CoroutineRunner;

import app.model.PresentationResources;

import app.scan.ModeFlow;
import app.scan.ScanResultMapper;

import analytics.events.Analytics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model for the per-batch report form. Its state combines chips and tokens on ioDispatcher.
 */
public final class BatchReportViewModel extends BaseViewModel {
    public final ShipmentRepository validateEmails;
    public final BatchReportGenerator generateReport;
    public final PresentationResources presentationResources;
    public final Analytics analytics;
    public final String batchId;
    public final MutableStateFlow chipValues;
    public final MutableStateFlow tokenValues;
    public final Flow state;

    public BatchReportViewModel(
            ShipmentRepository validateEmails,
            BatchReportGenerator generateReport,
            PresentationResources presentationResources,
            Analytics analytics,
            CoroutineRunner ioDispatcher,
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
        // Unlike the other arguments, batchId is not null-checked.
        this.batchId = batchId;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both start empty until ChipTextWatcher pushes values.
        this.chipValues = StateFlowKt.MutableStateFlow(emptyList);
        this.tokenValues = StateFlowKt.MutableStateFlow(emptyList);
        // No continuation is passed here, only a template.
        ScanResultMapper validation = new ScanResultMapper(this, null, 1);
        // state re-emits whenever either list changes.
        this.state = FlowAwaitUtils.flowOn(new ModeFlow(this.chipValues, this.tokenValues, validation, 3), ioDispatcher);
    }
}
