/*
 * Holds the rename dialog's state. The screen-state flow starts at InitialState, the enabled flag
 * starts at false, and the edited name starts empty. The constructor checks its arguments for
 * null, takes the batch input strings from the resources, and launches PageLoadCoroutine on
 * ioDispatcher in the inherited scope, so loading begins as soon as the view model exists.
 */
package app.rename;

import app.batch3.BatchRenamer;
import app.boxes.BatchRepository;
import app.compose.text.ComposeUtils;
import app.model.PresentationResources;
import app.strings.BatchInputStrings;
import app.strings.StringCatalog;
import util.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;

public final class RenameBatchViewModel extends BaseViewModel {
    public final String batchId;
    public final BatchRepository batchRepository;
    public String currentName;
    public final MutableStateFlow enabled;
    public final MutableStateFlow enabledFlow;
    public final CoroutineDispatcher ioDispatcher;
    public final BatchRenamer renameBatchUseCase;
    public final MutableStateFlow state;
    public final MutableStateFlow stateFlow;
    public final BatchInputStrings strings;

    public RenameBatchViewModel(String batchId, BatchRepository batchRepository, BatchRenamer renameBatchUseCase, PresentationResources strings, CoroutineDispatcher ioDispatcher) {
        ComposeUtils.checkParameterNotNull("batchId", batchId);
        ComposeUtils.checkParameterNotNull("batchRepository", batchRepository);
        ComposeUtils.checkParameterNotNull("renameBatchUseCase", renameBatchUseCase);
        ComposeUtils.checkParameterNotNull("strings", strings);
        ComposeUtils.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.batchId = batchId;
        this.batchRepository = batchRepository;
        this.renameBatchUseCase = renameBatchUseCase;
        this.ioDispatcher = ioDispatcher;
        // The resources must be a StringCatalog, or the cast throws ClassCastException.
        this.strings = ((StringCatalog) strings).batchInputStrings;
        this.stateFlow = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        // state and stateFlow refer to the same flow, so a write through either one is seen by
        // collectors of both; the same holds for enabled and enabledFlow.
        this.state = this.stateFlow;
        this.enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.enabled = this.enabledFlow;
        this.currentName = "";
        // The launch comes last so the coroutine starts only after every field has been assigned.
        CoroutineLauncher.launch(scope, ioDispatcher, 0, new PageLoadCoroutine(this, null), 2);
    }
}
