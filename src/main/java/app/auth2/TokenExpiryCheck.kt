/*
 * Decides the login state, writes it into the view model's auth state flow and reports whether the
 * user is authorized. The checks run in a fixed order: missing supplier, offline, forced refresh,
 * stale token, then whether any token exists. The first check that applies ends the run.
 */
package app.auth2

import analytics.events.UserEvent
import app.util.ResultDispatcher
import login.LoginCancel

class TokenExpiryCheck(val viewModel: AuthViewModel, val forceRefresh: Boolean) {

    suspend fun run() {
        val authState = viewModel._authState
        if (viewModel.authChecker.authStateManager.getSupplier() == null) {
            viewModel.sendAuthEvent(authorized = false)
            if (!forceRefresh) {
                // Only an unforced check dispatches LoginCancel, and the auth state is left as it
                // was.
                ResultDispatcher.dispatch(viewModel, LoginCancel.INSTANCE)
            }
            return
        }

        // Connectivity is checked before the force flag, so a forced refresh while offline ends in
        // AuthStateNotConnected, not AuthStateLoggedOut.
        if (!viewModel.connectivityCheck.isOnline()) {
            authState.value = AuthStateNotConnected
            viewModel.analytics.trackEvent(UserEvent.loginNotConnected)
            return
        }

        if (forceRefresh) {
            // This state makes the collector started in observeBrowserlessLogins call
            // refreshToken.
            authState.value = AuthStateLoggedOut
            return
        }

        val accessToken = viewModel.authChecker.authStateManager.getAccessToken()
        if (accessToken != null) {
            val currentTimestamp = viewModel.authChecker.time.now()
            // Example: with iat 1000 and expiryBuffer 300, a refresh happens once now exceeds
            // 1300, but not when now is exactly 1300.
            val iatTimestamp = viewModel.authChecker.tokenParser.parseToken(accessToken).body.iat
            // Refresh once the token is older than the allowed buffer
            if (iatTimestamp + viewModel.authChecker.expiryBuffer < currentTimestamp) {
                viewModel.refreshToken()
                return
            }
        }

        // Also reached when no token was found above, and that case ends in
        // AuthStateLoginRequired.
        if (viewModel.authChecker.authStateManager.getAccessToken() != null) {
            authState.value = AuthStateNone
            viewModel.sendAuthEvent(authorized = true)
        } else {
            authState.value = AuthStateLoginRequired
            viewModel.sendAuthEvent(authorized = false)
        }
    }
}
