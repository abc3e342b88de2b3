/*
 * Wraps one of two one-argument targets as a function reference: a DetailsFragment event handler
 * or SurveyNavigator.navigate on a fragment. The kind value picks both the reflective metadata
 * given to the superclass and the branch taken in invoke. In both cases, receiver supplies the
 * fragment.
 */
package app.scan.details

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.TitleHelper as MessageUtils
import com.eldaza.partners.scan.presentation.screens.details.DetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.Route
import navigation.SurveyNavigator

class DetailsEventHandler(
    val kind: Int,
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    if (kind != 1) DetailsFragment::class.java else SurveyNavigator::class.java,
    if (kind != 1) "handleEvent" else "navigate",
    if (kind != 1) "handleEvent(Lcom/eldaza/partners/scan/presentation/screens/details/DetailsEvent;)V" else "navigate(Landroidx/fragment/app/Fragment;Lcom/eldaza/partners/scan/presentation/navigation/Route;)V",
    if (kind != 1) 0 else 1
), Function1<Any?, Any?> {
    override fun invoke(p0: Any?) {
        when (kind) {
            // The argument is cast to the type the chosen branch needs, so a mismatched value
            // throws ClassCastException.
            0 -> handleEvent(p0 as DetailsEvent)
            else -> SurveyNavigator.navigate(receiver as Fragment, p0 as Route)
        }
    }

    private fun handleEvent(p0: DetailsEvent) {
        val fragment = receiver as DetailsFragment
        // ShowMessage sets the title from its message, and SetRefreshing shows or hides the
        // swipe-refresh spinner; other events are ignored.
        when (p0) {
            is ShowMessage -> MessageUtils.setTitle(2131230858, fragment, p0.message)
            is SetRefreshing -> (fragment.binding.scanInfo.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = p0.refreshing
        }
    }
}
