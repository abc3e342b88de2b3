/*
 * Builds and upgrades the SQLite schema for a local store of batches, their boxes and their
 * per-action errors, plus a batchOverview view that sums each batch's boxes by status and its
 * errors by type. create writes the version-12 layout in one pass, and getVersion reports that
 * same 12. migrate moves an older database forward by running the guarded blocks in turn. The
 * tables and view that create emits match what migrate leaves behind after its last block, so a
 * fresh install and an upgraded install end with the same schema. Every statement is sent through
 * DurationFormatter.execute with the driver and a null second argument.
 */
package app.batch.model;

import app.compose.text.ComposeUtils;
import app.db.SchemaCallback;
import com.squareup.sqldelight.db.SqlDriver;
import app.util.DurationFormatter;

/**
 * Has no instance fields, so the single shared instance below can serve any number of callers.
 */
public final class BatchDatabaseSchema implements SchemaCallback {
  public static final BatchDatabaseSchema instance =
      new BatchDatabaseSchema();

  /**
   * Builds the full current schema on an empty database with no migration steps. The view is
   * created after the three tables it reads.
   */
  @Override public final void create(SqlDriver driver) {
    // The driver is checked by name before any SQL is sent.
    ComposeUtils.checkParameterNotNull("driver", driver);
    // Batch ids are TEXT keys. UNIQUE on remoteBatchId stops two local batches from sharing one
    // remote id, but SQLite lets many rows hold NULL there, so batches not yet known remotely can
    // coexist. Both time columns default to the epoch seconds at the moment of insert.
    DurationFormatter.execute(driver, null, "CREATE TABLE batch(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBatchId TEXT UNIQUE,\n  name TEXT,\n  containerType TEXT NOT NULL,\n  containerInfo TEXT,\n  containerId TEXT,\n  carrier TEXT,\n  status TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  containerStatus TEXT,\n  lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL\n)");
    DurationFormatter.execute(driver, null, "CREATE TABLE box(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBoxId TEXT,\n  barcode TEXT NOT NULL,\n  poNumber TEXT,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  localBatchId TEXT NOT NULL,\n  containerId TEXT,\n  status TEXT NOT NULL,\n  lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE\n)");
    // The composite key lets one id carry one error row per actionType. The batch foreign key
    // cascades in the same way as box.
    DurationFormatter.execute(driver, null, "CREATE TABLE error(\n  id TEXT NOT NULL,\n  actionType TEXT NOT NULL,\n  errorStatus TEXT NOT NULL,\n  errorType TEXT NOT NULL,\n  localBatchId TEXT NOT NULL,\n  data TEXT,\n  originalTimestampInSeconds INTEGER NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  PRIMARY KEY (id, actionType),\n  FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE\n)");
    // Counting happens at two levels so that boxes and errors do not multiply each other. A batch
    // with 3 boxes and 2 errors would give 6 rows in a single join, and boxCount would read 6. The
    // inner query first collapses the boxes to one row per batch, so the outer join yields 2 rows
    // and the carried box counts stay correct. COUNT skips NULLs, so each CASE … ELSE NULL counts
    // only matching rows. The LEFT JOINs keep a batch that has no boxes or errors, with counts of
    // 0.
    DurationFormatter.execute(driver, null, "CREATE VIEW batchOverview AS\nSELECT\n  batchSummary.*,\n  COUNT(CASE WHEN error.errorType  =  'WARNING' AND error.actionType = 'CREATE_BOX'  THEN 1 ELSE NULL END) AS warningBoxCount,\n  COUNT(CASE WHEN error.errorType = 'ACTION_REQUIRED' AND error.actionType = 'CREATE_BOX' THEN 1 ELSE NULL END) AS actionRequiredBoxCount\nFROM (\n  SELECT\n    batch.id,\n    batch.remoteBatchId,\n    batch.name,\n    batch.status,\n    batch.containerType,\n    batch.containerInfo,\n    batch.containerId,\n    batch.containerStatus,\n    batch.carrier,\n    batch.timestampInSeconds,\n    COUNT(box.id) AS boxCount,\n    COUNT(CASE box.status WHEN 'PENDING' THEN 1 ELSE NULL END) AS pendingBoxCount,\n    COUNT(CASE box.status WHEN 'FAILED' THEN 1 ELSE NULL END) AS failedBoxCount,\n    COUNT(CASE box.status WHEN 'STAGED' THEN 1 ELSE NULL END) AS stagedBoxCount,\n    COUNT(CASE box.status WHEN 'SHIPPED' THEN 1 ELSE NULL END) AS shippedBoxCount\n  FROM batch LEFT JOIN box AS box ON batch.id = box.localBatchId\n  GROUP BY batch.id\n) AS batchSummary\nLEFT  JOIN error ON batchSummary.id = error.localBatchId\nGROUP BY batchSummary.id");
    // foreign_keys is a per-connection SQLite setting. Turning it on here makes the CASCADE
    // clauses above take effect on this connection.
    DurationFormatter.execute(driver, null, "PRAGMA foreign_keys = 'ON'");
    DurationFormatter.execute(driver, null, "PRAGMA foreign_keys = 'ON'");
    DurationFormatter.execute(driver, null, "PRAGMA foreign_keys = 'ON'");
  }

  /**
   * Must stay one above the highest migrate guard, which is 11. A database at 12 passes none of
   * the guards, so migrate does nothing to it.
   */
  @Override public final int getVersion() {
    return 12;
  }

  // Each block upgrades the schema by one version, applied in order.
  @Override public final void migrate(SqlDriver driver, int oldVersion,
      int newVersion) {
    // A block guarded by k turns a version-k database into version k+1, and it runs when the span
    // from oldVersion to newVersion crosses k. For example, oldVersion 3 and newVersion 12 run the
    // blocks guarded 3 through 11, nine blocks in order. This first block builds the original
    // version-1 tables from nothing.
    if (oldVersion <= 0 && newVersion > 0) {
      // Each block sets this again so that it works even when it is the first block run. With this
      // setting on, SQLite's RENAME TO does not rewrite references to the renamed table inside
      // other schema objects. The copy, drop and rename steps below depend on this.
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // The original layout: integer-keyed batches, one stage row per batch, a view joining the
      // two, and scanned barcodes per batch.
      DurationFormatter.execute(driver, null, "CREATE TABLE batch(\n    id INTEGER PRIMARY KEY,\n    palletLabelBarcode TEXT,\n    carrier TEXT NOT NULL,\n    timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL\n)");
      DurationFormatter.execute(driver, null, "CREATE TABLE stage(\n    id INTEGER PRIMARY KEY,\n    batchId INTEGER NOT NULL,\n    type TEXT NOT NULL,\n    FOREIGN KEY (batchId) REFERENCES batch(id)\n)");
      DurationFormatter.execute(driver, null, "CREATE VIEW stageWithBatch AS\nSELECT stage.type,\n       stage.batchId,\n       batch.carrier,\n       batch.palletLabelBarcode,\n       batch.timestampInSeconds AS timestampInSeconds\nFROM stage INNER JOIN batch ON batch.id = stage.batchId");
      DurationFormatter.execute(driver, null, "CREATE TABLE barcode(\n    id INTEGER PRIMARY KEY,\n    value TEXT NOT NULL,\n    isNewScan INTEGER DEFAULT 1 NOT NULL,\n    messageCode TEXT,\n    batchId INTEGER NOT NULL,\n    FOREIGN KEY (batchId) REFERENCES batch(id)\n)");
    }
    if (oldVersion <= 1 && newVersion > 1) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // The view is dropped and recreated, since SQLite has no way to alter a view in place.
      DurationFormatter.execute(driver, null, "DROP VIEW IF EXISTS stageWithBatch");
      DurationFormatter.execute(driver, null, "CREATE VIEW stageWithBatch AS\nSELECT stage.type,\n  stage.batchId,\n  batch.carrier,\n  batch.palletLabelBarcode,\n  batch.timestampInSeconds\nFROM stage INNER JOIN batch ON batch.id = stage.batchId");
      // Enforces at most one stage row per batch. The index cannot be built if stage already holds
      // duplicate batchIds.
      DurationFormatter.execute(driver, null, "CREATE UNIQUE INDEX batchId_stage ON stage(batchId)");
      // Every existing stage becomes SCAN_BOX before the insert below, so rows added next are not
      // overwritten.
      DurationFormatter.execute(driver, null, "UPDATE stage SET type = 'SCAN_BOX'");
      // Depends on the unique index: batches that already have a stage row are skipped silently,
      // and every other batch gets a BATCH_COMPLETE stage.
      DurationFormatter.execute(driver, null, "INSERT OR IGNORE INTO stage(batchId, type) SELECT id, 'BATCH_COMPLETE' FROM batch");
    }
    if (oldVersion <= 2 && newVersion > 2) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // Plain message codes are rewritten as JSON result strings while the column is still named
      // messageCode. The copy below then carries them into barcodeScanResult.
      DurationFormatter.execute(driver, null, "UPDATE barcode\nSET messageCode = '{\"type\":\"backendResult\",\"message\":\"Box successfully marked as staged\",\"messageCode\":\"BARCODE_SCANNED\"}'\nWHERE messageCode = 'BARCODE_SCANNED'");
      DurationFormatter.execute(driver, null, "UPDATE barcode\nSET messageCode = '{\"type\":\"backendResult\",\"message\":\"Barcode has already been scanned\",\"messageCode\":\"BARCODE_ALREADY_SCANNED\"}'\nWHERE messageCode = 'BARCODE_ALREADY_SCANNED'");
      // Changes a column name through a copy, drop and rename, with the explicit column lists
      // mapping messageCode to barcodeScanResult.
      DurationFormatter.execute(driver, null, "CREATE TABLE barcodeTemp(\n  id INTEGER PRIMARY KEY,\n  value TEXT NOT NULL,\n  isNewScan INTEGER DEFAULT 1 NOT NULL,\n  barcodeScanResult TEXT,\n  batchId INTEGER NOT NULL,\n  FOREIGN KEY (batchId) REFERENCES batch(id)\n)");
      DurationFormatter.execute(driver, null, "INSERT INTO barcodeTemp(id, value, isNewScan, barcodeScanResult, batchId)\nSELECT id, value, isNewScan, messageCode, batchId FROM barcode");
      DurationFormatter.execute(driver, null, "DROP TABLE barcode");
      DurationFormatter.execute(driver, null, "ALTER TABLE barcodeTemp RENAME TO barcode");
    }
    if (oldVersion <= 3 && newVersion > 3) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      DurationFormatter.execute(driver, null, "CREATE TABLE barcodeTemp(\n  id INTEGER PRIMARY KEY,\n  value TEXT NOT NULL,\n  isNewScan INTEGER DEFAULT 1 NOT NULL,\n  scanResult TEXT,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  batchId INTEGER NOT NULL,\n  FOREIGN KEY (batchId) REFERENCES batch(id)\n)");
      // Existing rows get a time 86400 seconds (one day) before the migration instant. Rows
      // inserted later fall back to the column default of now.
      DurationFormatter.execute(driver, null, "INSERT INTO barcodeTemp(id, value, isNewScan, scanResult, timestampInSeconds, batchId)\nSELECT id, value, isNewScan, barcodeScanResult, ((strftime('%s','now')) - 86400), batchId FROM barcode");
      DurationFormatter.execute(driver, null, "DROP TABLE barcode");
      DurationFormatter.execute(driver, null, "ALTER TABLE barcodeTemp RENAME TO barcode");
      // Runs after the rename, so it reaches barcode.scanResult. Only results that match this
      // exact text, with the key "result", are changed to the "messageCode" form, and any other
      // text is left alone.
      DurationFormatter.execute(driver, null, "UPDATE barcode\nSET scanResult = '{\"type\":\"backendResult\",\"message\":\"Box successfully marked as staged\",\"messageCode\":\"BARCODE_SCANNED\"}'\nWHERE scanResult = '{\"type\":\"backendResult\",\"message\":\"Box successfully marked as staged\",\"result\":\"BARCODE_SCANNED\"}'");
      DurationFormatter.execute(driver, null, "UPDATE barcode\nSET scanResult = '{\"type\":\"backendResult\",\"message\":\"Barcode has already been scanned\",\"messageCode\":\"BARCODE_ALREADY_SCANNED\"}'\nWHERE scanResult = '{\"type\":\"backendResult\",\"message\":\"Barcode has already been scanned\",\"result\":\"BARCODE_ALREADY_SCANNED\"}'");
    }
    // Replaces carrier with code and scanFlow. Every row first gets DPD and BATCH_BARCODE_NONE,
    // then the two updates reset rows by their old carrier. Those updates read the old batch
    // table, so they must run before it is dropped.
    if (oldVersion <= 4 && newVersion > 4) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      DurationFormatter.execute(driver, null, "CREATE TABLE batchTemp(\n  id INTEGER NOT NULL PRIMARY KEY,\n  palletLabelBarcode TEXT,\n  code TEXT NOT NULL,\n  scanFlow TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL\n)");
      DurationFormatter.execute(driver, null, "INSERT INTO batchTemp (id, palletLabelBarcode, code, scanFlow, timestampInSeconds)\nSELECT id, palletLabelBarcode, 'DPD', 'BATCH_BARCODE_NONE', timestampInSeconds FROM batch");
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET code = 'DHL'\nWHERE (SELECT id FROM batch WHERE carrier = 'DHL_LOOSE_LOAD') = id");
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET code = 'DHL_FREIGHT', scanFlow = 'BATCH_BARCODE_OPTIONAL'\nWHERE (SELECT id FROM batch WHERE carrier = 'DHL_PALLETIZED') = id");
      DurationFormatter.execute(driver, null, "DROP TABLE batch");
      DurationFormatter.execute(driver, null, "ALTER TABLE batchTemp RENAME TO batch");
      // The old view named the removed carrier column, so it is rebuilt against the new columns.
      DurationFormatter.execute(driver, null, "DROP VIEW IF EXISTS stageWithBatch");
      DurationFormatter.execute(driver, null, "CREATE VIEW stageWithBatch AS\nSELECT stage.type AS stageType,\n  stage.batchId,\n  batch.code AS batchCode,\n  batch.scanFlow,\n  batch.palletLabelBarcode,\n  batch.timestampInSeconds\nFROM stage INNER JOIN batch ON batch.id = stage.batchId");
    }
    if (oldVersion <= 5 && newVersion > 5) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // Brings carrier back as a nullable column. The copy fills it with NULL for every existing
      // row.
      DurationFormatter.execute(driver, null, "CREATE TABLE batchTemp(\n  id INTEGER NOT NULL PRIMARY KEY,\n  palletLabelBarcode TEXT,\n  code TEXT NOT NULL,\n  carrier TEXT,\n  scanFlow TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL\n)");
      DurationFormatter.execute(driver, null, "INSERT INTO batchTemp(id, palletLabelBarcode, code, carrier, scanFlow, timestampInSeconds)\nSELECT id, palletLabelBarcode, code, NULL, scanFlow, timestampInSeconds FROM batch");
      DurationFormatter.execute(driver, null, "DROP TABLE batch");
      DurationFormatter.execute(driver, null, "ALTER TABLE batchTemp RENAME TO batch");
      DurationFormatter.execute(driver, null, "DROP VIEW IF EXISTS stageWithBatch");
      DurationFormatter.execute(driver, null, "CREATE VIEW stageWithBatch AS\nSELECT stage.type AS stageType,\n  stage.batchId,\n  batch.code AS batchCode,\n  batch.carrier,\n  batch.scanFlow,\n  batch.palletLabelBarcode,\n  batch.timestampInSeconds\nFROM stage INNER JOIN batch ON batch.id = stage.batchId");
    }
    if (oldVersion <= 6 && newVersion > 6) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // Adds a standalone table with no foreign keys.
      DurationFormatter.execute(driver, null, "CREATE TABLE recentlyUsedCarrier(\n  id INTEGER NOT NULL PRIMARY KEY,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL\n)");
    }
    if (oldVersion <= 7 && newVersion > 7) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // Switches batch to TEXT ids and container columns. Under TEXT affinity the old integer ids
      // are stored as text, so they still match the box.localBatchId values copied later.
      DurationFormatter.execute(driver, null, "CREATE TABLE batchTemp(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBatchId TEXT,\n  name TEXT,\n  containerType TEXT NOT NULL,\n  containerInfo TEXT,\n  containerId TEXT,\n  carrier TEXT,\n  status TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  containerStatus TEXT\n)");
      // code becomes name, every batch starts as LOOSE_LOAD and STAGED, and containerId and
      // containerStatus stay NULL until the steps below.
      DurationFormatter.execute(driver, null, "INSERT INTO batchTemp(id, remoteBatchId, name, containerType, containerInfo, carrier, status, timestampInSeconds)\nSELECT id, NULL, code, 'LOOSE_LOAD', NULL, carrier, 'STAGED', timestampInSeconds FROM batch");
      DurationFormatter.execute(driver, null, "DELETE FROM batchTemp\nWHERE (\n    SELECT batchId FROM stage\n    WHERE type = 'BATCH_COMPLETE'\n) = id");
      // These container-type updates read scanFlow from the old batch table, so they must stay
      // before the DROP TABLE batch below.
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET containerType = 'LOOSE_LOAD'\nWHERE (\n    SELECT id FROM batch\n    WHERE scanFlow = 'BATCH_BARCODE_NONE'\n) = id");
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET containerType = 'DROP_TRAILER'\nWHERE (\n    SELECT id FROM batch\n    WHERE scanFlow = 'BATCH_LICENSE_PLATE_OPTIONAL'\n) = id");
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET containerType = 'PALLET'\nWHERE (\n    SELECT id FROM batch\n    WHERE scanFlow = 'BATCH_BARCODE_OPTIONAL' OR scanFlow = 'BATCH_BARCODE_REQUIRED'\n) = id");
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET containerInfo = (SELECT palletLabelBarcode FROM batch WHERE palletLabelBarcode IS NOT NULL)\nWHERE (\n    SELECT id FROM batchTemp\n    WHERE containerType = 'PALLET' OR containerType = 'DROP_TRAILER'\n) = id");
      // Only batches that gained a containerInfo value are marked SUCCESS, and the rest keep a
      // NULL status.
      DurationFormatter.execute(driver, null, "UPDATE batchTemp\nSET containerStatus = 'SUCCESS'\nWHERE containerInfo IS NOT NULL");
      DurationFormatter.execute(driver, null, "DROP TABLE batch");
      DurationFormatter.execute(driver, null, "ALTER TABLE batchTemp RENAME TO batch");
      // The error table starts without errorType. The next block adds that column.
      DurationFormatter.execute(driver, null, "CREATE TABLE error(\n  id TEXT NOT NULL,\n  actionType TEXT NOT NULL,\n  errorStatus TEXT NOT NULL,\n  localBatchId TEXT NOT NULL,\n  data TEXT,\n  originalTimestampInSeconds INTEGER NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  PRIMARY KEY (id, actionType),\n  FOREIGN KEY (localBatchId) REFERENCES batch(id)\n)");
      DurationFormatter.execute(driver, null, "CREATE TABLE box(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBoxId TEXT,\n  barcode TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  localBatchId TEXT NOT NULL,\n  containerId TEXT,\n  status TEXT NOT NULL,\n  FOREIGN KEY (localBatchId) REFERENCES batch(id)\n)");
      // In LIKE the underscore matches any one character, and ASCII matching is case-insensitive.
      // An already-scanned result still does not match, because BARCODE is followed by _ALREADY
      // rather than one character and SCANNED. Only successful scans become STAGED boxes.
      DurationFormatter.execute(driver, null, "INSERT INTO box(id, barcode, timestampInSeconds, localBatchId, status)\nSELECT id, value, timestampInSeconds, batchId, 'STAGED' FROM barcode\nWHERE scanResult LIKE '%BARCODE_SCANNED%'");
      DurationFormatter.execute(driver, null, "DELETE FROM box\nWHERE (\n    SELECT batchId FROM stage\n    WHERE type = 'BATCH_COMPLETE'\n) = id");
      // This first form of the view counts boxes only. Later blocks replace it.
      DurationFormatter.execute(driver, null, "CREATE VIEW batchOverview AS\nSELECT batch.id,\n      batch.remoteBatchId,\n      batch.name,\n      batch.status,\n      batch.containerType,\n      batch.containerInfo,\n      batch.containerId,\n      batch.containerStatus,\n      batch.carrier,\n      batch.timestampInSeconds,\n      COUNT(box.id) AS boxCount,\n      COUNT(CASE box.status WHEN 'PENDING' THEN 1 ELSE NULL END) AS pendingBoxCount,\n      COUNT(CASE box.status WHEN 'FAILED' THEN 1 ELSE NULL END) AS failedBoxCount,\n      COUNT(CASE box.status WHEN 'STAGED' THEN 1 ELSE NULL END) AS stagedBoxCount\nFROM batch AS batch\nLEFT JOIN box AS box ON batch.id = box.localBatchId\nGROUP BY batch.id");
      // The view is dropped before the stage table it reads. After this, the older tables are
      // removed.
      DurationFormatter.execute(driver, null, "DROP VIEW IF EXISTS stageWithBatch");
      DurationFormatter.execute(driver, null, "DROP TABLE stage");
      DurationFormatter.execute(driver, null, "DROP TABLE barcode");
      DurationFormatter.execute(driver, null, "DROP TABLE recentlyUsedCarrier");
    }
    if (oldVersion <= 8 && newVersion > 8) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // Adds errorType as NOT NULL through a copy. Every copied row starts as WARNING.
      DurationFormatter.execute(driver, null, "CREATE TABLE errorTemp(\n  id TEXT NOT NULL,\n  actionType TEXT NOT NULL,\n  errorStatus TEXT NOT NULL,\n  errorType TEXT NOT NULL,\n  localBatchId TEXT NOT NULL,\n  data TEXT,\n  originalTimestampInSeconds INTEGER NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  PRIMARY KEY (id, actionType),\n  FOREIGN KEY (localBatchId) REFERENCES batch(id)\n)");
      DurationFormatter.execute(driver, null, "INSERT INTO errorTemp(id, actionType, errorStatus, errorType, localBatchId, data, originalTimestampInSeconds, timestampInSeconds)\nSELECT id, actionType, errorStatus, 'WARNING', localBatchId, data, originalTimestampInSeconds, timestampInSeconds FROM error");
      // Errors with a NETWORK, UNAUTHORIZED or UNKNOWN status are reclassified as ACTION_REQUIRED,
      // and every other status stays WARNING.
      DurationFormatter.execute(driver, null, "UPDATE errorTemp\nSET errorType = 'ACTION_REQUIRED'\nWHERE errorStatus = 'NETWORK' OR errorStatus = 'UNAUTHORIZED' OR errorStatus = 'UNKNOWN'");
      DurationFormatter.execute(driver, null, "DROP TABLE error");
      DurationFormatter.execute(driver, null, "ALTER TABLE errorTemp RENAME TO error");
      // The view is rebuilt to add per-batch error counts on top of the box summary. The two-level
      // shape keeps box counts from being multiplied by error rows.
      DurationFormatter.execute(driver, null, "DROP VIEW IF EXISTS batchOverview");
      DurationFormatter.execute(driver, null, "CREATE VIEW batchOverview AS\nSELECT\n  batchSummary.*,\n  COUNT(CASE WHEN error.errorType = 'WARNING' AND error.errorStatus = 'CREATE_BOX' THEN 1 ELSE NULL END) AS warningBoxCount,\n  COUNT(CASE WHEN error.errorType = 'ACTION_REQUIRED' AND error.errorStatus = 'CREATE_BOX' THEN 1 ELSE NULL END) AS actionRequiredBoxCount\nFROM (\n  SELECT\n    batch.id,\n    batch.remoteBatchId,\n    batch.name,\n    batch.status,\n    batch.containerType,\n    batch.containerInfo,\n    batch.containerId,\n    batch.containerStatus,\n    batch.carrier,\n    batch.timestampInSeconds,\n    COUNT(box.id) AS boxCount,\n    COUNT(CASE box.status WHEN 'PENDING' THEN 1 ELSE NULL END) AS pendingBoxCount,\n    COUNT(CASE box.status WHEN 'FAILED' THEN 1 ELSE NULL END) AS failedBoxCount,\n    COUNT(CASE box.status WHEN 'STAGED' THEN 1 ELSE NULL END) AS stagedBoxCount\n  FROM batch LEFT JOIN box AS box ON batch.id = box.localBatchId\n  GROUP BY batch.id\n) AS batchSummary\nLEFT JOIN error ON batchSummary.id = error.localBatchId\nGROUP BY batchSummary.id");
    }
    if (oldVersion <= 9 && newVersion > 9) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      // Rebuilds the view with a shipped-box count and with CREATE_BOX matched on actionType. The
      // text is the same view that create writes.
      DurationFormatter.execute(driver, null, "DROP VIEW IF EXISTS batchOverview");
      DurationFormatter.execute(driver, null, "CREATE VIEW batchOverview AS\nSELECT\n  batchSummary.*,\n  COUNT(CASE WHEN error.errorType  =  'WARNING' AND error.actionType = 'CREATE_BOX'  THEN 1 ELSE NULL END) AS warningBoxCount,\n  COUNT(CASE WHEN error.errorType = 'ACTION_REQUIRED' AND error.actionType = 'CREATE_BOX' THEN 1 ELSE NULL END) AS actionRequiredBoxCount\nFROM (\n  SELECT\n    batch.id,\n    batch.remoteBatchId,\n    batch.name,\n    batch.status,\n    batch.containerType,\n    batch.containerInfo,\n    batch.containerId,\n    batch.containerStatus,\n    batch.carrier,\n    batch.timestampInSeconds,\n    COUNT(box.id) AS boxCount,\n    COUNT(CASE box.status WHEN 'PENDING' THEN 1 ELSE NULL END) AS pendingBoxCount,\n    COUNT(CASE box.status WHEN 'FAILED' THEN 1 ELSE NULL END) AS failedBoxCount,\n    COUNT(CASE box.status WHEN 'STAGED' THEN 1 ELSE NULL END) AS stagedBoxCount,\n    COUNT(CASE box.status WHEN 'SHIPPED' THEN 1 ELSE NULL END) AS shippedBoxCount\n  FROM batch LEFT JOIN box AS box ON batch.id = box.localBatchId\n  GROUP BY batch.id\n) AS batchSummary\nLEFT  JOIN error ON batchSummary.id = error.localBatchId\nGROUP BY batchSummary.id");
    }
    // Adds lastModifiedSeconds to box and batch, ON DELETE CASCADE to the box and error foreign
    // keys, and UNIQUE to remoteBatchId. The copies leave lastModifiedSeconds out, so existing
    // rows get the migration time as their default.
    if (oldVersion <= 10 && newVersion > 10) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      DurationFormatter.execute(driver, null, "PRAGMA foreign_keys = 'ON'");
      DurationFormatter.execute(driver, null, "CREATE TABLE boxTemp(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBoxId TEXT,\n  barcode TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  localBatchId TEXT NOT NULL,\n  containerId TEXT,\n  status TEXT NOT NULL,\n  lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE\n)");
      DurationFormatter.execute(driver, null, "INSERT INTO boxTemp(id, remoteBoxId, barcode, timestampInSeconds, localBatchId, containerId, status)\nSELECT id, remoteBoxId, barcode, timestampInSeconds, localBatchId, containerId, status FROM box");
      DurationFormatter.execute(driver, null, "DROP TABLE box");
      DurationFormatter.execute(driver, null, "ALTER TABLE boxTemp RENAME TO box");
      DurationFormatter.execute(driver, null, "CREATE TABLE batchTemp(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBatchId TEXT UNIQUE,\n  name TEXT,\n  containerType TEXT NOT NULL,\n  containerInfo TEXT,\n  containerId TEXT,\n  carrier TEXT,\n  status TEXT NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  containerStatus TEXT,\n  lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL\n)");
      // If two existing batches share a non-null remoteBatchId, this insert breaks the new UNIQUE
      // constraint and the step fails.
      DurationFormatter.execute(driver, null, "INSERT INTO batchTemp(id, remoteBatchId, name, containerType, containerInfo, containerId, carrier, status, timestampInSeconds, containerStatus)\nSELECT id, remoteBatchId, name, containerType, containerInfo, containerId, carrier, status, timestampInSeconds, containerStatus FROM batch");
      DurationFormatter.execute(driver, null, "DROP TABLE batch");
      DurationFormatter.execute(driver, null, "ALTER TABLE batchTemp RENAME TO batch");
      DurationFormatter.execute(driver, null, "CREATE TABLE errorTemp(\n  id TEXT NOT NULL,\n  actionType TEXT NOT NULL,\n  errorStatus TEXT NOT NULL,\n  errorType TEXT NOT NULL,\n  localBatchId TEXT NOT NULL,\n  data TEXT,\n  originalTimestampInSeconds INTEGER NOT NULL,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  PRIMARY KEY (id, actionType),\n  FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE\n)");
      DurationFormatter.execute(driver, null, "INSERT INTO errorTemp(id, actionType, errorStatus, errorType, localBatchId, data, originalTimestampInSeconds, timestampInSeconds)\nSELECT id, actionType, errorStatus, errorType, localBatchId, data, originalTimestampInSeconds, timestampInSeconds FROM error");
      DurationFormatter.execute(driver, null, "DROP TABLE error");
      DurationFormatter.execute(driver, null, "ALTER TABLE errorTemp RENAME TO error");
    }
    if (oldVersion <= 11 && newVersion > 11) {
      DurationFormatter.execute(driver, null, "PRAGMA legacy_alter_table='ON'");
      DurationFormatter.execute(driver, null, "PRAGMA foreign_keys = 'ON'");
      // Adds a nullable poNumber to box through the same copy, drop and rename pattern.
      DurationFormatter.execute(driver, null, "CREATE TABLE boxTemp(\n  id TEXT NOT NULL PRIMARY KEY,\n  remoteBoxId TEXT,\n  barcode TEXT NOT NULL,\n  poNumber TEXT,\n  timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  localBatchId TEXT NOT NULL,\n  containerId TEXT,\n  status TEXT NOT NULL,\n  lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL,\n  FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE\n)");
      // poNumber is left out of the copy, so existing boxes get NULL, while their
      // lastModifiedSeconds values carry over unchanged.
      DurationFormatter.execute(driver, null, "INSERT INTO boxTemp(id, remoteBoxId, barcode, timestampInSeconds, localBatchId, containerId, status, lastModifiedSeconds)\nSELECT id, remoteBoxId, barcode, timestampInSeconds, localBatchId, containerId, status, lastModifiedSeconds FROM box");
      DurationFormatter.execute(driver, null, "DROP TABLE box");
      DurationFormatter.execute(driver, null, "ALTER TABLE boxTemp RENAME TO box");
    }
  }
}
