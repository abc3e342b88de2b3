/*
 * View model for the dialog: it holds the batch id and its collaborators, exposes a state flow
 * that starts at Idle and an enabled flow that starts at false, and launches
 * SubmitTrailerCoroutine on the given dispatcher as soon as it is built.
 */
package app.jalroMex;

import app.batch3.LinkDropTrailer;
import app.boxes.ContainerRepository;
import app.compose.text.ComposeUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import app.model.PresentationResources;
import app.base.BaseViewModel;
import util.CoroutineLauncher;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class JalroMexViewModel extends BaseViewModel {
    public final String batchId;
    public final ContainerRepository containerRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final LinkDropTrailer linkDropTrailerUseCase;
    /**
     * mutableEnabled and enabled refer to the same flow object, as do mutableState and state, so a
     * write through one is seen through the other.
     */
    public final MutableStateFlow mutableEnabled;
    public final MutableStateFlow enabled;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final PresentationResources strings;
    /**
     * Starts empty and, unlike the other fields, is not final.
     */
    public String trailerNumber;

    public JalroMexViewModel(String str, ContainerRepository containerRepository, LinkDropTrailer linkDropTrailer, PresentationResources presentationResources, CoroutineDispatcher coroutineRunner) {
        ComposeUtils.checkParameterNotNull("batchId", str);
        ComposeUtils.checkParameterNotNull("containerRepository", containerRepository);
        ComposeUtils.checkParameterNotNull("linkDropTrailerUseCase", linkDropTrailer);
        ComposeUtils.checkParameterNotNull("strings", presentationResources);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.batchId = str;
        this.containerRepository = containerRepository;
        this.linkDropTrailerUseCase = linkDropTrailer;
        this.strings = presentationResources;
        this.ioDispatcher = coroutineRunner;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableEnabled = enabledFlow;
        this.enabled = enabledFlow;
        // Every field is assigned before the launch below hands this instance to the coroutine, so
        // the coroutine never sees a field that is still unset.
        this.trailerNumber = "";
        // Starts the initial work on the IO dispatcher.
        CoroutineLauncher.launch(scope, coroutineRunner, 0, new SubmitTrailerCoroutine(this, null), 2);
    }
}
