package app.jalroMex;

import app.batch3.LinkDropTrailer;
import app.boxes.ContainerRepository;
import app.compose.text.ComposeUtils;
import app.concurrency.CoroutineRunner;
import app.model.PresentationResources;
import app.base.BaseViewModel;
import app.util.BuildersKt;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.n0_2;

public final class JalroMexViewModel extends BaseViewModel {
    public final String batchId;
    public final ContainerRepository containerRepository;
    public final CoroutineRunner ioDispatcher;
    public final LinkDropTrailer linkDropTrailerUseCase;
    public final n0_2 mutableEnabled;
    public final n0_2 enabled;
    public final n0_2 mutableState;
    public final n0_2 state;
    public final PresentationResources strings;
    public String trailerNumber;

    public JalroMexViewModel(String str, ContainerRepository containerRepository, LinkDropTrailer linkDropTrailer, PresentationResources presentationResources, CoroutineRunner coroutineRunner) {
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
        n0_2 stateFlow = a0_2.c(IdleState.INSTANCE);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        n0_2 enabledFlow = a0_2.c(Boolean.FALSE);
        this.mutableEnabled = enabledFlow;
        this.enabled = enabledFlow;
        this.trailerNumber = "";
        // Starts the initial work on the IO dispatcher.
        BuildersKt.launch(scope, coroutineRunner, 0, new SubmitTrailerCoroutine(this, null), 2);
    }
}
