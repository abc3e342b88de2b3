package app.boxes

import app.scan.jwt.LocalBox
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.Instant

/** The gateway's scan report requests: for the boxes of a batch, or for a date range. */
interface ReportApiRepository {
    val ioDispatcher: CoroutineDispatcher

    suspend fun requestScanReportForBoxes(emails: List<String>, boxIds: List<String>): Any?

    suspend fun getCloudReport(from: Instant, to: Instant, emails: List<String>): Any?
}

/** Reports the boxes already on the server (those with a remote id) to [newValue]'s addresses. */
suspend fun ReportApiRepository.loadReport(newValue: List<String>, boxes: List<LocalBox>): Result<Any?> =
    runCatching { requestScanReportForBoxes(newValue, boxes.mapNotNull { it.remoteBoxId }) }
