/*
 * A no-argument action for DetailsFragment whose behaviour is chosen by kind.
 */
package app.scan.details

import com.eldaza.partners.scan.presentation.screens.details.DetailsFragment
import org.koin.core.parameter.parametersOf
import kotlin.jvm.internal.Lambda

class DetailsActionLambda(
    val fragment: DetailsFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any nonzero kind yields Koin parameters holding the batch ID from the navigation args;
        // kind 0 refreshes the view model and returns Unit.
        if (kind != 0) return parametersOf(fragment.navArgs.value.batchId)

        fragment.viewModel.refresh()
        return Unit
    }
}
