/*
 * Starts a log-out from the dashboard. It records the event, then picks one of three paths. When
 * offline, it asks the screen to confirm a log-out done on the device only, through the view
 * model's requestLogout. When the auth configuration initializes, it builds a browser end-session
 * request and hands its intent to the screen. Otherwise it shows the configuration's error, or a
 * fallback text.
 */
package app.dashboard

import analytics.events.UserEvent
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

internal class AuthLaunchCoroutine(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        viewModel.analytics.trackEvent(UserEvent.userAuthorized)
        // The connectivity check comes before configuration, so an offline user never waits on
        // initialize().
        if (!viewModel.connectivityCheck.isOnline()) {
            viewModel.sendEvent(RequestLogoutEvent(viewModel::requestLogout))
            return
        }

        val configured = viewModel.authConfiguration.initialize()
        if (configured) {
            val requestFactory = viewModel.authIntentCreator
            val configuration = requestFactory.authConfig
            // The authorization, token and end-session endpoints must all be set, and so must the
            // redirect URI below; each !! throws a NullPointerException when one is null.
            val serviceConfig = AuthorizationServiceConfiguration(
                configuration.authorizationEndpointUri!!, configuration.tokenEndpointUri!!, null, configuration.endSessionEndpointUri!!
            )
            val endSessionRequest = EndSessionRequest.Builder(serviceConfig)
                .setIdTokenHint(requestFactory.stateManager.authState.idToken)
                .setPostLogoutRedirectUri(configuration.redirectUri!!)
                .build()
            viewModel.sendEvent(
                LaunchAuthEvent(
                    requestFactory.authService.getEndSessionRequestIntent(endSessionRequest)
                )
            )
        } else {
            viewModel.sendEvent(ShowMessageEvent(viewModel.authConfiguration.errorMessage ?: "Configuration failed"))
        }
    }
}
