package app.worker;

import o2.h_2;
import y2.g_2;

/**
 * Builds the data read back through {@link WorkerData}.
 */
public final class WorkerDataFactory {
    /**
     * Input data holding a local batch id, a batch name and the original timestamp
     */
    public static h_2 createBatchInputData(String localBatchId, String batchName, long originalTimestamp) {
        g_2 builder = new g_2(18);
        builder.U("BATCH_NAME_KEY", batchName);
        builder.U("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.T(originalTimestamp);
        return builder.O();
    }

    /**
     * Input data holding a local batch id, a pallet barcode and the original timestamp
     */
    public static h_2 createPalletInputData(String localBatchId, String palletBarcode, long originalTimestamp) {
        g_2 builder = new g_2(18);
        builder.U("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.U("CONTAINER_INFO_KEY", palletBarcode);
        builder.T(originalTimestamp);
        return builder.O();
    }

    /**
     * Input data holding a local batch id, a trailer number and the original timestamp
     */
    public static h_2 createJalroMexData(String localBatchId, String trailerNumber, long originalTimestamp) {
        g_2 builder = new g_2(18);
        builder.U("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.U("CONTAINER_INFO_KEY", trailerNumber);
        builder.T(originalTimestamp);
        return builder.O();
    }

    /**
     * Input data holding a local batch id, container info and the original timestamp
     */
    public static h_2 createContainerInputData(String localBatchId, String containerInfo, long originalTimestamp) {
        g_2 builder = new g_2(18);
        builder.U("LOCAL_BATCH_ID_KEY", localBatchId);
        builder.U("CONTAINER_INFO_KEY", containerInfo);
        builder.T(originalTimestamp);
        return builder.O();
    }
}
