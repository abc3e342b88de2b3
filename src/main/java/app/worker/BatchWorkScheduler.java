/*
 * Turns batch edits into WorkManager jobs that run only once the device has a connected network.
 * Each enqueue method builds a one-time request for one worker class, tags it with the
 * localBatchId and attaches input data from WorkerDataFactory or createAddBoxWork. It then applies
 * the shared linear backoff and network constraint and enqueues the request as unique work. Unique
 * names decide how requests for one batch interact. Create-batch and add-box share the bare
 * localBatchId, so boxes queue behind batch creation. Requests named with the DROP_TRAILER, PALLET
 * or NAME prefix keep only the newest request of each kind. cancelWork removes work by name and
 * cancelBatchWork by tag.
 */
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

import androidx.work.BackoffPolicy;

import androidx.work.Constraints;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;








import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BatchWorkScheduler implements WorkerManager {
    public final WorkerDataFactory dataSerializer;
    /**
     * Obtained once from the application context in the constructor and reused for every enqueue
     * and cancel.
     */
    public final WorkManager workManager;
    // cancelWork's workNameIdentifier 1, 2 and 3 name these prefixes.
    private static final String[] WORK_NAMES = {"DROP_TRAILER", "PALLET", "NAME"};

    public BatchWorkScheduler(Application applicationContext, WorkerDataFactory dataSerializer) {
        ComposeUtils.checkParameterNotNull("applicationContext", applicationContext);
        ComposeUtils.checkParameterNotNull("dataSerializerScan", dataSerializer);
        this.dataSerializer = dataSerializer;
        this.workManager = WorkManager.getInstance(applicationContext);
    }

    /**
     * Applies the same constraints to every request built here: a connected network.
     */
    public static void configureConstraints(OneTimeWorkRequest.Builder request) {
        // Every request built here needs a connected network before it runs.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Every caller runs this before build() turns the request into the one that gets enqueued.
        request.setConstraints(constraints);
    }

    /**
     * Sets a linear backoff of 10 s.
     */
    public static void applyBackoffPolicy(OneTimeWorkRequest.Builder request) {
        TimeUnit delayUnit = TimeUnit.MILLISECONDS;

        // Backoff delay of 10 seconds, clamped to the allowed range
        long backoffDelay = 10000L;

        // With LINEAR, each retry waits the delay multiplied by the attempt count, so 10 s, then
        // 20 s, then 30 s and so on.
        request.setBackoffCriteria(BackoffPolicy.LINEAR, backoffDelay, delayUnit);
    }

    /**
     * Builds the add-box request without enqueuing it. enqueueAddBox sends one on its own, and
     * enqueueCreateBatch chains a list of them after the create-batch request.
     */
    public final OneTimeWorkRequest createAddBoxWork(long timestampInSeconds, String boxId, String localBatchId, String boxBarcode) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AddBoxWorker.class);
        OneTimeWorkRequest work;

        // The localBatchId tag lets cancelBatchWork cancel this request together with the rest of
        // the batch's work.
        builder.addTag(localBatchId);

        this.dataSerializer.getClass();

        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("boxId", boxId);
        ComposeUtils.checkParameterNotNull("barcode", boxBarcode);
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("LOCAL_BATCH_ID_KEY", localBatchId);
        dataBuilder.putString("BOX_BARCODE_KEY", boxBarcode);
        dataBuilder.putString("BOX_ID_KEY", boxId);
        // The timestamp is stored as a long; the id, barcode and batch id are stored as strings
        // under their own keys.
        dataBuilder.putLong("ORIGINAL_TIMESTAMP_KEY", timestampInSeconds);

        Data inputData = dataBuilder.build();

        builder.setInputData(inputData);

        // Keeps the finished request's state and output in WorkManager for at least one day before
        // it may be pruned.
        OneTimeWorkRequest.Builder addBoxWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(addBoxWork);
        configureConstraints(addBoxWork);

        work = addBoxWork.build();

        return work;
    }

    @Override
    public final void enqueueAddBox(String localBatchId, LocalBox localBox) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("box", localBox);
        // String.join with a single element returns localBatchId unchanged, so this is the same
        // unique name enqueueCreateBatch uses.
        String id = String.join("_", localBatchId);
        String boxId = localBox.id;
        String barcode = localBox.barcode;
        OneTimeWorkRequest work = createAddBoxWork(localBox.timestampInSeconds, boxId, localBatchId, barcode);
        // APPEND adds the box after whatever is already queued under that name, including a
        // pending create-batch chain, so it runs only after that work finishes. Under APPEND, if a
        // predecessor fails or is cancelled, the appended request ends the same way.
        workManager.beginUniqueWork(id, ExistingWorkPolicy.APPEND, work).enqueue();
    }

    /**
     * The name is built from WORK_NAMES[workNameIdentifier - 1] and localBatchId. It reaches work enqueued
     * here only when that first part equals one of the prefixes used by the enqueue methods.
     */
    @Override
    public final void cancelWork(int workNameIdentifier, String localBatchId) {
        // workNameIdentifier has to be 1, 2 or 3; any other value indexes outside WORK_NAMES and
        // throws ArrayIndexOutOfBoundsException. For example, 2 with batch b1 cancels the unique
        // work PALLET_b1.
        ExceptionHelper.checkParameter("workNameIdentifier", workNameIdentifier);
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        String id = String.join("_", WORK_NAMES[workNameIdentifier - 1], localBatchId);
        workManager.cancelUniqueWork(id);
    }

    /** Cancels all work of the batch: every request built here is tagged with its localBatchId. */
    @Override
    public final void cancelBatchWork(String localBatchId) {
        // This reaches work under every unique name because all requests built here carry the same
        // tag. In WorkManager, cancelling a request also cancels the work that depends on it.
        workManager.cancelAllWorkByTag(localBatchId);
    }

    @Override
    public final void enqueueCreateBatch(String localBatchId, long timestampInSeconds, String batchName, List<LocalBox> localBoxes) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("batchName", batchName);
        ComposeUtils.checkParameterNotNull("boxes", localBoxes);
        // The unique name is localBatchId itself, the same name enqueueAddBox appends to.
        String id = String.join("_", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CreateBatchWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        Data inputData = WorkerDataFactory.createBatchInputData(localBatchId, batchName, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder createBatchWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(createBatchWork);
        configureConstraints(createBatchWork);

        OneTimeWorkRequest createBatchRequest = createBatchWork.build();
        // KEEP leaves any unfinished work already queued under this name in place and does not
        // enqueue the new chain, so repeated calls for one batch do not start a second creation.
        WorkContinuation operation = workManager.beginUniqueWork(id, ExistingWorkPolicy.KEEP, createBatchRequest);

        Iterable<LocalBox> boxes = localBoxes;
        // Builds one add-box request per local box, with the same tag, backoff and constraint as
        // in enqueueAddBox.
        ArrayList<OneTimeWorkRequest> addBoxRequests = new ArrayList<>(localBoxes.size());
        Iterator<LocalBox> iterator = boxes.iterator();

        while(iterator.hasNext()) {
            LocalBox localBox = iterator.next();
            String boxId = localBox.id;
            String barcode = localBox.barcode;

            OneTimeWorkRequest work = createAddBoxWork(localBox.timestampInSeconds, boxId, localBatchId, barcode);

            addBoxRequests.add(work);
        }

        // then makes every add-box request depend on the create-batch request. The add-box
        // requests have no order among themselves and may run in parallel once it succeeds.
        operation.then(addBoxRequests).enqueue();
    }

    @Override
    public final void enqueueCreateDropTrailer(String localBatchId, String dropTrailerNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("trailerNumber", dropTrailerNumber);
        // Drop-trailer create, set and remove share the name DROP_TRAILER_<localBatchId>. REPLACE
        // cancels any unfinished request under that name, so only the latest drop-trailer change
        // for a batch stays queued.
        String id = String.join("_", "DROP_TRAILER", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CreateDropTrailerWorker.class);
        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        // Uses the same input builder as enqueueSetDropTrailerNumber, so the create and set
        // requests carry the same data and differ only in worker class.
        Data inputData = WorkerDataFactory.createJalroMexData(localBatchId, dropTrailerNumber, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder CreateDropTrailerWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(CreateDropTrailerWork);
        configureConstraints(CreateDropTrailerWork);

        OneTimeWorkRequest CreateDropTrailerRequest = CreateDropTrailerWork.build();

        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, CreateDropTrailerRequest).enqueue();
    }

    @Override
    public final void enqueueCreatePallet(String localBatchId, String palletNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("palletBarcode", palletNumber);
        // PALLET_<localBatchId> is shared with the set and remove pallet requests, which replace
        // one another in the same way.
        String id = String.join("_", "PALLET", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CreatePalletWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        Data inputData = WorkerDataFactory.createPalletInputData(localBatchId, palletNumber, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder createPalletWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(createPalletWork);
        configureConstraints(createPalletWork);

        OneTimeWorkRequest CreatePalletRequest = createPalletWork.build();

        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, CreatePalletRequest).enqueue();
    }

    @Override
    public final void enqueueRemoveDropTrailerNumber(String localBatchId, String erasedDropTrailerNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("containerInfo", erasedDropTrailerNumber);
        String id = String.join("_", "DROP_TRAILER", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RemoveDropTrailerNumberWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        // The erased trailer number is passed as container info, built the same way as the pallet
        // removal input.
        Data inputData = WorkerDataFactory.createContainerInputData(localBatchId, erasedDropTrailerNumber, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder removeDropTrailerWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(removeDropTrailerWork);
        configureConstraints(removeDropTrailerWork);

        OneTimeWorkRequest RemoveDropTrailerRequest = removeDropTrailerWork.build();

        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, RemoveDropTrailerRequest).enqueue();
    }

    @Override
    public final void enqueueRemovePalletBarcode(String localBatchId, String erasedPalletBarcode, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("containerInfo", erasedPalletBarcode);
        String id = String.join("_", "PALLET", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RemovePalletBarcodeWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        Data inputData = WorkerDataFactory.createContainerInputData(localBatchId, erasedPalletBarcode, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder removePalletWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(removePalletWork);
        configureConstraints(removePalletWork);

        OneTimeWorkRequest removePalletRequest = removePalletWork.build();

        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, removePalletRequest).enqueue();
    }

    @Override
    public final void enqueueRenameBatch(String localBatchId, String newBatchName, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("previousBatchName", newBatchName);
        // Rename has its own unique name, NAME_<localBatchId>. A newer rename replaces a pending
        // one without touching pallet or trailer work, and cancelWork with identifier 3 cancels
        // it.
        String id = String.join("_", "NAME", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RenameBatchWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        // Reuses the create-batch input builder, passing the new name where creation passes the
        // batch name.
        Data inputData = WorkerDataFactory.createBatchInputData(localBatchId, newBatchName, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder renameBatchWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(renameBatchWork);
        configureConstraints(renameBatchWork);

        OneTimeWorkRequest renameBatchRequest = renameBatchWork.build();

        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, renameBatchRequest).enqueue();
    }

    @Override
    public final void enqueueSetDropTrailerNumber(String localBatchId, String dropTrailerNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("trailerNumber", dropTrailerNumber);
        String id = String.join("_", "DROP_TRAILER", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SetDropTrailerNumberWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        Data inputData = WorkerDataFactory.createJalroMexData(localBatchId, dropTrailerNumber, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder setDropTrailerNumberWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(setDropTrailerNumberWork);
        configureConstraints(setDropTrailerNumberWork);

        OneTimeWorkRequest setDropTrailerNumberRequest = setDropTrailerNumberWork.build();

        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, setDropTrailerNumberRequest).enqueue();
    }

    @Override
    public final void enqueueSetPalletBarcode(String localBatchId, String palletNumber, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("palletBarcode", palletNumber);
        String id = String.join("_", "PALLET", localBatchId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SetPalletBarcodeWorker.class);

        builder.addTag(localBatchId);

        this.dataSerializer.getClass();
        Data inputData = WorkerDataFactory.createPalletInputData(localBatchId, palletNumber, timestampInSeconds);
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder setPalletBarcodeWork = builder.keepResultsForAtLeast(1, TimeUnit.DAYS);

        applyBackoffPolicy(setPalletBarcodeWork);
        configureConstraints(setPalletBarcodeWork);

        OneTimeWorkRequest setPalletBarcodeRequest = setPalletBarcodeWork.build();

        // REPLACE also cancels an unfinished create or remove pallet request for this batch, since
        // all three use the same unique name.
        workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, setPalletBarcodeRequest).enqueue();
    }
}
