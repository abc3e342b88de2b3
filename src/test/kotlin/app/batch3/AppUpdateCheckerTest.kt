/*
 * Runs AppUpdateChecker under Robolectric with the app's real preferences and string resources.
 * The first check must return the what's-new title and the items of the whats_new_items resource
 * array. A second check through the same checker and preferences must return null.
 */
package app.batch3

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.strings.StringCatalog
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What's new is offered on the first check after the version changed, and not again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateCheckerTest {
    @Test
    fun whatsNewIsOfferedOnceAfterAVersionChange() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val checker = AppUpdateChecker(AppConfig(), UserPreferences(PreferenceStore(context), Json), StringCatalog(context))
        // The result is read with null-safe calls below, so a null here shows up as a failed
        // assertion rather than a crash.
        val info = checker.checkForUpdate()
        assertEquals("What's new", info?.title)
        assertEquals(context.resources.getStringArray(com.eldaza.partners.scan.R.array.whats_new_items).toList(), info?.items)
        // This call uses the same checker and preference store as the first one, so the first
        // call's effect decides that nothing is offered now.
        assertNull(checker.checkForUpdate())
    }
}
