package app.auth2

import analytics.events.UserEvent
import app.util.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import login.LoginCancel
import kotlin.coroutines.Continuation

/**
 * A tap on the "login required" banner: counted, then the user is sent to sign in again.
 */
class HubConfig(val viewModel: AuthViewModel, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.trackEvent(UserEvent.loginBannerClicked)
        ResultDispatcher.dispatch(viewModel, LoginCancel.INSTANCE)
    }
}
