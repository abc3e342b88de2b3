/*
 * Turns the view model's dashboard item into the option list its sheet offers, and publishes it as
 * the sheet's state. The view model launches this block once from its constructor. The block reads
 * the item and stateFlow, walks item.potentialActions in order, and maps each action by ordinal to
 * at most one DashboardItemOption. It then sets an OptionsMenuState holding the item's title and
 * that list. invoke builds a fresh instance through create and runs invokeSuspend.
 */
package app.batch2;

import app.compose.text.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import app.scan.jwt.DashboardItem;
import kotlin.text.StringsKt;
import util.DashboardItemUtils;
import kotlin.ResultKt;

import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.scan.model.DashboardItemAction;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds the list of options offered for the item from its potential actions.
 */
public final class BuildOptionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Both the item that is read and the flow that is written come from here; create hands it to
     * each fresh instance.
     */
    public final DashboardItemOptionsViewModel viewModel;

    public BuildOptionsContinuation(DashboardItemOptionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildOptionsContinuation(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed in is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        DashboardItemOptionsViewModel dashboardItemOptionsViewModel = viewModel;
        MutableStateFlow stateFlow = dashboardItemOptionsViewModel.stateFlow;
        DashboardItem dashboardItem = dashboardItemOptionsViewModel.item;
        ComposeUtils.checkParameterNotNull("<this>", dashboardItem);
        ArrayList arrayList = new ArrayList();
        // The list keeps the order of potentialActions and does not deduplicate, so a repeated
        // action adds its option twice.
        for (DashboardItemAction dashboardItemAction : (Iterable<DashboardItemAction>) dashboardItem.potentialActions) {
            DashboardItemOption option = null;
            // Maps by DashboardItemAction's ordinal, so reordering that enum's constants changes
            // which option each action yields; an ordinal above 7 throws
            // NoWhenBranchMatchedException.
            switch (dashboardItemAction.ordinal()) {
                case 0:
                    option = DashboardItemOption.RETRY_UPLOAD;
                    break;
                case 1:
                    option = DashboardItemOption.CONTINUE_SCANNING;
                    break;
                case 2:
                    option = DashboardItemOption.SHOW_DETAILS;
                    break;
                case 3:
                    // A new item always gets ADD_PALLET. Otherwise a PALLET container with null or
                    // blank containerInfo gets ADD_PALLET, one with text gets MODIFY_PALLET, and
                    // any other container type gets nothing.
                    if (DashboardItemUtils.isNewItem(dashboardItem)) {
                        option = DashboardItemOption.ADD_PALLET;
                        break;
                    }
                    ComposeUtils.checkParameterNotNull("<this>", dashboardItem.containerType);
                    if (dashboardItem.containerType == ContainerType.PALLET
                            && (dashboardItem.containerInfo == null || StringsKt.isBlank(dashboardItem.containerInfo))) {
                        option = DashboardItemOption.ADD_PALLET;
                    } else if (dashboardItem.containerType == ContainerType.PALLET
                            && dashboardItem.containerInfo != null && !StringsKt.isBlank(dashboardItem.containerInfo)) {
                        option = DashboardItemOption.MODIFY_PALLET;
                    }
                    break;
                case 4:
                    // Same rules as the pallet case, keyed on DROP_TRAILER: a non-new DROP_TRAILER
                    // with containerInfo "T1" yields MODIFY_TRAILER, while a non-new PALLET
                    // container yields no trailer option.
                    if (DashboardItemUtils.isNewItem(dashboardItem)) {
                        option = DashboardItemOption.ADD_TRAILER;
                        break;
                    }
                    ComposeUtils.checkParameterNotNull("<this>", dashboardItem.containerType);
                    if (dashboardItem.containerType == ContainerType.DROP_TRAILER
                            && (dashboardItem.containerInfo == null || StringsKt.isBlank(dashboardItem.containerInfo))) {
                        option = DashboardItemOption.ADD_TRAILER;
                    } else if (dashboardItem.containerType == ContainerType.DROP_TRAILER
                            && dashboardItem.containerInfo != null && !StringsKt.isBlank(dashboardItem.containerInfo)) {
                        option = DashboardItemOption.MODIFY_TRAILER;
                    }
                    break;
                case 5:
                    // Any container type other than DROP_TRAILER, including null, gets
                    // MARK_AS_SHIPPED.
                    option = dashboardItem.containerType == ContainerType.DROP_TRAILER ? DashboardItemOption.MARK_AS_TRAILER_READY : DashboardItemOption.MARK_AS_SHIPPED;
                    break;
                case 6:
                    option = DashboardItemOption.GENERATE_REPORT;
                    break;
                case 7:
                    // Only an underscore in the title selects MODIFY_CARRIER_NAME: "ABC_12" yields
                    // MODIFY_CARRIER_NAME, "ABC12" yields ADD_CARRIER_NAME.
                    option = StringsKt.contains(dashboardItem.title, '_', false) ? DashboardItemOption.MODIFY_CARRIER_NAME : DashboardItemOption.ADD_CARRIER_NAME;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Null here means the pallet or trailer branch met a non-matching container type.
            if (option != null) {
                arrayList.add(option);
            }
        }
        // Replaces whatever the flow holds, initially LoadingState; an empty potentialActions list
        // still publishes a menu, only with no options.
        stateFlow.setValue(new OptionsMenuState(dashboardItem.title, arrayList));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a fresh instance and runs its body with Unit as
        // the resumption value.
        return ((BuildOptionsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
