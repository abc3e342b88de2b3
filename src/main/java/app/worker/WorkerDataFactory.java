package app.worker;

import androidx.work.Data;

/**
 * Builds the data read back through {@link WorkerData}.
 */
public final class WorkerDataFactory {
    /**
     * Input data holding a local batch id, a batch name and the original timestamp
     */
    public static Data createBatchInputData(String localBatchId, String batchName, long originalTimestamp) {
        Data.Builder builder = new Data.Builder();
        builder.putString("BATCH_NAME_KEY", batchName);
        builder.putString("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.putLong("ORIGINAL_TIMESTAMP_KEY", originalTimestamp);
        return builder.build();
    }

    /**
     * Input data holding a local batch id, a pallet barcode and the original timestamp
     */
    public static Data createPalletInputData(String localBatchId, String palletBarcode, long originalTimestamp) {
        Data.Builder builder = new Data.Builder();
        builder.putString("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.putString("CONTAINER_INFO_KEY", palletBarcode);
        builder.putLong("ORIGINAL_TIMESTAMP_KEY", originalTimestamp);
        return builder.build();
    }

    /**
     * Input data holding a local batch id, a trailer number and the original timestamp
     */
    public static Data createJalroMexData(String localBatchId, String trailerNumber, long originalTimestamp) {
        Data.Builder builder = new Data.Builder();
        builder.putString("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.putString("CONTAINER_INFO_KEY", trailerNumber);
        builder.putLong("ORIGINAL_TIMESTAMP_KEY", originalTimestamp);
        return builder.build();
    }

    /**
     * Input data holding a local batch id, container info and the original timestamp
     */
    public static Data createContainerInputData(String localBatchId, String containerInfo, long originalTimestamp) {
        Data.Builder builder = new Data.Builder();
        builder.putString("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.putString("CONTAINER_INFO_KEY", containerInfo);
        builder.putLong("ORIGINAL_TIMESTAMP_KEY", originalTimestamp);
        return builder.build();
    }
}
