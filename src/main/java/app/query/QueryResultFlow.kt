package app.query

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The rows of a query flow, read on [dispatcher]: mode 0 all rows as a list, mode 1 the one row or
 * null.
 */
class QueryResultFlow(
    private val queries: Flow<Query<Any>>,
    private val dispatcher: CoroutineDispatcher,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val rows: Flow<Any?> = if (mode == 0) queries.mapToList(dispatcher) else queries.mapToOneOrNull(dispatcher)
        rows.collect(collector)
    }
}
