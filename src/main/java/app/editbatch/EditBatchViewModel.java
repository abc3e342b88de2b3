/*
 * View model for editing one batch, identified by batchId. It keeps the injected sources and use
 * case, a box list, and a state flow of EditListLoad; state is the same flow object as
 * mutableState. The flow starts as an empty list that has not yet loaded. Construction ends by
 * launching CollectBatchCoroutine in viewModelScope and keeping its Job.
 */
package app.editbatch;

import analytics.events.Analytics;

import app.batch3.BatchTitleProvider;
import app.batch3.BoxCreator;
import app.batch3.ScanInfoMapper;
import app.scan.jwt.ScanInfoItem;

import kotlin.collections.EmptyList;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.Job;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import util.CoroutineLauncher;

import app.base.BaseViewModel;

public final class EditBatchViewModel extends BaseViewModel {

    public final ScanInfoMapper batchBoxes;

    public final BatchTitleProvider batchTitle;

    public final BoxCreator deleteBoxesUseCase;

    public final Analytics analytics;

    public final String batchId;

    public final ArrayList<ScanInfoItem> boxList;

    /**
     * mutableState and state refer to one flow, so a value set through either is seen by readers
     * of both.
     */
    public final MutableStateFlow mutableState;

    public final MutableStateFlow state;
    public Job job;

    public EditBatchViewModel(ScanInfoMapper batchBoxes, BatchTitleProvider batchTitle, BoxCreator deleteBoxesUseCase, Analytics analytics, String batchId) {
        super();
        ComposeUtils.checkParameterNotNull("batchBoxes", batchBoxes);
        ComposeUtils.checkParameterNotNull("batchTitle", batchTitle);
        ComposeUtils.checkParameterNotNull("deleteBoxesUseCase", deleteBoxesUseCase);
        ComposeUtils.checkParameterNotNull("analytics", analytics);
        // All five arguments are checked before any field is set, so a bad argument fails before
        // the collection coroutine is launched.
        ComposeUtils.checkParameterNotNull("batchId", batchId);
        this.batchBoxes = batchBoxes;
        this.batchTitle = batchTitle;
        this.deleteBoxesUseCase = deleteBoxesUseCase;
        this.analytics = analytics;
        this.batchId = batchId;
        this.boxList = new ArrayList<>();
        // The initial state is an empty list with hasLoaded false, which lets readers tell
        // "nothing loaded yet" apart from "loaded, no boxes".
        EditListLoad initialState = new EditListLoad(EmptyList.INSTANCE, false);
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = this.mutableState;
        // Cancel any running collection before starting a new one.
        Job job = this.job;
        if ((job != null)) {
            job.cancel(null);
        }
        CollectBatchCoroutine coroutine = new CollectBatchCoroutine(this, null);
        // Stores the launched Job in the same field the cancel check above reads.
        this.job = CoroutineLauncher.launch(this.viewModelScope, null, 0, coroutine, 3);
    }
}
