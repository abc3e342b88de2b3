/*
 * Stores log records in the logdata table and reads them back by transactionState, through a
 * SqlDriver. Each select method builds a Query: its execute runs the SQL, and its mapper turns
 * each cursor row into the caller's type, by default Logdata.Impl. insert, updateTransactionState
 * and delete run their statement, then call notifyQueries with both listener lists, reached
 * through database.dataEntityQueries, so observed selects re-run. A select's Query joins its list
 * when it gets a listener.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.DataEntityQueries
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.Logdata
import java.util.concurrent.CopyOnWriteArrayList

internal class DataEntityQueriesImpl(
  private val database: ProviderDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DataEntityQueries {
  /**
   * Holds the selectAllNotWithTransactionState queries that have listeners. A copy-on-write list
   * lets notification walk it while listeners are added or removed.
   */
  internal val selectAllNotWithTransactionState: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Holds the listened selectLimit queries in the same way.
   */
  internal val selectLimit: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Positions 0 to 17 follow the SELECT * column order: id first, then the 17 columns insert
   * writes, in the same order. A NULL in a column read with !! throws. Integer columns come back
   * as Long and are cut to Int with toInt.
   */
  public override fun <T : Any> selectAllNotWithTransactionState(transactionState: Int, mapper: (
    id: Long,
    transactionState: Int,
    logLevel: Int,
    message: String,
    userAgent: String,
    userAgentVersion: String,
    className: String,
    backendTxId: String?,
    txId: String?,
    stackTrace: String?,
    endpointUrl: String?,
    requestBody: String?,
    errorBody: String?,
    loggerName: String,
    extraData: ByteArray?,
    url: String?,
    responseCode: Int?,
    insertionTimestamp: Long?
  ) -> T): Query<T> = SelectAllNotWithTransactionStateQuery(transactionState) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13)!!,
      cursor.getBytes(14),
      cursor.getString(15),
      cursor.getLong(16)?.toInt(),
      cursor.getLong(17)
    )
  }

  /**
   * Same query, mapping each row into Logdata.Impl field by field.
   */
  public override fun selectAllNotWithTransactionState(transactionState: Int): Query<Logdata> =
      selectAllNotWithTransactionState(transactionState) { id, transactionState, logLevel, message, userAgent, userAgentVersion, className, backendTxId, txId, stackTrace, endpointUrl, requestBody, errorBody, loggerName, extraData, url, responseCode, insertionTimestamp ->
    Logdata.Impl(
      id,
      transactionState,
      logLevel,
      message,
      userAgent,
      userAgentVersion,
      className,
      backendTxId,
      txId,
      stackTrace,
      endpointUrl,
      requestBody,
      errorBody,
      loggerName,
      extraData,
      url,
      responseCode,
      insertionTimestamp
    )
  }

  /**
   * For example, transactionState 0 and limit 50 return at most 50 rows in state 0, lowest id
   * first.
   */
  public override fun <T : Any> selectLimit(
    transactionState: Int,
    limit: Long,
    mapper: (
    id: Long,
    transactionState: Int,
    logLevel: Int,
    message: String,
    userAgent: String,
    userAgentVersion: String,
    className: String,
    backendTxId: String?,
    txId: String?,
    stackTrace: String?,
    endpointUrl: String?,
    requestBody: String?,
    errorBody: String?,
    loggerName: String,
    extraData: ByteArray?,
    url: String?,
    responseCode: Int?,
    insertionTimestamp: Long?
    ) -> T
  ): Query<T> = SelectLimitQuery(transactionState, limit) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13)!!,
      cursor.getBytes(14),
      cursor.getString(15),
      cursor.getLong(16)?.toInt(),
      cursor.getLong(17)
    )
  }

  /**
   * Default mapping of selectLimit into Logdata.Impl.
   */
  public override fun selectLimit(transactionState: Int, limit: Long): Query<Logdata> =
      selectLimit(transactionState, limit) { id, transactionState, logLevel, message, userAgent, userAgentVersion, className, backendTxId, txId, stackTrace, endpointUrl, requestBody, errorBody, loggerName, extraData, url, responseCode, insertionTimestamp ->
    Logdata.Impl(
      id,
      transactionState,
      logLevel,
      message,
      userAgent,
      userAgentVersion,
      className,
      backendTxId,
      txId,
      stackTrace,
      endpointUrl,
      requestBody,
      errorBody,
      loggerName,
      extraData,
      url,
      responseCode,
      insertionTimestamp
    )
  }

  public override fun updateTransactionState(transactionState: Int, id: Long) {
    // The number identifies this statement to the driver, which may cache its compiled form under
    // it. notifyQueries below reuses the same number.
    driver.execute(-1369204727, """
    |UPDATE logdata
    |SET transactionState = ?1
    |WHERE id = ?2
    """.trimMargin(), 2) {
      bindLong(1, transactionState.toLong())
      bindLong(2, id)
    }
    // Both lists are passed because a state change can move a row into or out of either select's
    // result.
    notifyQueries(-1369204727, {database.dataEntityQueries.selectAllNotWithTransactionState +
        database.dataEntityQueries.selectLimit})
  }

  public override fun insert(
    transactionState: Int,
    logLevel: Int,
    message: String,
    userAgent: String,
    userAgentVersion: String,
    className: String,
    backendTxId: String?,
    txId: String?,
    stackTrace: String?,
    endpointUrl: String?,
    requestBody: String?,
    errorBody: String?,
    loggerName: String,
    extraData: ByteArray?,
    url: String?,
    responseCode: Int?,
    insertionTimestamp: Long?
  ) {
    // id is not bound, so its value comes from the table. Positions 1 to 17 match the column list
    // in order.
    driver.execute(-1032587934, """
    |INSERT INTO logdata(transactionState, logLevel, message, userAgent, userAgentVersion, className, backendTxId, txId, stackTrace, endpointUrl, requestBody, errorBody, loggerName, extraData, url, responseCode, insertionTimestamp)
    |VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17)
    """.trimMargin(), 17) {
      bindLong(1, transactionState.toLong())
      bindLong(2, logLevel.toLong())
      bindString(3, message)
      bindString(4, userAgent)
      bindString(5, userAgentVersion)
      bindString(6, className)
      bindString(7, backendTxId)
      bindString(8, txId)
      bindString(9, stackTrace)
      bindString(10, endpointUrl)
      bindString(11, requestBody)
      bindString(12, errorBody)
      bindString(13, loggerName)
      // Null optional values bind SQL NULL, which the mapper reads back as null.
      bindBytes(14, extraData)
      bindString(15, url)
      // The Int is widened to Long for binding, and a null code stays NULL.
      bindLong(16, responseCode?.toLong())
      bindLong(17, insertionTimestamp)
    }
    notifyQueries(-1032587934, {database.dataEntityQueries.selectAllNotWithTransactionState +
        database.dataEntityQueries.selectLimit})
  }

  public override fun delete(id: Long) {
    driver.execute(1566930187, """
    |DELETE
    |FROM logdata
    |WHERE id = ?1
    """.trimMargin(), 1) {
      bindLong(1, id)
    }
    // Deleting a row can shrink either select, so both lists are told.
    notifyQueries(1566930187, {database.dataEntityQueries.selectAllNotWithTransactionState +
        database.dataEntityQueries.selectLimit})
  }

  /**
   * The mapper goes to the base Query, and the query registers in selectAllNotWithTransactionState
   * once it has listeners.
   */
  private inner class SelectAllNotWithTransactionStateQuery<out T : Any>(
    public val transactionState: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllNotWithTransactionState, mapper) {
    /**
     * Rows whose state differs from the argument, all of them, in id order. For argument 2, rows
     * in states 0 and 1 return and rows in state 2 do not.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1750338806, """
    |SELECT *
    |FROM logdata
    |WHERE transactionState != ?1
    |ORDER BY id
    """.trimMargin(), 1) {
      bindLong(1, transactionState.toLong())
    }

    /**
     * Label used when the query is printed or logged.
     */
    public override fun toString(): String = "DataEntity.sq:selectAllNotWithTransactionState"
  }

  private inner class SelectLimitQuery<out T : Any>(
    public val transactionState: Int,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLimit, mapper) {
    /**
     * Only rows whose state equals the argument, in id order, capped by LIMIT. A limit of 0
     * returns no rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1085297013, """
    |SELECT *
    |FROM logdata
    |WHERE transactionState = ?1
    |ORDER BY id
    |LIMIT ?2
    """.trimMargin(), 2) {
      bindLong(1, transactionState.toLong())
      bindLong(2, limit)
    }

    public override fun toString(): String = "DataEntity.sq:selectLimit"
  }
}
