package app.jalroMex

import androidx.fragment.app.p_2
import app.survey.SurveyAnswer
import app.survey.SurveyNavigator

/**
 * Forwards every answer to SurveyNavigator together with the receiver fixed at construction.
 */
internal class DropTrailerReceiverLambda(
    private val receiver: p_2
) : (SurveyAnswer) -> Unit {

    override fun invoke(answer: SurveyAnswer) {
        SurveyNavigator.navigateTo(receiver, answer)
    }
}
