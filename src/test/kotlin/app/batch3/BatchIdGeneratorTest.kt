/*
 * Drives BatchIdGenerator against real user preferences under Robolectric. When the stored name is
 * from an earlier day, the ids restart at today's 001 and then count up by one, and the latest id
 * is written back as the last batch name.
 */
package app.batch3

import androidx.test.core.app.ApplicationProvider
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Batch names count up per UTC day in the user's preferences and restart after a stored name of an earlier day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchIdGeneratorTest {
    @Test
    fun namesCountUpWithinTheDayAndRestartOnANewDay() = runBlocking {
        val prefs = UserPreferences(PreferenceStore(ApplicationProvider.getApplicationContext()), Json)
        val generator = BatchIdGenerator(prefs)
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is the date part the expected
        // ids start with.
        val today = Clock.System.now().toLocalDateTime(TimeZone.UTC).date.toString()

        // Seeds counter 041 on an earlier day, so the next id restarts at 001 instead of
        // continuing at 042.
        prefs.saveLastBatchName("2001-01-01-041")
        assertEquals("$today-001", generator.nextBatchId())
        assertEquals("$today-002", generator.nextBatchId())
        // Reads the stored value back: only the second id, 002, is kept as the last name.
        assertEquals("$today-002", prefs.lastBatchName.first())
    }
}
