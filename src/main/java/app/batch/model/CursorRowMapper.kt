/*
 * Maps the cursor's current row to an object. It reads eight columns by position, turns columns 1
 * to 3 into enum values through the database's error adapters, and passes all eight to the factory
 * in the same order. Column 5 is the only one read without a non-null assertion, so a null in any
 * other column throws.
 */
package app.batch.model

import com.squareup.sqldelight.db.SqlCursor
import com.eldaza.partners.whc.data.error.ActionType
import com.eldaza.partners.whc.data.error.ErrorStatus
import com.eldaza.partners.whc.data.error.ErrorType

/**
 * Reads one error row from the cursor and hands its columns to the factory.
 */
class CursorRowMapper : Function1<SqlCursor, Any> {
  val kind: Int

  val factory: (String, ActionType, ErrorStatus, ErrorType, String, String?, Long, Long) ->
      Any

  val queries: ErrorQueries

  public constructor(
    factory: (String, ActionType, ErrorStatus, ErrorType, String, String?, Long, Long) ->
        Any,
    queries: ErrorQueries,
    kind: Int,
    ) : super() {
    this.kind = kind
    this.factory = factory
    this.queries = queries
  }

  override fun invoke(cursor: SqlCursor): Any {
    // Indexes 0 to 7 must follow the column order of the select that produced the cursor.
    val id = cursor.getString(0)!!
    val action = queries.database.errorAdapter.actionTypeAdapter.decode(cursor.getString(1)!!)
    val database = queries.database
    val status = database.errorAdapter.statusAdapter.decode(cursor.getString(2)!!)
    val errorType = database.errorAdapter.errorTypeAdapter.decode(cursor.getString(3)!!)
    return factory(
      id,
      action,
      status,
      errorType,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
    )
  }
}
