/*
 * Produces daily-sequenced batch names by comparing the last saved name's date prefix with today's
 * UTC date, then saving the new name before returning it.
 */
package app.batch3

import app.flow.continuations.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class BatchIdGenerator(private val appPreferences: UserPreferences) {

    private val clock: Clock = Clock.System

    // Batch ids are "<UTC date>-<3-digit sequence>"; the sequence restarts each day.
    suspend fun nextBatchId(): String {
        val lastBatchName = appPreferences.lastBatchName.first()
        val todayUtc = clock.now().toLocalDateTime(TimeZone.UTC).toString().let { iso ->
            iso.substring(0, iso.indexOf("T"))
        }
        // A saved name from another day, or none at all, restarts the count at 1; otherwise the
        // digits after the last dash are incremented, so 007 gives 8.
        val batchNumber: Int? = lastBatchName
            ?.takeIf { it.startsWith(todayUtc) }
            ?.let { name ->
                val underscoreIdx = name.lastIndexOf("-")
                name.substring(underscoreIdx + 1).toInt() + 1
            } ?: 1

        // padStart never truncates, so a count of 1000 keeps all four digits.
        val newBatchName = "$todayUtc-${batchNumber.toString().padStart(3, '0')}"
        appPreferences.saveLastBatchName(newBatchName)
        return newBatchName
    }

}
