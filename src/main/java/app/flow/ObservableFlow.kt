package app.flow

import app.batch.repository.ErrorRepository
import app.warehouse.ErrorRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The stored errors of a batch as the app's error models (kind 3: ErrorRecord rows mapped by the
 * error repository's mapper).
 */
class ObservableFlow(
    private val rows: Flow<Any?>,
    private val kind: Int,
    private val repository: ErrorRepository
) : Flow<List<app.scan.jwt.BatchError>> {
    override suspend fun collect(collector: FlowCollector<List<app.scan.jwt.BatchError>>) {
        rows.map { list -> (list as List<*>).map { app.mapping.BatchErrorMapper.toBatchError(it as ErrorRecord) } }
            .collect(collector)
    }
}
