/*
 * Declares batch queries on an SQLDelight Transacter, so callers can run them inside its
 * transactions. Lookups return query objects from app.batch.model; the writes return nothing.
 */
package app.warehouse;

import com.squareup.sqldelight.Transacter;
import com.eldaza.partners.whc.data.BatchStatus;
import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.ContainerType;

public interface BatchQuery extends Transacter {
    void deleteBatch(String id);

    /**
     * The return type is written fully qualified because the simple name BatchQuery would resolve
     * to this interface.
     */
    app.batch.model.BatchQuery selectBatchById(String id);

    app.batch.model.BatchQuery selectById(String id);

    app.batch.model.BatchOverviewQuery selectBatchOverview(long limit);

    void insertBatch(String id, String remoteBatchId, String name, ContainerType containerType, String containerInfo,
            String containerId, BatchStatus status, long timestampInSeconds, ContainerStatus containerStatus,
            long lastModifiedSeconds);

    /**
     * Each update takes the new value first and the row id last. containerId and id are both
     * Strings, so swapping them still compiles.
     */
    void updateContainerId(String containerId, String id);

    void updateContainerInfo(String containerInfo, String id);

    void updateContainerStatus(ContainerStatus containerStatus, String id);

    void updateContainerType(ContainerType containerType, String id);
}
