/*
 * Binds one error row to an insert statement as parameters 1 to 7: the code, then the action,
 * status and error type as strings encoded by the database's error adapters, then the message, the
 * timestamp and the details. The parameter numbers must match the placeholder order in the insert.
 */
package app.batch.model

import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.whc.data.error.ActionType
import com.eldaza.partners.whc.data.error.ErrorStatus
import com.eldaza.partners.whc.data.error.ErrorType

/**
 * Binds the values of one error row to an insert statement.
 */
class ResolverLambda : Function1<SqlPreparedStatement, Unit> {
  val action: ActionType

  val status: ErrorStatus

  val errorType: ErrorType

  val message: String

  val timestamp: Long

  val details: String?

  val code: String

  /**
   * Used only to reach the database's error adapters when the statement is bound.
   */
  val binder: ErrorQueries

  public constructor(
    code: String,
    binder: ErrorQueries,
    action: ActionType,
    status: ErrorStatus,
    errorType: ErrorType,
    message: String,
    timestamp: Long,
    details: String?,
  ) : super() {
    this.action = action
    this.status = status
    this.errorType = errorType
    this.message = message
    this.timestamp = timestamp
    this.details = details
    this.code = code
    this.binder = binder
  }

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, code)
    val database = binder.database
    statement.bindString(2, database.errorAdapter.actionTypeAdapter.encode(action))
    statement.bindString(3, database.errorAdapter.statusAdapter.encode(status))
    statement.bindString(4, database.errorAdapter.errorTypeAdapter.encode(errorType))
    statement.bindString(5, message)
    // The timestamp is the only value bound as a long.
    statement.bindLong(6, timestamp)
    // Details may be null and is passed to bindString unchanged.
    statement.bindString(7, details)
  }
}
