/*
 * Holds the SQL statements on the batch table. Writes run through the shared SqlDriver and then
 * call notifyQueries so that registered queries are told to re-run. Reads return Query objects
 * (BatchQuery, BatchOverviewQuery, LookupQuery) that keep a reference back here for the driver,
 * the column adapters and the listener lists. Each listener list is created once in the
 * constructor and shared with every query built later, so a query joins a list when it is
 * constructed. Enum columns pass through database.adapters both ways: encoded before binding and
 * decoded when a cursor row is mapped.
 */
package app.batch.model;

import app.compose.text.ComposeUtils;
import app.warehouse.BatchQuery;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.ContainerType;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BatchQueries extends TransacterImpl implements BatchQuery {
    public final ScanDatabase database;
    /**
     * Each CopyOnWriteArrayList holds the listeners of one query family. Because the list is
     * copy-on-write, listeners can be added or removed while a notification iterates over a
     * snapshot.
     */
    public final CopyOnWriteArrayList byIdListeners;
    public final CopyOnWriteArrayList byRemoteIdListeners;
    public final CopyOnWriteArrayList containerInfoListeners;
    public final CopyOnWriteArrayList containerListeners;
    public final CopyOnWriteArrayList containerStatusListeners;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList overviewListeners;

    public BatchQueries(ScanDatabase database, SqlDriver driver) {
        super(driver);
        // Only database is null-checked; driver is handed straight to the TransacterImpl
        // superclass and stored as it is.
        ComposeUtils.checkParameterNotNull("database", database);
        this.database = database;
        this.driver = driver;
        this.byIdListeners = new CopyOnWriteArrayList();
        this.byRemoteIdListeners = new CopyOnWriteArrayList();
        this.overviewListeners = new CopyOnWriteArrayList();
        this.containerListeners = new CopyOnWriteArrayList();
        this.containerStatusListeners = new CopyOnWriteArrayList();
        this.containerInfoListeners = new CopyOnWriteArrayList();
        // These three fields are aliases, not new lists. Registering through batchListeners or
        // allBatchesQueries reaches overviewListeners, and batchByIdQueries reaches byIdListeners.
        this.batchListeners = this.overviewListeners;
        this.batchByIdQueries = this.byIdListeners;
        this.allBatchesQueries = this.overviewListeners;
    }

    @Override
    public final void deleteBatch(String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = -1016158537;
        Function1<SqlPreparedStatement, Unit> binder = s -> { s.bindString(1, id); return Unit.INSTANCE; };
        this.driver
                .execute(identifier, "DELETE FROM batch\nWHERE id = ?", 1, binder);
        // The supplier given to notifyQueries uses selector 2, the same one deleteAll uses, so
        // both deletes hand over the same supplier.
        this.notifyQueries(-1016158537, (Function0) new ReferenceListSupplier(this, 2));
    }

    /** Deletes every batch (their boxes and errors go with them). */
    public final void deleteAll() {
        // The statement has no parameters, so the binder is null and the parameter count is 0.
        this.driver.execute(-857560468, "DELETE FROM batch", 0, null);
        this.notifyQueries(-857560468, (Function0) new ReferenceListSupplier(this, 2));
    }

    @Override
    public final app.batch.model.BatchQuery selectBatchById(String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        BatchContainerFactory factory = BatchContainerFactory.INSTANCE;
        // Mode 0 makes the query look up by primary id and register on byIdListeners. The mapper
        // is built with the matching selector 0.
        return new app.batch.model.BatchQuery(this, id, new ContainerCursorMapper(factory, this, 0), 0);
    }

    @Override
    public final void updateContainerId(String containerId, String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = -1165897516;
        // bindTwo binds containerId at index 1 and id at index 2, in the order of the two
        // placeholders. A null containerId is passed through to bindString unchanged.
        Function1<SqlPreparedStatement, Unit> binder = bindTwo(containerId, id);
        // SQLite's strftime('%s','now') stamps lastModifiedSeconds with the current Unix time in
        // seconds inside the same statement, so the caller passes no timestamp.
        this.driver
                .execute(
                        identifier,
                        "UPDATE batch\n" +
                                "SET containerId = ?, lastModifiedSeconds=(strftime('%s','now'))\n" +
                                "WHERE id = ?", 2,
                        binder);
        this.notifyQueries(-1165897516, (Function0) new ReferenceListSupplier(this, 7));
    }

    @Override
    public final void updateContainerInfo(String containerInfo, String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = 1865281831;
        Function1<SqlPreparedStatement, Unit> binder =
                bindTwo(containerInfo, id);
        this.driver
                .execute(
                        identifier,
                        "UPDATE batch\n"
                                + "SET containerInfo = ?, lastModifiedSeconds=(strftime('%s','now'))\n"
                                + "WHERE id = ?", 2,
                        binder);
        this.notifyQueries(1865281831, (Function0) new ReferenceListSupplier(this, 8));
    }

    @Override
    public final void updateContainerStatus(ContainerStatus containerStatus, String id) {
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = -1212656469;
        // A null status is bound as null without reaching the adapter. Any other value is first
        // encoded to its stored string.
        Function1<SqlPreparedStatement, Unit> binder =
                bindTwo(containerStatus == null ? null : database.adapters.containerStatusAdapter.encode(containerStatus), id);
        this.driver
                .execute(
                        identifier,
                        "UPDATE batch\n"
                                + "SET containerStatus = ?, lastModifiedSeconds=(strftime('%s','now'))\n"
                                + "WHERE id = ?", 2,
                        binder);
        this.notifyQueries(-1212656469, (Function0) new ReferenceListSupplier(this, 9));
    }

    @Override
    public final void updateContainerType(ContainerType containerType, String id) {
        // Unlike containerStatus, containerType is required to be non-null, because it always goes
        // through the adapter's encode.
        ComposeUtils.checkParameterNotNull("containerType", containerType);
        ComposeUtils.checkParameterNotNull("id", id);
        Integer identifier = 1011021235;
        Function1<SqlPreparedStatement, Unit> binder =
                bindTwo(database.adapters.containerTypeAdapter.encode(containerType), id);
        this.driver
                .execute(identifier,
                        "UPDATE batch\n" +
                                "SET containerType = ?, lastModifiedSeconds=(strftime('%s','now'))\n" +
                                "WHERE id = ?", 2,
                        binder);
        this.notifyQueries(1011021235, (Function0) new ReferenceListSupplier(this, 10));
    }


    /**
     * Same list as overviewListeners: the dashboard overview is refreshed by every batch write.
     */
    public final CopyOnWriteArrayList batchListeners;
    public final CopyOnWriteArrayList batchByIdQueries;
    public final CopyOnWriteArrayList allBatchesQueries;

    /**
     * Used by this class and by LookupQuery. The returned binder captures both values and binds
     * first at index 1 and second at index 2, both as strings, so it can run again each time a
     * query re-executes.
     */
    static Function1<SqlPreparedStatement, Unit> bindTwo(String first, String second) {
        return s -> {
            s.bindString(1, first);
            s.bindString(2, second);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void insertBatch(String id, String remoteBatchId, String name, ContainerType containerType,
            String containerInfo, String containerId, com.eldaza.partners.whc.data.BatchStatus status,
            long timestampInSeconds, ContainerStatus containerStatus, long lastModifiedSeconds) {
        // The binder gets this instance along with the ten column values. The statement declares
        // 10 parameters, one for each column in the listed order.
        ContainerInsertBinder binder = new ContainerInsertBinder(id, remoteBatchId, name, this, containerType,
                containerInfo, containerId, status, timestampInSeconds, containerStatus, lastModifiedSeconds);
        this.driver.execute(1430612331, "INSERT INTO batch(id, remoteBatchId, name, containerType, containerInfo,"
                + " containerId, status, timestampInSeconds, containerStatus, lastModifiedSeconds)\n"
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, binder);
        this.notifyQueries(1430612331, (Function0) new ReferenceListSupplier(this, 0));
    }

    /**
     * Overwrites a batch with the server's values (the binder takes the name first and the id last).
     */
    public final void updateBatch(String name, com.eldaza.partners.whc.data.BatchStatus status, ContainerType containerType,
            String containerId, String containerInfo, ContainerStatus containerStatus, long lastModifiedSeconds, String id) {
        StatusUpdateBinder binder = new StatusUpdateBinder(name, this, status, containerType, containerId,
                containerInfo, containerStatus, lastModifiedSeconds, id);
        // Here lastModifiedSeconds is bound from the argument rather than set by strftime, so the
        // stored value is whatever the caller supplied.
        this.driver.execute(-1437104211, "UPDATE batch\nSET name = ?, status = ?, containerType = ?, containerId = ?,"
                + " containerInfo = ?, containerStatus = ?, lastModifiedSeconds = ?\nWHERE id = ?", 8, binder);
        this.notifyQueries(-1437104211, (Function0) new ReferenceListSupplier(this, 0));
    }

    @Override
    public final app.batch.model.BatchQuery selectById(String id) {
        // Implements the interface method by returning the same mode 0 query as selectBatchById.
        return selectBatchById(id);
    }

    public final app.batch.model.BatchQuery selectByRemoteId(String remoteBatchId) {
        // There is no null check here. Mode 1 accepts a null remoteBatchId, which BatchQuery turns
        // into an IS comparison.
        return new app.batch.model.BatchQuery(this, remoteBatchId, new ContainerCursorMapper(BatchContainerFactory.INSTANCE, this, 1), 1);
    }

    @Override
    public final BatchOverviewQuery selectBatchOverview(long limit) {
        // Column positions are fixed. Columns 3 and 4 are decoded to batch status and container
        // type. Column 7 is decoded only when non-null, so a row with no container status maps to
        // null. Columns 9 to 16 are read as longs. Decoding uses the same database adapters that
        // the writes encode with.
        Function1<SqlCursor, app.warehouse.BatchOverview> mapper = cursor -> ContainerRecordFactory.Companion.getInstance().invoke(
                cursor.getString(0), cursor.getString(1), cursor.getString(2),
                database.adapters.batchStatusAdapter.decode(cursor.getString(3)),
                database.adapters.containerTypeAdapter.decode(cursor.getString(4)),
                cursor.getString(5), cursor.getString(6),
                cursor.getString(7) == null ? null : database.adapters.containerStatusAdapter.decode(cursor.getString(7)),
                cursor.getString(8), cursor.getLong(9), cursor.getLong(10), cursor.getLong(11), cursor.getLong(12),
                cursor.getLong(13), cursor.getLong(14), cursor.getLong(15), cursor.getLong(16));
        return new BatchOverviewQuery(this, limit, mapper);
    }

    public final void updateBatchName(String name, String id) {
        // Unlike the overridden writes above, these three updates do not null-check their
        // arguments before binding.
        this.driver.execute(-1410501315, "UPDATE batch\nSET name = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", 2, bindTwo(name, id));
        this.notifyQueries(-1410501315, (Function0) new ReferenceListSupplier(this, 5));
    }

    public final void updateBatchStatus(com.eldaza.partners.whc.data.BatchStatus status, String id) {
        this.driver.execute(-1098404060, "UPDATE batch\nSET status = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", 2,
                bindTwo(database.adapters.batchStatusAdapter.encode(status), id));
        this.notifyQueries(-1098404060, (Function0) new ReferenceListSupplier(this, 6));
    }

    public final void updateRemoteBatchId(String remoteBatchId, String id) {
        this.driver.execute(-1529137040, "UPDATE batch\nSET remoteBatchId = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", 2,
                bindTwo(remoteBatchId, id));
        // updateRemoteBatchId notifies with selector 0, the same selector insertBatch and
        // updateBatch use.
        this.notifyQueries(-1529137040, (Function0) new ReferenceListSupplier(this, 0));
    }
}
