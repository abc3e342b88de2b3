package navigation

import androidx.fragment.app.Fragment

/** Hands a screen's route to the app's navigation (NavigationRouter). */
object SurveyNavigator {
    fun navigate(fragment: Fragment, route: Route) = fragment.navigate(route)
}
