package app.partners.review

import analytics.events.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.batch3.UrlEncodingDependencies
import app.flow.continuations.UserPreferences
import app.graphics.vector.VectorStrings
import kotlinx.coroutines.launch

/**
 * View model of the survey sheet: the chosen rating opens the survey page, and five stars may ask
 * for an app rating.
 */
class LoginViewModel(
    @JvmField val urlDeps: UrlEncodingDependencies,
    entryPointName: String,
    @JvmField val userPreferences: UserPreferences,
    @JvmField val analytics: Analytics,
) : BaseViewModel() {
    /** 1 for MARK_SHIPPED, 2 for REPORT_SENT. */
    @JvmField
    val entryPoint: Int = VectorStrings.parseEntryPoint(entryPointName)

    /** -1 until a rating is chosen. */
    @JvmField
    val ratingState = MutableLiveData(-1)

    val rating: LiveData<Int> = ratingState

    fun onRatingChanged(rating: Float) {
        scope.launch { RatingUrlCoroutine(this@LoginViewModel, rating).invoke() }
    }
}
