package app.rename

import androidx.fragment.app.Fragment
import navigation.navigate
import navigation.Destination as SurveyResult

class FragmentResultConsumer(
    private val host: Fragment,
) : (SurveyResult) -> kotlin.Unit {
    /**
     * Forwards each result, together with the host fragment, to navigate.
     */
    override fun invoke(result: SurveyResult) {
        host.navigate(result)
    }
}
