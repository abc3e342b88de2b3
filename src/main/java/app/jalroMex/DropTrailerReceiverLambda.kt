package app.jalroMex

import androidx.fragment.app.Fragment
import navigation.Destination as SurveyAnswer
import navigation.navigate

/**
 * Forwards every answer to navigate on the receiver fixed at construction.
 */
internal class DropTrailerReceiverLambda(
    private val receiver: Fragment
) : (SurveyAnswer) -> Unit {

    override fun invoke(answer: SurveyAnswer) {
        receiver.navigate(answer)
    }
}
