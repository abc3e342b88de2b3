/*
 * Persists one batch error. The lambda turns each BatchError subtype into an ErrorRecord with a
 * matching ActionType and a subtype-specific data string. It then null-checks the required columns
 * and inserts the row through the error queries. The lambda runs on whatever dispatcher invokes
 * it, since nothing here switches context.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import com.eldaza.partners.whc.data.error.ActionType;
import com.eldaza.partners.whc.data.error.ErrorStatus;
import com.eldaza.partners.whc.data.error.ErrorType;

import app.warehouse.ErrorRecord;

import app.mapping.BatchErrorMapper;

import app.scan.jwt.AttachDropTrailerNumberError;
import app.scan.jwt.AttachPalletBarcodeError;
import app.scan.jwt.BatchError;
import app.scan.jwt.CreateBatchError;
import app.scan.jwt.CreateBoxError;
import app.scan.jwt.RemoveDropTrailerNumberError;
import app.scan.jwt.RemovePalletBarcodeError;

import app.batch.model.ErrorQueries;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda; each invoke creates a new instance, so the captured repository and
 * error are its only state.
 */
public final class InsertErrorRecord extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ErrorRepository repository;
    public final /* synthetic */ BatchError error;

    public InsertErrorRecord(ErrorRepository repository, BatchError batchError, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.error = batchError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertErrorRecord(this.repository, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops with the failure if the lambda is resumed with one.
        ResultKt.throwOnFailure(obj);

        ErrorRecord errorRecord;
        ErrorRepository repository = this.repository;
        BatchError error = this.error;
        // A null error fails here, before any branch is tried.
        ComposeUtils.checkNotNullParameter("error", error);

        // Every branch maps getStatus twice, once to an ErrorStatus and once to an ErrorType, and
        // stamps the current time in whole seconds. For example, 12345678 ms divided by 1000 gives
        // 12345, with the fraction dropped by long division. The branches differ only in the
        // ActionType and the data argument: barcode, batchName, palletBarcode or trailerNumber.
        if (error instanceof CreateBoxError) {
            errorRecord = new ErrorRecord(error.getId(), ActionType.CREATE_BOX, BatchErrorMapper.toErrorStatus(error.getStatus()), BatchErrorMapper.toErrorType(error.getStatus()), error.getLocalBatchId(), ((CreateBoxError) error).barcode, error.getOriginalTimestampInSeconds(), System.currentTimeMillis() / 1000);
        } else if (error instanceof CreateBatchError) {
            errorRecord = new ErrorRecord(error.getId(), ActionType.CREATE_BATCH, BatchErrorMapper.toErrorStatus(error.getStatus()), BatchErrorMapper.toErrorType(error.getStatus()), error.getLocalBatchId(), ((CreateBatchError) error).batchName, error.getOriginalTimestampInSeconds(), System.currentTimeMillis() / 1000);
        } else if ((error instanceof AttachPalletBarcodeError)) {
            errorRecord = new ErrorRecord(error.getId(), ActionType.ATTACHED_TO_PALLET, BatchErrorMapper.toErrorStatus(error.getStatus()), BatchErrorMapper.toErrorType(error.getStatus()), error.getLocalBatchId(), ((AttachPalletBarcodeError) error).barcode, error.getOriginalTimestampInSeconds(), System.currentTimeMillis() / 1000);
        } else if ((error instanceof RemovePalletBarcodeError)) {
            errorRecord = new ErrorRecord(error.getId(), ActionType.REMOVE_PALLET, BatchErrorMapper.toErrorStatus(error.getStatus()), BatchErrorMapper.toErrorType(error.getStatus()), error.getLocalBatchId(), ((RemovePalletBarcodeError) error).palletBarcode, error.getOriginalTimestampInSeconds(), System.currentTimeMillis() / 1000);
        } else if ((error instanceof AttachDropTrailerNumberError)) {
            errorRecord = new ErrorRecord(error.getId(), ActionType.ATTACHED_TO_DROP_TRAILER, BatchErrorMapper.toErrorStatus(error.getStatus()), BatchErrorMapper.toErrorType(error.getStatus()), error.getLocalBatchId(), ((AttachDropTrailerNumberError) error).trailerNumber, error.getOriginalTimestampInSeconds(), System.currentTimeMillis() / 1000);
        } else if ((error instanceof RemoveDropTrailerNumberError)) {
            errorRecord = new ErrorRecord(error.getId(), ActionType.REMOVE_DROP_TRAILER, BatchErrorMapper.toErrorStatus(error.getStatus()), BatchErrorMapper.toErrorType(error.getStatus()), error.getLocalBatchId(), ((RemoveDropTrailerNumberError) error).trailerNumber, error.getOriginalTimestampInSeconds(), System.currentTimeMillis() / 1000);
        } else {
            // Any BatchError outside the six handled subtypes ends here, so a new subtype needs
            // its own branch to be stored.
            throw new NoWhenBranchMatchedException();
        }

        // Casts the repository's query field; a different runtime type throws ClassCastException
        // here.
        ErrorQueries errorQueries = (ErrorQueries) repository.errorEntityQueries;
        // Every column except originalTimestampInSeconds and data goes through ComposeUtils.checkNotNullParameter before
        // binding.
        String id = errorRecord.id;
        ComposeUtils.checkNotNullParameter("id", id);
        ActionType actionType = errorRecord.actionType;
        ComposeUtils.checkNotNullParameter("actionType", actionType);
        ErrorStatus errorStatus = errorRecord.errorStatus;
        ComposeUtils.checkNotNullParameter("errorStatus", errorStatus);
        ErrorType errorType = errorRecord.errorType;
        ComposeUtils.checkNotNullParameter("errorType", errorType);
        String localBatchId = errorRecord.localBatchId;
        ComposeUtils.checkNotNullParameter("localBatchId", localBatchId);
        // Statement identifier, also used to notify the listeners of the error table
        Integer identifier = -568091079;
        // The original timestamp is a primitive long and data may be null, which is why these two
        // values skip the checks.
        long originalTimestampInSeconds = errorRecord.originalTimestampInSeconds;
        String data = errorRecord.data;
        // No transaction is opened here, so the insert runs as a single statement.
        errorQueries.insertError(id, actionType, errorStatus, errorType, localBatchId, originalTimestampInSeconds, data);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        return ((InsertErrorRecord) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
