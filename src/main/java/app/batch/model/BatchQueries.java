package app.batch.model;

import app.binding.BindingLambda;
import app.compose.text.ComposeUtils;
import app.statement.StatementLambda;
import app.warehouse.DbActions;

import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.ContainerType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Batch-table statements plus the listener lists the batch queries register on. BatchQuery uses
 * byIdListeners and byRemoteIdListeners, LookupQuery mode 0 uses containerInfoListeners, and
 * BatchOverviewQuery uses overviewListeners.
 */
public final class BatchQueries extends M5.f_2 implements DbActions {
    public final ScanDatabase database;
    public final CopyOnWriteArrayList byIdListeners;
    public final CopyOnWriteArrayList byRemoteIdListeners;
    public final CopyOnWriteArrayList containerInfoListeners;
    public final CopyOnWriteArrayList containerListeners;
    public final CopyOnWriteArrayList containerStatusListeners;
    public final O5.d_2 driver;
    public final CopyOnWriteArrayList overviewListeners;

    public BatchQueries(ScanDatabase database, N5.j_2 driver) {
        super(driver);
        ComposeUtils.checkParameterNotNull("database", database);
        this.database = database;
        this.driver = driver;
        this.byIdListeners = new CopyOnWriteArrayList();
        this.byRemoteIdListeners = new CopyOnWriteArrayList();
        this.overviewListeners = new CopyOnWriteArrayList();
        this.containerListeners = new CopyOnWriteArrayList();
        this.containerStatusListeners = new CopyOnWriteArrayList();
        this.containerInfoListeners = new CopyOnWriteArrayList();
    }

    /**
     * Each write in this class uses one number both as the statement identifier and as the
     * notifyQueries key.
     */
    @Override
    public final void deleteBatch(String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = -1016158537;
        BindingLambda binder = new BindingLambda(id, 3);
        ((N5.j_2) this.driver)
                .j(identifier, "DELETE FROM batch\nWHERE id = ?", binder);
        // Notification runs only after the statement has been handed to the driver.
        this.notifyQueries(-1016158537, new ReferenceListSupplier(this, 2));
    }

    /**
     * Returns a query object without running it. The SELECT runs in BatchQuery.execute.
     */
    @Override
    public final BatchQuery selectBatchById(String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        BatchContainerFactory factory = BatchContainerFactory.INSTANCE;
        return new BatchQuery(this, id, new ContainerCursorMapper(factory, this, 0), 0);
    }

    /**
     * containerId is not null-checked, only id is. SQLite sets lastModifiedSeconds to the current
     * Unix time in seconds, so the caller never supplies it.
     */
    @Override
    public final void updateContainerId(String containerId, String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = -1165897516;
        TableDefinition binder = new TableDefinition(1, containerId, id);
        ((N5.j_2) this.driver)
                .j(
                        identifier,
                        "UPDATE batch\n" +
                                "SET containerId = ?, lastModifiedSeconds=(strftime('%s','now'))\n" +
                                "WHERE id = ?",
                        binder);
        this.notifyQueries(-1165897516, new ReferenceListSupplier(this, 7));
    }

    /**
     * containerInfo is not null-checked, only id is.
     */
    @Override
    public final void updateContainerInfo(String containerInfo, String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = 1865281831;
        TableDefinition binder =
                new TableDefinition(2, containerInfo, id);
        ((N5.j_2) this.driver)
                .j(
                        identifier,
                        "UPDATE batch\n"
                                + "SET containerInfo = ?, lastModifiedSeconds=(strftime('%s','now'))\n"
                                + "WHERE id = ?",
                        binder);
        this.notifyQueries(1865281831, new ReferenceListSupplier(this, 8));
    }

    /**
     * containerStatus may be null. LookupQuery mode 0 finds such rows with IS.
     */
    @Override
    public final void updateContainerStatus(ContainerStatus containerStatus, String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = -1212656469;
        StatementLambda binder =
                new StatementLambda(8, containerStatus, id, this);
        ((N5.j_2) this.driver)
                .j(
                        identifier,
                        "UPDATE batch\n"
                                + "SET containerStatus = ?, lastModifiedSeconds=(strftime('%s','now'))\n"
                                + "WHERE id = ?",
                        binder);
        this.notifyQueries(-1212656469, new ReferenceListSupplier(this, 9));
    }

    /**
     * Unlike the other updates, this one requires a non-null containerType.
     */
    @Override
    public final void updateContainerType(ContainerType containerType, String id) {
        ComposeUtils.checkParameterNotNull("containerType", containerType);
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = 1011021235;
        StatementLambda binder =
                new StatementLambda(9, this, containerType, id);
        ((N5.j_2) this.driver)
                .j(identifier,
                        "UPDATE batch\n" +
                                "SET containerType = ?, lastModifiedSeconds=(strftime('%s','now'))\n" +
                                "WHERE id = ?",
                        binder);
        this.notifyQueries(1011021235, new ReferenceListSupplier(this, 10));
    }

}
