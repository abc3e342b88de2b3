package app.batch.model

/**
 * Collects the queries that have to be notified after the error table changed.
 */
class ClassScopesLambda : Function0<List<Any?>> {
  val kind: Int

  val queries: ErrorQueries

  public constructor(queries: ErrorQueries, kind: Int) : super() {
    this.kind = kind
    this.queries = queries
  }

  /**
   * The result lists the secondary linked listeners first, then the primary ones, then the error
   * table's select-all and select-by-id listeners.
   */
  override fun invoke(): List<Any?> {
    val errorQueries = queries.database.errorQueries
    val listeners = errorQueries.selectAllListeners + errorQueries.selectByIdListeners
    val database = queries.database
    val withPrimary = database.linkedQueries.primaryListeners + listeners
    return database.linkedQueries.secondaryListeners + withPrimary
  }
}
