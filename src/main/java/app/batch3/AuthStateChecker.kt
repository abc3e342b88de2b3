/*
 * Decides the session state by checking connectivity, reading the stored access token, forcing a
 * token refresh and comparing the token before and after. Each outcome maps to one of the
 * ScanError results.
 */
package app.batch3

import app.auth3.AuthStateManager
import app.auth.AuthTokenRefresher
import app.config.ConnectivityChecker

class AuthStateChecker(
    private val connectivityCheck: ConnectivityChecker,
    private val authTokenRefresh: AuthTokenRefresher,
    private val authStateManager: AuthStateManager
) {
    /**
     * @return UnreadableCodeError, NoSourceError, ScanCancelledError, EmptyErrorResult or OtherError
     */
    suspend fun checkAuthState(): ScanError? {
        if (!connectivityCheck.isOnline()) return UnreadableCodeError.INSTANCE

        val initialToken =
            authStateManager.getAccessToken() ?: return NoSourceError.INSTANCE

        try {
            authTokenRefresh.refresh()
        } catch (e: Exception) {
            val message = e.message
            // A failed refresh whose message mentions 401 or 403 counts as a missing token. Any
            // other exception, including one with a null message, is wrapped in OtherError.
            return if (message?.contains("401") == true || message?.contains("403") == true) {
                NoSourceError.INSTANCE
            } else {
                OtherError(e)
            }
        }
        val finalToken = authStateManager.getAccessToken()

        return when {
            finalToken == null -> NoSourceError.INSTANCE
            // A non-null token that differs from the one read before the refresh means the refresh
            // replaced it.
            initialToken != finalToken -> ScanCancelledError.INSTANCE
            else -> EmptyErrorResult.INSTANCE
        }
    }
}
