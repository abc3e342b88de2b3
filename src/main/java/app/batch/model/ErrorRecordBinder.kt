package app.batch.model

import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.whc.data.error.ActionType

/**
 * Binds the id and action type of a query to its select statement.
 */
class ErrorRecordBinder : Function1<SqlPreparedStatement, Unit> {
  val query: LookupQuery

  val queries: ErrorQueries

  public constructor(query: LookupQuery, queries: ErrorQueries) : super() {
    this.query = query
    this.queries = queries
  }

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.lookupValue)
    val adapter = queries.database.errorAdapter.actionTypeAdapter
    // The cast fails unless the query's actionType is an ActionType. The value is encoded the same
    // way it was stored.
    statement.bindString(2, adapter.encode(query.value as ActionType))
  }
}
