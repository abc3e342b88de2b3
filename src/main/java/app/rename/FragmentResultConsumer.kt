package app.rename

import androidx.fragment.app.Fragment
import app.survey.SurveyNavigator
import app.survey.SurveyResult

class FragmentResultConsumer(
    private val host: Fragment,
) : (SurveyResult) -> kotlin.Unit {
    /**
     * Forwards each result, together with the host fragment, to SurveyNavigator.handleResult.
     */
    override fun invoke(result: SurveyResult) {
        SurveyNavigator.handleResult(host, result)
    }
}
