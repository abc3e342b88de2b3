package app.auth

import app.auth3.AuthStateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationService

/**
 * Renews the stored access token with its refresh token. Without a refresh token, or when the
 * token request fails, refresh throws and the stored state is left as it was.
 */
class AuthTokenRefresher(
    val authStateManager: AuthStateManager,
    val authorizationService: AuthorizationService,
) {
    suspend fun refresh() {
        val authState = authStateManager.authState
        val request = authState.createTokenRefreshRequest()
        suspendCoroutine { continuation ->
            authorizationService.performTokenRequest(request, authState.clientAuthentication) { response, exception ->
                if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    authStateManager.updateTokenResponse(response, null)
                    continuation.resume(Unit)
                }
            }
        }
    }
}
