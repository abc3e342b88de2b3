/*
 * Maps each TodayOrdersUiState to the content of the TodayOrdersFragment held as this reference's
 * receiver. Loading shows IDLE_STATE, while error and empty states each get a StateContentLambda
 * whose kind picks the matching renderer.
 */
package app.todayorders.ui

import app.util.FragmentContent
import com.eldaza.partners.scan.presentation.screens.todayOrders.TodayOrdersFragment
import composition.ComposableLambdas
import kotlin.jvm.internal.FunctionReferenceImpl

class FragmentStateHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags), Function1<TodayOrdersUiState, Unit> {
    override fun invoke(ps: TodayOrdersUiState) {
        // The receiver must be a TodayOrdersFragment, or this cast throws.
        val fragment = this.receiver as TodayOrdersFragment
        if (ps is LoadingState) {
            FragmentContent.setContent(fragment, IDLE_STATE)
        } else {
            // Kind 0 goes with ErrorState and kind 1 with EmptyState to match the casts in
            // StateContentLambda; any other state leaves the current content unchanged.
            if (ps is ErrorState) {
                FragmentContent.setContent(fragment, ComposableLambdas.composableLambda(StateContentLambda(ps, 0), true, -1582346424))
            } else if (ps is EmptyState) {
                FragmentContent.setContent(fragment, ComposableLambdas.composableLambda(StateContentLambda(ps, 1), true, -880411831))
            }
        }
    }
}
