/*
 * Writes to the box table through the SQLDelight driver and hands out the box read queries, each
 * tied to one of four listener lists. Each write method runs one statement and then calls
 * notifyQueries with a collector of listener lists, so the queries registered there learn that
 * their data changed, and flows built on them with asFlow emit fresh rows. The alias fields point
 * at the same four list objects, not at copies, so a query added under any name is notified with
 * the others.
 */
package app.batch.model;

import app.adapter.BoxStatusColumn;
import app.compose.text.ComposeUtils;
import app.warehouse.BoxQuery;

import com.eldaza.partners.whc.data.BoxStatus;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Box-table statements plus the listener lists the box queries register on: app.batch.model.BoxQuery
 * mode 0 uses byIdListeners and mode 1 byLocalBatchIdListeners, LookupQuery mode 1
 * countByBarcodeListeners and BoxesOrErrorsQuery mode 0 byIdsListeners. The other list names are the
 * same four lists under the names the mappers and notifiers use.
 */
public final class BoxQueries extends TransacterImpl implements BoxQuery {
    public final ScanDatabase database;
    public final SqlDriver driver;
    /**
     * CopyOnWriteArrayList lets a query add or remove itself while a notification walks the list,
     * because iteration runs over a snapshot.
     */
    public final CopyOnWriteArrayList byIdListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList byLocalBatchIdListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList countByBarcodeListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList byIdsListeners = new CopyOnWriteArrayList();
    /**
     * These aliases are assigned from the four lists above. Field initializers run in declaration
     * order, so the four lists must be declared first; otherwise these fields would hold null.
     */
    public final CopyOnWriteArrayList stockListeners = byIdListeners;
    public final CopyOnWriteArrayList stockLevelListeners = byLocalBatchIdListeners;
    public final CopyOnWriteArrayList stockByIdListeners = countByBarcodeListeners;
    public final CopyOnWriteArrayList stockSummaryListeners = byIdsListeners;
    public final CopyOnWriteArrayList boxByIdQueries = byIdListeners;
    public final CopyOnWriteArrayList boxesByBatchQueries = byLocalBatchIdListeners;
    public final CopyOnWriteArrayList boxByBarcodeQueries = countByBarcodeListeners;
    public final CopyOnWriteArrayList allBoxesQueries = byIdsListeners;

    /**
     * The driver is also handed to TransacterImpl, which runs this class's transaction blocks on
     * it.
     */
    public BoxQueries(ScanDatabase database, SqlDriver driver) {
        super(driver);
        ComposeUtils.checkParameterNotNull("database", database);
        this.database = database;
        this.driver = driver;
    }

    /**
     * Builds the placeholder list for an IN clause with count parameters; for example, 3 gives
     * "(?, ?, ?)".
     */
    public final String arguments(int count) {
        return createArguments(count);
    }

    public final app.batch.model.BoxQuery selectBoxById(String id) {
        return new app.batch.model.BoxQuery(this, id, new BoxRowMapper(BoxFactory.INSTANCE, this, 0), 0);
    }

    public final app.batch.model.BoxQuery selectBoxesByBatchId(String localBatchId) {
        return new app.batch.model.BoxQuery(this, localBatchId, new BoxRowMapper(BoxFactory.INSTANCE, this, 1), 1);
    }

    /**
     * This is another name for selectBoxesByBatchId: the same query, mode and listener list.
     */
    public final app.batch.model.BoxQuery selectByLocalBatchId(String localBatchId) {
        return selectBoxesByBatchId(localBatchId);
    }

    public final BoxesOrErrorsQuery selectBoxesByIds(Collection<String> ids) {
        return new BoxesOrErrorsQuery(this, ids, new BoxRowMapper(BoxFactory.INSTANCE, this, 2));
    }

    public final LookupQuery countBoxesByBarcode(String barcode, String localBatchId) {
        return new LookupQuery(this, barcode, localBatchId);
    }

    public final void insertBox(String id, String remoteBoxId, String barcode, String poNumber, long timestampInSeconds,
            String localBatchId, String containerId, BoxStatus status, long lastModifiedSeconds) {
        // The binder takes barcode before remoteBoxId, matching the column order of the INSERT
        // rather than this method's parameter order. Swapping them would store each value in the
        // other's column.
        BoxInsertBinder binder = new BoxInsertBinder(id, barcode, remoteBoxId, poNumber, localBatchId, containerId, this,
                status, timestampInSeconds, lastModifiedSeconds);
        // OR REPLACE: a retried upload writes the failed box again under its own id, as PENDING.
        this.driver.execute(-1716399446, "INSERT OR REPLACE INTO box(id, barcode, remoteBoxId, poNumber, localBatchId, containerId,"
                + " status, timestampInSeconds, lastModifiedSeconds)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, (Function1) binder);
        this.notifyQueries(-1716399446, (Function0) new ReferenceCollector(this, 0));
    }

    /**
     * Takes a box over from the server: status, container, time of change and PO number.
     */
    public final void updateBox(BoxStatus status, String containerId, long lastModifiedSeconds, String poNumber, String id) {
        // Unlike updateStatus, this takes the change time from the caller, so the given time is
        // stored instead of the database clock.
        BoxUpdateBinder binder = new BoxUpdateBinder(this, status, containerId, lastModifiedSeconds, poNumber, id);
        this.driver.execute(-605719410, "UPDATE box\nSET status = ?, containerId = ?, lastModifiedSeconds = ?, poNumber = ?\n"
                + "WHERE id = ?", 5, (Function1) binder);
        this.notifyQueries(-605719410, (Function0) new ReferenceCollector(this, 0));
    }

    public final void updateStatus(BoxStatus status, String id) {
        // strftime('%s','now') sets lastModifiedSeconds to the database's current Unix time in
        // seconds. The status is stored by name through BoxStatusColumn, the form its decode reads
        // back.
        this.driver.execute(1884022415, "UPDATE box\nSET status = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", 2,
                BatchQueries.bindTwo(BoxStatusColumn.INSTANCE.encode(status), id));
        this.notifyQueries(1884022415, (Function0) new ReferenceCollector(this, 10));
    }

    public final void updateBoxContainer(String containerId, String id) {
        // Changes only the container. lastModifiedSeconds stays as it was, unlike in
        // updateContainerId.
        this.driver.execute(212954787, "UPDATE box\nSET containerId = ?\nWHERE id = ?", 2, BatchQueries.bindTwo(containerId, id));
        this.notifyQueries(212954787, (Function0) new ReferenceCollector(this, 6));
    }

    /**
     * Sets the container of every box of a batch.
     */
    public final void updateContainerId(String containerId, String localBatchId) {
        // Touches every row whose localBatchId matches, and no rows for an unknown batch. A null
        // containerId clears the container of all of them.
        this.driver.execute(-1979000466, "UPDATE box\nSET containerId = ?, lastModifiedSeconds=(strftime('%s','now'))\n"
                + "WHERE localBatchId = ?", 2, BatchQueries.bindTwo(containerId, localBatchId));
        this.notifyQueries(-1979000466, (Function0) new ReferenceCollector(this, 0));
    }

    public final void updateRemoteBoxId(String remoteBoxId, String id) {
        this.driver.execute(-1311062373, "UPDATE box\nSET remoteBoxId = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", 2,
                BatchQueries.bindTwo(remoteBoxId, id));
        this.notifyQueries(-1311062373, (Function0) new ReferenceCollector(this, 0));
    }

    public final void updatePoNumber(String poNumber, String id) {
        this.driver.execute(-1034516958, "UPDATE box\nSET poNumber = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", 2,
                BatchQueries.bindTwo(poNumber, id));
        this.notifyQueries(-1034516958, (Function0) new ReferenceCollector(this, 0));
    }

    public final void deleteBox(String id) {
        // Deleting an id that isn't there changes no row, but listeners are still notified.
        this.driver.execute(-1429497063, "DELETE FROM box\nWHERE id = ?", 1,
                statement -> { statement.bindString(1, id); return kotlin.Unit.INSTANCE; });
        this.notifyQueries(-1429497063, (Function0) new ReferenceCollector(this, 0));
    }

    public final void deleteAll() {
        // The statement has no parameters, so the count is 0 and the binder is null. Every box row
        // is removed, whatever its batch.
        this.driver.execute(702305332, "DELETE FROM box", 0, null);
        this.notifyQueries(702305332, (Function0) new ReferenceCollector(this, 0));
    }

    public final void updateStatusByRemoteId(BoxStatus status, String remoteBoxId) {
        // Matches on remoteBoxId, so a box whose remoteBoxId is NULL is never matched, because
        // NULL = ? is never true in SQL.
        this.driver.execute(-2111045215, "UPDATE box\nSET status = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE remoteBoxId = ?", 2,
                BatchQueries.bindTwo(BoxStatusColumn.INSTANCE.encode(status), remoteBoxId));
        this.notifyQueries(-2111045215, (Function0) new ReferenceCollector(this, 0));
    }
}
