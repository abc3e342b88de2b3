/*
 * Owns the query objects for one SqlDriver and the schema that builds or upgrades the database.
 * Both query objects get this instance and the same driver, so a write in one can reach the
 * other's listener lists. Schema.create makes the logdata and log_metadata tables, and migrate
 * drops old tables rather than converting their rows.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb

internal class ProviderDbImpl(
  driver: SqlDriver
) : TransacterImpl(driver), ProviderDb {
  public override val dataEntityQueries: DataEntityQueriesImpl = DataEntityQueriesImpl(database =
      this, driver = driver)

  public override val metadataEntityQueries: MetadataEntityQueriesImpl =
      MetadataEntityQueriesImpl(database = this, driver = driver)

  public object Schema : SqlDriver.Schema {
    // A stored schema version below 3 makes the driver call migrate.
    public override val version: Int
      get() = 3

    public override fun create(driver: SqlDriver) {
      // IF NOT EXISTS lets create run without error on a database that already has the tables.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS logdata (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    transactionState INTEGER NOT NULL,
          |    logLevel INTEGER NOT NULL,
          |    message TEXT NOT NULL,
          |    userAgent TEXT NOT NULL,
          |    userAgentVersion TEXT NOT NULL,
          |    className TEXT NOT NULL,
          |    backendTxId TEXT,
          |    txId TEXT,
          |    stackTrace TEXT,
          |    endpointUrl TEXT,
          |    requestBody TEXT,
          |    errorBody TEXT,
          |    loggerName TEXT NOT NULL,
          |    extraData BLOB,
          |    url TEXT,
          |    responseCode INTEGER,
          |    insertionTimestamp INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS log_metadata (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    lastTimeMillisQueuedLogsRemoved INTEGER
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Upgrading from 1 to 3 runs both blocks; IF EXISTS below keeps the second drop of logdata
      // from failing.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "DROP TABLE logdata;", 0)
        driver.execute(null, "DROP TABLE entitiesStats;", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "DROP TABLE IF EXISTS logdata;", 0)
        driver.execute(null, "DROP TABLE IF EXISTS log_metadata;", 0)
        // Rebuilds the tables empty, so stored logs and metadata are lost on this upgrade.
        create(driver)
      }
    }
  }
}
