/*
 * Serves as the transform of two three-way flow combines, chosen by kind. Kind 0 belongs to
 * ScanReportViewModel and turns a date range and two e-mail lists into whether the report form may
 * be sent. Any other kind uses a ScanInfoMapper owner to turn a batch, its boxes and its errors
 * into a BatchDetails of status cards. Each invoke copies the three inputs into a new instance
 * with the same owner and runs invokeSuspend on it directly, so the instance handed to combine
 * acts only as a factory and holds no values itself.
 */
package scan.report;

import app.util.ActionTypeUtils;
import kotlin.ResultKt;

import app.batch3.ScanInfoMapper;
import app.batch3.ShipmentRepository;

import app.util.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.ListUtils;

import app.scan.jwt.BatchDetails;
import app.scan.jwt.BatchError;
import app.scan.jwt.DateRange;
import app.scan.jwt.LocalBatch;
import app.scan.jwt.LocalBox;
import app.scan.jwt.ScanInfoDetailsCard;
import app.scan.jwt.ScanInfoItem;

import app.scan2.ScanItemMapper;

import com.eldaza.partners.scan.model.ScanStatus;
import com.eldaza.partners.whc.data.BoxStatus;
import com.eldaza.partners.whc.data.ContainerStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Combines three flow values. Kind 0 tells whether the scan report form is valid,
 * any other kind builds the batch details from a batch, its boxes and its errors.
 */
public final class ReportStateBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Inputs copied in by invoke: first is the date range or the batch, and second and third are
     * the two lists.
     */
    public Object first;
    public List second;
    public List third;
    public final int kind;
    /**
     * A ScanReportViewModel for kind 0 or a ScanInfoMapper otherwise; only the batch branch of
     * invokeSuspend reads it.
     */
    public final Object owner;

    public ReportStateBuilder(Object owner, Continuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Unknown kinds fall into the batch branch, which casts owner to ScanInfoMapper.
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    DateRange dateRange = (DateRange) p1;
                    List exportEmails = (List) p2;
                    List excludedEmails = (List) p3;
                    Continuation continuation = (Continuation) p4;
                    // A new instance per combined emission, so each emission gets its own fields.
                    ReportStateBuilder builder = new ReportStateBuilder((ScanReportViewModel) owner, continuation, 0);
                    builder.first = dateRange;
                    builder.second = exportEmails;
                    builder.third = excludedEmails;
                    return builder.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    LocalBatch batch = (LocalBatch) p1;
                    List boxesInBatch = (List) p2;
                    List batchErrors = (List) p3;
                    Continuation continuation = (Continuation) p4;
                    // Rebuilt as kind 1 whatever non-zero kind this instance had.
                    ReportStateBuilder builder = new ReportStateBuilder((ScanInfoMapper) owner, continuation, 1);
                    builder.first = batch;
                    builder.second = boxesInBatch;
                    builder.third = batchErrors;
                    return builder.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure($result);
                    DateRange dateRange = (DateRange) this.first;
                    List exportEmails = this.second;
                    List excludedEmails = this.third;
                    boolean valid;
                    // Example for kind 0: an empty export list, one valid excluded address and
                    // both range bounds set give true. Both lists empty give false whatever the
                    // range, and a range missing either bound gives false.
                    if (!exportEmails.isEmpty() || !excludedEmails.isEmpty()) {
                        boolean exportValid;
                        // An empty list is not passed to the repository and counts as valid on its
                        // own, so only one of the two lists has to hold addresses.
                        if (!exportEmails.isEmpty()) {
                            exportValid = ShipmentRepository.isValid(exportEmails);
                        } else {
                            exportValid = true;
                        }
                        boolean excludedValid;
                        if (!excludedEmails.isEmpty()) {
                            excludedValid = ShipmentRepository.isValid(excludedEmails);
                        } else {
                            excludedValid = true;
                        }
                        valid = dateRange.fromTimeInMilliseconds != null
                                && dateRange.toTimeInMilliseconds != null
                                && exportValid
                                && excludedValid;
                    } else {
                        valid = false;
                    }
                    // The boolean is boxed and emitted as the combined value, which is why the
                    // view model can expose the flow as Flow<Boolean>.
                    return valid;
                }
            default:
                {
                    ResultKt.throwOnFailure($result);
                    LocalBatch batch = (LocalBatch) this.first;
                    List boxesInBatch = this.second;
                    Iterable batchErrors = this.third;
                    // owner supplies the item mapper and the sort used for each group.
                    ScanInfoMapper mapper = (ScanInfoMapper) owner;
                    ScanItemMapper itemMapper = mapper.scanInfoItemMapper;
                    // sizeOrDefault only sets the initial capacity; each batch error becomes one
                    // info item, whatever its status.
                    ArrayList errorItems = new ArrayList<>(CollectionUtils.sizeOrDefault(batchErrors, 10));
                    for (BatchError error : (Iterable<BatchError>) batchErrors) {
                        errorItems.add(itemMapper.toBatchErrorInfo(error));
                    }
                    ArrayList actionRequiredItems = new ArrayList<>();
                    // Errors whose status is neither ACTION_REQUIRED nor WARN are mapped but end
                    // up in no card.
                    for (Object item : errorItems) {
                        if (((ScanInfoItem) item).status == ScanStatus.ACTION_REQUIRED) {
                            actionRequiredItems.add(item);
                        }
                    }
                    List actionRequiredScanItems = ScanInfoMapper.sortScanItems(mapper, actionRequiredItems);
                    ArrayList warnItems = new ArrayList<>();
                    for (Object item : errorItems) {
                        if (((ScanInfoItem) item).status == ScanStatus.WARN) {
                            warnItems.add(item);
                        }
                    }
                    List warnScanItems = ScanInfoMapper.sortScanItems(mapper, warnItems);
                    // The box list is walked three times, once each for STAGED, PENDING and
                    // SHIPPED; boxes in any other status are left out.
                    Iterable boxes = boxesInBatch;
                    ArrayList stagedBoxes = new ArrayList<>();
                    for (Object box : boxes) {
                        if (((LocalBox) box).status == BoxStatus.STAGED) {
                            stagedBoxes.add(box);
                        }
                    }
                    ArrayList stagedBoxItems = new ArrayList<>(CollectionUtils.sizeOrDefault(stagedBoxes, 10));
                    for (Object box : stagedBoxes) {
                        stagedBoxItems.add(ScanItemMapper.toBoxInfo((LocalBox) box));
                    }
                    List stagedBoxesScanInfoItems = ScanInfoMapper.sortScanItems(mapper, stagedBoxItems);
                    ArrayList pendingBoxes = new ArrayList<>();
                    for (Object box : boxes) {
                        if (((LocalBox) box).status == BoxStatus.PENDING) {
                            pendingBoxes.add(box);
                        }
                    }
                    ArrayList pendingBoxItems = new ArrayList<>(CollectionUtils.sizeOrDefault(pendingBoxes, 10));
                    for (Object box : pendingBoxes) {
                        pendingBoxItems.add(ScanItemMapper.toBoxInfo((LocalBox) box));
                    }
                    List pendingBoxesScanInfoItems = ScanInfoMapper.sortScanItems(mapper, pendingBoxItems);
                    List emptyList = EmptyList.INSTANCE;
                    // The batch's own item goes into at most one card: In progress for a PENDING
                    // container, Container info for SUCCESS, and none for any other status.
                    List pendingContainerScanInfoItems = batch.containerStatus == ContainerStatus.PENDING
                            ? ActionTypeUtils.singletonList(ScanInfoMapper.toScanInfoItem(mapper, batch))
                            : emptyList;
                    List successContainerScanInfoItems = emptyList;
                    if (batch.containerStatus == ContainerStatus.SUCCESS) {
                        successContainerScanInfoItems = ActionTypeUtils.singletonList(ScanInfoMapper.toScanInfoItem(mapper, batch));
                    }
                    ArrayList shippedBoxes = new ArrayList<>();
                    for (Object box : boxes) {
                        if (((LocalBox) box).status == BoxStatus.SHIPPED) {
                            shippedBoxes.add(box);
                        }
                    }
                    ArrayList shippedBoxItems = new ArrayList<>(CollectionUtils.sizeOrDefault(shippedBoxes, 10));
                    for (Object box : shippedBoxes) {
                        shippedBoxItems.add(ScanItemMapper.toBoxInfo((LocalBox) box));
                    }
                    List shippedBoxesScanInfoItems = ScanInfoMapper.sortScanItems(mapper, shippedBoxItems);
                    // The container card holds only the successful container item, never boxes.
                    ScanInfoDetailsCard containerCard = new ScanInfoDetailsCard(ScanStatus.CONTAINER_INFO, successContainerScanInfoItems);
                    // Pending box items come first, followed by the pending container item when
                    // there is one.
                    ArrayList inProgressItems = ListUtils.plus((Iterable) pendingBoxesScanInfoItems, (Collection) pendingContainerScanInfoItems);
                    ScanInfoDetailsCard inProgressCard = new ScanInfoDetailsCard(ScanStatus.IN_PROGRESS, inProgressItems);
                    ScanInfoDetailsCard actionRequiredCard = new ScanInfoDetailsCard(ScanStatus.ACTION_REQUIRED, actionRequiredScanItems);
                    ScanInfoDetailsCard warnCard = new ScanInfoDetailsCard(ScanStatus.WARN, warnScanItems);
                    ScanInfoDetailsCard successCard = new ScanInfoDetailsCard(ScanStatus.SUCCESS, stagedBoxesScanInfoItems);
                    // This fixed card order is the order of the returned list, after the empty
                    // cards are dropped.
                    Iterable cards = (Iterable) ActionTypeUtils.listOf(new ScanInfoDetailsCard[] {
                            containerCard,
                            inProgressCard,
                            actionRequiredCard,
                            warnCard,
                            successCard,
                            new ScanInfoDetailsCard(ScanStatus.SHIPPED, shippedBoxesScanInfoItems)
                    });
                    ArrayList scanInfoDetailsCards = new ArrayList<>();
                    // Example: a PENDING container with one STAGED box, one PENDING box and no
                    // errors yields two cards. The first is In progress with the pending box and
                    // the batch item, and the second is Success with the staged box.
                    for (Object card : cards) {
                        if (!((Collection) ((ScanInfoDetailsCard) card).items).isEmpty()) {
                            scanInfoDetailsCards.add(card);
                        }
                    }
                    // The header item is built from the batch no matter which cards survive the
                    // filter.
                    ScanInfoItem scanInfoItem = ScanInfoMapper.toScanInfoItem(mapper, batch);
                    return new BatchDetails(scanInfoItem, scanInfoDetailsCards);
                }
        }
    }
}
