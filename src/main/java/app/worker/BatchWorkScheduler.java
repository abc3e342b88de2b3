package app.worker;

import android.app.Application;
import android.os.Build;

import app.auth2.ActionHandler;
import app.auth2.WorkerManager;
import app.compose.text.ComposeUtils;
import app.scan.jwt.LocalBox;
import barcode.plugin.ExceptionHelper;

import com.eldaza.partners.scan.app.worker.AddBoxWorker;
import com.eldaza.partners.scan.app.worker.CreateBatchWorker;
import com.eldaza.partners.scan.app.worker.CreateDropTrailerWorker;
import com.eldaza.partners.scan.app.worker.CreatePalletWorker;
import com.eldaza.partners.scan.app.worker.RemoveDropTrailerNumberWorker;
import com.eldaza.partners.scan.app.worker.RemovePalletBarcodeWorker;
import com.eldaza.partners.scan.app.worker.RenameBatchWorker;
import com.eldaza.partners.scan.app.worker.SetDropTrailerNumberWorker;
import com.eldaza.partners.scan.app.worker.SetPalletBarcodeWorker;

import d8.o_2;

import j1.b_2;

import o2.c_2;
import o2.e_2;
import o2.h_2;
import o2.q_2;
import o2.r_2;
import o2.s_2;
import o2.x_2;

import o8.a_2;

import p2.l_2;

import x2.i_2;

import y2.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Enqueues one request per batch operation under a name built from localBatchId plus an optional
 * prefix. Operations with the same prefix on the same batch share a name. Create, set and remove
 * pallet all use "PALLET", the three drop trailer operations use "DROP_TRAILER", rename uses
 * "NAME", and create batch and add box use no prefix.
 */
public final class BatchWorkScheduler implements WorkerManager {
    public final WorkerDataFactory dataSerializer;
    public final l_2 workManager;

    public BatchWorkScheduler(Application applicationContext, WorkerDataFactory dataSerializer) {
        ComposeUtils.checkParameterNotNull("applicationContext", applicationContext);
        ComposeUtils.checkParameterNotNull("dataSerializerScan", dataSerializer);
        this.dataSerializer = dataSerializer;
        this.workManager = l_2.j(applicationContext);
    }

    /**
     * Applies the same constraints to every request built here. constraints.a is written twice,
     * and 2 is the value that stays. f and g end up as -1 on every path.
     */
    public static void configureConstraints(r_2 request) {
        e_2 networkRequest = new e_2();
        c_2 constraints = new c_2(0);
        constraints.a = 1;
        constraints.f = -1L;
        constraints.g = -1L;
        constraints.h = new e_2();
        constraints.b = false;
        int sdkInt = Build.VERSION.SDK_INT;
        constraints.c = false;
        constraints.a = 2;
        constraints.d = false;
        constraints.e = false;
        // Only from API 24 does networkRequest replace the e_2 set above. On older devices h keeps
        // that earlier instance.
        if (sdkInt >= 24) {
            constraints.h = networkRequest;
            constraints.f = -1L;
            constraints.g = -1L;
        }
        // Every caller runs this before a() turns the request into the s_2 that gets enqueued.
        request.c.j = constraints;
    }

    /**
     * Sets request.a, sets workSpec.l to 2 and stores a backoff delay in milliseconds in
     * workSpec.m.
     */
    public static void applyBackoffPolicy(r_2 request) {
        TimeUnit delayUnit = TimeUnit.MILLISECONDS;

        request.a = true;
        i_2 workSpec = request.c;

        workSpec.l = 2;

        // Backoff delay of 10 seconds, clamped to the allowed range
        long backoffDelay = 10000L;
        // With MILLISECONDS as the unit, toMillis(10000) stays 10000, which is 10 s. The bounds
        // checked below are 10000 ms (10 s) and 18000000 ms (5 h).
        long backoffDelayDuration = delayUnit.toMillis(10000L);

        String tag = i_2.s;

        // A value above 5 h is logged and cut to 18000000 ms.
        if (backoffDelayDuration > 18000000L) {
            q_2.m()
                    .z(tag, "Backoff delay duration exceeds maximum value");
            backoffDelayDuration = 18000000L;
        }

        // A value below 10 s is logged and the 10000 default is kept. Anything else, including the
        // cut maximum, is used as is.
        if (backoffDelayDuration < 10000L) {
            q_2.m()
                    .z(tag, "Backoff delay duration less than minimum value");
        } else {
            backoffDelay = backoffDelayDuration;
        }

        workSpec.m = backoffDelay;
    }

    /**
     * Builds the add-box request shared by enqueueAddBox and enqueueCreateBatch, so both paths
     * carry the same input keys. localBatchId, boxId and boxBarcode must be non-null, and the
     * timestamp is in seconds.
     */
    public final s_2 createAddBoxWork(long timestampInSeconds, String boxId, String localBatchId, String boxBarcode) {
        x_2 builder = new r_2(AddBoxWorker.class);
        s_2 work;

        // Every request built in this class records its localBatchId in builder.d.
        builder.d.add(localBatchId);

        this.dataSerializer.getClass();

        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("boxId", boxId);
        ComposeUtils.checkParameterNotNull("barcode", boxBarcode);
        g_2 dataBuilder = new g_2(18);
        dataBuilder.U("LOCAL_BATCH_ID_KEY", localBatchId);
        dataBuilder.U("BOX_BARCODE_KEY", boxBarcode);
        dataBuilder.U("BOX_ID_KEY", boxId);
        dataBuilder.T(timestampInSeconds);

        h_2 inputData = dataBuilder.O();

        builder.c.e = inputData;

        r_2 addBoxWork = builder.b(TimeUnit.DAYS);

        // Backoff and constraints go onto the r_2 before a() produces the final s_2.
        applyBackoffPolicy(addBoxWork);
        configureConstraints(addBoxWork);

        work = addBoxWork.a();

        return work;
    }

    /**
     * Uses the same name parts as enqueueCreateBatch (localBatchId alone) but passes 3 where
     * create batch passes 2.
     */
    @Override
    public final void enqueueAddBox(String localBatchId, LocalBox localBox) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("box", localBox);
        String id = a_2.f0(new String[]{localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);
        String boxId = localBox.id;
        String barcode = localBox.barcode;
        s_2 work = createAddBoxWork(localBox.timestampInSeconds, boxId, localBatchId, barcode);
        workManager.c(id, 3, work).c();
    }

    /**
     * The name is built from k_2.y(workNameIdentifier) and localBatchId. It reaches work enqueued
     * here only when that first part equals one of the prefixes used by the enqueue methods.
     */
    @Override
    public final void cancelWork(int workNameIdentifier, String localBatchId) {
        ExceptionHelper.checkParameter("workNameIdentifier", workNameIdentifier);
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        String id = a_2.f0(new String[]{com.google.protobuf.k_2.y(workNameIdentifier), localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);
        workManager.g(id);
    }

    /**
     * Enqueues the create-batch request and one add-box request per box, in the iteration order of
     * localBoxes, with a single c() call at the end. An empty box list still passes through
     * operation.i, as an empty list.
     */
    @Override
    public final void enqueueCreateBatch(String localBatchId, long timestampInSeconds, String batchName, List<LocalBox> localBoxes) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("batchName", batchName);
        ComposeUtils.checkParameterNotNull("boxes", localBoxes);
        String id = a_2.f0(new String[]{localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(CreateBatchWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createBatchInputData(localBatchId, batchName, timestampInSeconds);
        builder.c.e = inputData;

        r_2 createBatchWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(createBatchWork);
        configureConstraints(createBatchWork);

        s_2 createBatchRequest = createBatchWork.a();
        b_2 operation = workManager.c(id, 2, createBatchRequest);

        Iterable<LocalBox> boxes = localBoxes;
        ArrayList<s_2> addBoxRequests = new ArrayList<>(o_2.G(boxes, 10));
        Iterator<LocalBox> iterator = boxes.iterator();

        while(iterator.hasNext()) {
            LocalBox localBox = iterator.next();
            String boxId = localBox.id;
            String barcode = localBox.barcode;

            s_2 work = createAddBoxWork(localBox.timestampInSeconds, boxId, localBatchId, barcode);

            addBoxRequests.add(work);
        }

        operation.i(addBoxRequests).c();
    }

    /**
     * Create and set drop trailer build identical input data and differ only in worker class. All
     * three drop trailer operations share one name per batch and pass 1.
     */
    @Override
    public final void enqueueCreateDropTrailer(String localBatchId, String dropTrailerNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("trailerNumber", dropTrailerNumber);
        String id = a_2.f0(new String[]{"DROP_TRAILER", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(CreateDropTrailerWorker.class);
        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createJalroMexData(localBatchId, dropTrailerNumber, timestampInSeconds);
        builder.c.e = inputData;

        r_2 CreateDropTrailerWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(CreateDropTrailerWork);
        configureConstraints(CreateDropTrailerWork);

        s_2 CreateDropTrailerRequest = CreateDropTrailerWork.a();

        workManager.c(id, 1, CreateDropTrailerRequest).c();
    }

    /**
     * Create and set pallet build identical input data and differ only in worker class. All three
     * pallet operations share one name per batch and pass 1.
     */
    @Override
    public final void enqueueCreatePallet(String localBatchId, String palletNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("palletBarcode", palletNumber);
        String id = a_2.f0(new String[]{"PALLET", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(CreatePalletWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createPalletInputData(localBatchId, palletNumber, timestampInSeconds);
        builder.c.e = inputData;

        r_2 createPalletWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(createPalletWork);
        configureConstraints(createPalletWork);

        s_2 CreatePalletRequest = createPalletWork.a();

        workManager.c(id, 1, CreatePalletRequest).c();
    }

    /**
     * The erased number goes through createContainerInputData, the same builder used by remove
     * pallet barcode.
     */
    @Override
    public final void enqueueRemoveDropTrailerNumber(String localBatchId, String erasedDropTrailerNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("containerInfo", erasedDropTrailerNumber);
        String id = a_2.f0(new String[]{"DROP_TRAILER", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(RemoveDropTrailerNumberWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createContainerInputData(localBatchId, erasedDropTrailerNumber, timestampInSeconds);
        builder.c.e = inputData;

        r_2 removeDropTrailerWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(removeDropTrailerWork);
        configureConstraints(removeDropTrailerWork);

        s_2 RemoveDropTrailerRequest = removeDropTrailerWork.a();

        workManager.c(id, 1, RemoveDropTrailerRequest).c();
    }

    @Override
    public final void enqueueRemovePalletBarcode(String localBatchId, String erasedPalletBarcode, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("containerInfo", erasedPalletBarcode);
        String id = a_2.f0(new String[]{"PALLET", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(RemovePalletBarcodeWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createContainerInputData(localBatchId, erasedPalletBarcode, timestampInSeconds);
        builder.c.e = inputData;

        r_2 removePalletWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(removePalletWork);
        configureConstraints(removePalletWork);

        s_2 removePalletRequest = removePalletWork.a();

        workManager.c(id, 1, removePalletRequest).c();
    }

    /**
     * Reuses createBatchInputData from enqueueCreateBatch, with the new name in the batch name
     * slot.
     */
    @Override
    public final void enqueueRenameBatch(String localBatchId, String newBatchName, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("previousBatchName", newBatchName);
        String id = a_2.f0(new String[]{"NAME", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(RenameBatchWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createBatchInputData(localBatchId, newBatchName, timestampInSeconds);
        builder.c.e = inputData;

        r_2 renameBatchWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(renameBatchWork);
        configureConstraints(renameBatchWork);

        s_2 renameBatchRequest = renameBatchWork.a();

        workManager.c(id, 1, renameBatchRequest).c();
    }

    @Override
    public final void enqueueSetDropTrailerNumber(String localBatchId, String dropTrailerNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("trailerNumber", dropTrailerNumber);
        String id = a_2.f0(new String[]{"DROP_TRAILER", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(SetDropTrailerNumberWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createJalroMexData(localBatchId, dropTrailerNumber, timestampInSeconds);
        builder.c.e = inputData;

        r_2 setDropTrailerNumberWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(setDropTrailerNumberWork);
        configureConstraints(setDropTrailerNumberWork);

        s_2 setDropTrailerNumberRequest = setDropTrailerNumberWork.a();

        workManager.c(id, 1, setDropTrailerNumberRequest).c();
    }

    @Override
    public final void enqueueSetPalletBarcode(String localBatchId, String palletNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("palletBarcode", palletNumber);
        String id = a_2.f0(new String[]{"PALLET", localBatchId}, "_", null, null, ActionHandler.IDENTITY_ACTION, 30);

        x_2 builder = new r_2(SetPalletBarcodeWorker.class);

        builder.d.add(localBatchId);

        this.dataSerializer.getClass();
        h_2 inputData = WorkerDataFactory.createPalletInputData(localBatchId, palletNumber, timestampInSeconds);
        builder.c.e = inputData;

        r_2 setPalletBarcodeWork = builder.b(TimeUnit.DAYS);

        applyBackoffPolicy(setPalletBarcodeWork);
        configureConstraints(setPalletBarcodeWork);

        s_2 setPalletBarcodeRequest = setPalletBarcodeWork.a();

        workManager.c(id, 1, setPalletBarcodeRequest).c();
    }
}
