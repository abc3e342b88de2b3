/*
 * Turns a local batch and its boxes and errors into scan info items for display. observeScanItems
 * combines three repository flows with a ReportStateBuilder, and the static helpers let that
 * builder map a LocalBatch to a ScanInfoItem and sort items. The mapper's repositories, item
 * mapper and dispatcher are fixed at construction.
 */
package app.batch3;

import app.batch.repository.BatchRepository2;
import app.batch.repository.BoxRepositoryImpl;
import app.boxes.BatchRepository;
import app.boxes.BoxRepository;
import app.boxes.ErrorRepository;
import app.compose.text.ComposeUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import app.scan.jwt.LocalBatch;
import app.scan.jwt.ScanInfoItem;
import app.scan2.ContainerSwitchMaps;
import app.scan2.ScanItemMapper;
import app.strings.ResourceStrings;
import scan.report.ReportStateBuilder;
import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.scan.model.ScanInfoItemInfoType;
import com.eldaza.partners.scan.model.ScanStatus;
import com.eldaza.partners.whc.data.ContainerStatus;

import comparators.OrderComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ScanInfoMapper {
    public final BatchRepository batchRepository;
    public final BoxRepository boxRepository;
    public final ErrorRepository errorRepository;
    public final ScanItemMapper scanInfoItemMapper;
    public final CoroutineDispatcher dispatcher;

    public ScanInfoMapper(BatchRepository batchRepository, BoxRepository boxRepository, ErrorRepository errorRepository, ScanItemMapper scanItemMapper, CoroutineDispatcher dispatcher) {
        ComposeUtils.checkNotNullParameter("batchRepository", batchRepository);
        ComposeUtils.checkNotNullParameter("boxRepository", boxRepository);
        ComposeUtils.checkNotNullParameter("errorRepository", errorRepository);
        ComposeUtils.checkNotNullParameter("scanInfoItemMapper", scanItemMapper);
        ComposeUtils.checkNotNullParameter("dispatcher", dispatcher);
        this.batchRepository = batchRepository;
        this.boxRepository = boxRepository;
        this.errorRepository = errorRepository;
        this.scanInfoItemMapper = scanItemMapper;
        this.dispatcher = dispatcher;
    }

    public static final List sortScanItems(ScanInfoMapper scanInfoMapper, ArrayList arrayList) {
        // Calling getClass on the mapper throws NullPointerException for a null receiver before
        // any sorting starts.
        scanInfoMapper.getClass();
        // sortedWith returns a new sorted list and leaves the given ArrayList unchanged.
        return CollectionsKt.sortedWith(arrayList, new OrderComparator(12));
    }

    /**
     * Returns null when the batch has no containerStatus. Otherwise it builds the item's title,
     * type and status from the container type and status.
     */
    public static final ScanInfoItem toScanInfoItem(ScanInfoMapper scanInfoMapper, LocalBatch localBatch) {
        ScanStatus scanStatus;
        scanInfoMapper.getClass();
        ContainerStatus containerStatus = localBatch.containerStatus;
        ScanInfoItem scanInfoItem = null;
        if (containerStatus != null) {
            ScanItemMapper scanItemMapper = scanInfoMapper.scanInfoItemMapper;
            scanItemMapper.getClass();
            // Both switches below read this map by ordinal. A ContainerType constant the map does
            // not assign leaves its entry at 0, which falls to the default branch.
            int[] typeSwitchMap = ContainerSwitchMaps.$SwitchMap$com$eldaza$partners$scan$model$ContainerType;
            ContainerType containerType = localBatch.containerType;
            int i10 = typeSwitchMap[containerType.ordinal()];
            String str2 = "";
            String str = localBatch.containerInfo;
            String title;
            switch (i10) {
                case 1: {
                    String string = ((ResourceStrings) scanItemMapper.getResourceHelper()).resources.getString(2131951946);
                    ComposeUtils.checkNotNullExpressionValue("resources.getString(R.st\u2026g.scan_info_label_pallet)", string);
                    // The pallet title is the resource label, a space and containerInfo. A null
                    // containerInfo becomes an empty string, so the result is the label followed
                    // by a single trailing space.
                    title = string + " " + (str != null ? str : str2);
                    break;
                }
                case 2: {
                    String string2 = ((ResourceStrings) scanItemMapper.getResourceHelper()).resources.getString(2131951947);
                    ComposeUtils.checkNotNullExpressionValue("resources.getString(R.st\u2026.scan_info_label_trailer)", string2);
                    title = string2 + " " + (str != null ? str : str2);
                    break;
                }
                // Case 3 and any unmapped type fall here and get a title without containerInfo.
                // The type switch below, however, accepts only 1 to 3.
                default:
                    title = ((ResourceStrings) scanItemMapper.getResourceHelper()).resources.getString(2131951948);
                    ComposeUtils.checkNotNullExpressionValue("resources.getString(R.st\u2026dating_container_details)", title);
                    break;
            }
            ScanInfoItemInfoType scanInfoItem$InfoType;
            switch (typeSwitchMap[containerType.ordinal()]) {
                case 1:
                    scanInfoItem$InfoType = ScanInfoItemInfoType.PALLET;
                    break;
                case 2:
                    scanInfoItem$InfoType = ScanInfoItemInfoType.DROP_TRAILER;
                    break;
                case 3:
                    scanInfoItem$InfoType = ScanInfoItemInfoType.BATCH;
                    break;
                default:
                    // A container type whose map entry is not 1, 2 or 3 throws here, after a title
                    // has already been built.
                    throw new NoWhenBranchMatchedException();
            }
            // containerStatus is known to be non-null inside this block, so the value comes
            // straight from the status switch map by ordinal.
            switch (containerStatus == null ? -1 : ContainerSwitchMaps.$SwitchMap$com$eldaza$partners$whc$data$ContainerStatus[containerStatus.ordinal()]) {
                case -1:
                    scanStatus = ScanStatus.IN_PROGRESS;
                    break;
                case 0:
                default:
                    // A status whose map entry is 0, or any value other than 1 to 3, throws
                    // NoWhenBranchMatchedException. Mapped values give: 1 SUCCESS, 2
                    // ACTION_REQUIRED, 3 IN_PROGRESS.
                    throw new NoWhenBranchMatchedException();
                case 1:
                    scanStatus = ScanStatus.SUCCESS;
                    break;
                case 2:
                    scanStatus = ScanStatus.ACTION_REQUIRED;
                    break;
                case 3:
                    scanStatus = ScanStatus.IN_PROGRESS;
                    break;
            }
            // The id and timestamp come from the LocalBatch, and the remaining arguments are
            // passed through as given.
            scanInfoItem = new ScanInfoItem(localBatch.localBatchId, scanInfoItem$InfoType, title, scanStatus, localBatch.timestampSeconds, null, null, null, 480);
        }
        return scanInfoItem;
    }

    // Combines the batch, its boxes and its errors into one flow running on the dispatcher
    public final Flow observeScanItems(String localBatchId) {
        ComposeUtils.checkNotNullParameter("localBatchId", localBatchId);
        // These casts require the injected repositories to be these concrete classes. Any other
        // implementation fails here with ClassCastException.
        Flow batchFlow = ((BatchRepository2) this.batchRepository).observeBatch(localBatchId);
        Flow boxesFlow = ((BoxRepositoryImpl) this.boxRepository).observeBoxes(localBatchId);
        Flow errorsFlow = ((app.batch.repository.ErrorRepository) this.errorRepository).observeErrors(localBatchId);
        ReportStateBuilder combiner = new ReportStateBuilder(this, null, 1);
        // combine emits nothing until each of the three flows has produced a value. After that,
        // every new value from any source yields a new combined result built with the latest
        // values of the other two. flowOn moves only the upstream work onto the dispatcher, not
        // the collector.
        return FlowKt.flowOn(FlowKt.combine(batchFlow, boxesFlow, errorsFlow, combiner), this.dispatcher);
    }
}
