package app.rename;

import app.batch3.BatchRenamer;
import app.boxes.BatchRepository;
import app.compose.text.ComposeUtils;
import app.model.PresentationResources;
import app.strings.BatchInputStrings;
import app.strings.StringCatalog;
import app.util.BuildersKt;

import coroutines.CoroutineRunner;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.n0_2;

import app.base.BaseViewModel;

/**
 * Holds rename dialog state for one batchId. state starts at InitialState and enabled starts at
 * false.
 */
public final class RenameBatchViewModel extends BaseViewModel {
    public final String batchId;
    public final BatchRepository batchRepository;
    public String currentName;
    public final n0_2 enabled;
    public final n0_2 enabledFlow;
    public final CoroutineRunner ioDispatcher;
    public final BatchRenamer renameBatchUseCase;
    public final n0_2 state;
    public final n0_2 stateFlow;
    public final BatchInputStrings strings;

    public RenameBatchViewModel(String batchId, BatchRepository batchRepository, BatchRenamer renameBatchUseCase, PresentationResources strings, CoroutineRunner ioDispatcher) {
        ComposeUtils.checkParameterNotNull("batchId", batchId);
        ComposeUtils.checkParameterNotNull("batchRepository", batchRepository);
        ComposeUtils.checkParameterNotNull("renameBatchUseCase", renameBatchUseCase);
        ComposeUtils.checkParameterNotNull("strings", strings);
        ComposeUtils.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.batchId = batchId;
        this.batchRepository = batchRepository;
        this.renameBatchUseCase = renameBatchUseCase;
        this.ioDispatcher = ioDispatcher;
        // strings must be a StringCatalog, or a ClassCastException is thrown here.
        this.strings = ((StringCatalog) strings).batchInputStrings;
        this.stateFlow = a0_2.c(InitialState.INSTANCE);
        this.state = this.stateFlow;
        // Starting at false keeps the positive button disabled until something emits true.
        this.enabledFlow = a0_2.c(Boolean.FALSE);
        this.enabled = this.enabledFlow;
        this.currentName = "";
        // Loading is launched last, after every field is assigned, because the coroutine receives
        // this view model.
        BuildersKt.launch(scope, ioDispatcher, 0, new PageLoadCoroutine(this, null), 2);
    }
}
