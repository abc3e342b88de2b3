/*
 * Builds a LoginViewModel for "REPORT_SENT" on real preferences and an auth state that holds a
 * saved supplier with id 42, collects its events into a list, and feeds it star ratings. Each
 * rating waits on the main looper until two events arrive. The first is a SurveyUrlEvent, and the
 * second is either SurveyReviewEvent or ReviewClose. The third test runs SurveyFinishCoroutine
 * first and expects five stars to close instead of asking.
 */
package app.partners.review

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthStateManager
import app.batch3.UrlEncodingDependencies
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.scan.jwt.Supplier
import app.strings.StringCatalog
import app.ui.dialogs.PlaceholderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import review.ReviewClose

/** The survey after a sent report: the stars open the survey page, five stars ask to rate the app unless told never. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SurveyTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Preferences go through a PreferenceStore on the application context and are serialized with
     * the default Json instance.
     */
    private val preferences = UserPreferences(PreferenceStore(context), Json)
    /**
     * The view model is built inside let, so the supplier and the askToRate flag are written
     * before it is constructed.
     */
    private val viewModel = AuthStateManager(context.getSharedPreferences("AuthState", 0)).let { auth ->
        auth.saveSupplier(Supplier(42, "ACME Tools", "ACME"))
        // the DataStore outlives a test in this sandbox: not yet told "never"
        runBlocking { preferences.store.write(preferences.askToRateKey, true) }
        LoginViewModel(UrlEncodingDependencies(StringCatalog(context), auth, PlaceholderImpl()), "REPORT_SENT", preferences,
            Analytics(CompositePlatform(arrayListOf<Any>()), preferences, AppContextHolder(context)))
    }
    /**
     * Collecting on Dispatchers.Unconfined starts at once on this thread, so events emitted by
     * later calls are captured; the collecting job is never cancelled.
     */
    private val events = mutableListOf<Any>().also { got -> CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { got += it } } }

    private fun rate(stars: Float): List<Any> {
        // Clearing first means indices 0 and 1 refer only to this rating's events.
        events.clear()
        viewModel.onRatingChanged(stars)
        val end = System.currentTimeMillis() + 5_000
        // The loop idles the main looper every 10 ms for up to 5 seconds, until two events have
        // arrived; if fewer arrive, the caller's destructuring or index lookup throws.
        while (events.size < 2 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) }
        // The live list itself is returned, not a copy.
        return events
    }

    @Test
    fun fiveStarsOpenTheSurveyPageAndAskToRateTheApp() {
        val (page, ask) = rate(5f)
        // The URL must carry the supplier id 42 saved above and end with the rating 5 from 5f
        // stars; the URL is also the assertion message, so a failure shows it.
        assertTrue((page as SurveyUrlEvent).url, page.url.contains("suid=42") && page.url.endsWith("rating=5"))
        assertEquals(SurveyReviewEvent, ask)
    }

    @Test
    fun fewerStarsOnlyOpenTheSurveyPageThenClose() {
        assertEquals(ReviewClose.INSTANCE, rate(3f)[1])
    }

    @Test
    fun afterNeverFiveStarsNoLongerAsk() {
        // The coroutine runs to completion before the rating, so its effect is in place when the
        // stars change.
        runBlocking { SurveyFinishCoroutine(viewModel).invoke() }
        assertEquals(ReviewClose.INSTANCE, rate(5f)[1])
    }
}
