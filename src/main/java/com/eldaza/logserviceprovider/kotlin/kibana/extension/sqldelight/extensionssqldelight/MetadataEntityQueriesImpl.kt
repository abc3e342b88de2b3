/*
 * Runs SQL on the log_metadata table through the shared SqlDriver. delete and insert write rows
 * and then notify the select listener list, so any Query built by select re-runs and maps its rows
 * into caller types or Log_metadata.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.Log_metadata
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.MetadataEntityQueries
import java.util.concurrent.CopyOnWriteArrayList

internal class MetadataEntityQueriesImpl(
  private val database: ProviderDbImpl,
  private val driver: SqlDriver
) : MetadataEntityQueries, TransacterImpl(driver) {
  /**
   * Each Query made by select registers here; a copy-on-write list lets notification iterate it
   * while listeners change.
   */
  internal val select: MutableList<Query<*>> = CopyOnWriteArrayList()

  public override fun delete(id: Long) {
    (driver as SqlDriver).execute(264166234, """
    |DELETE
    |FROM log_metadata
    |WHERE id = ?1
    """.trimMargin(), 1) {
    bindLong(1, id)
    }
    // Marks the select queries stale, so observers re-read the table once the row is gone.
    notifyQueries(264166234) { database.metadataEntityQueries.select }
  }

  public override fun insert(lastTimeMillisQueuedLogsRemoved: Long?) {
    (driver as SqlDriver).execute(415832168, """
    |INSERT INTO log_metadata(lastTimeMillisQueuedLogsRemoved)
    |VALUES(?1)
    """.trimMargin(), 1) {
    // A null argument binds SQL NULL, which the nullable column accepts.
    bindLong(1, lastTimeMillisQueuedLogsRemoved)
    }
    notifyQueries(415832168) { database.metadataEntityQueries.select }
  }

  /**
   * Rows come back ordered by id, so the oldest insert comes first; id is a primary key, so it is
   * read as non-null.
   */
  public override fun <T : Any> select(mapper: (id: Long, lastTimeMillisQueuedLogsRemoved: Long?) -> T): Query<T> =
      Query(693602987, select, driver, "MetadataEntity.sq", "select", """
  |SELECT *
  |FROM log_metadata
  |ORDER BY id
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)
    )
  }

  public override fun select(): Query<Log_metadata> = select { id, lastTimeMillisQueuedLogsRemoved ->
    Log_metadata.Impl(
      id,
      lastTimeMillisQueuedLogsRemoved
    )
  }
}
