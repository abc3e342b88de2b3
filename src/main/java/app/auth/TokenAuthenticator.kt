/*
 * Gives OkHttp a retry request after refreshing the token. authenticate first checks that the
 * failed request carried a Bearer header and that the state holds an access token. It then builds
 * a refresh request from the AuthState and blocks on AuthorizationService until
 * TokenRefreshCallback resumes it. The callback writes the rebuilt request into a shared Ref that
 * authenticate returns, so null means no retry.
 */
package app.auth

import app.auth3.AuthStateManager
import util.logError
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationService
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    val authStateManager: AuthStateManager,
    val authorizationService: AuthorizationService
) : Authenticator {
    /**
     * Example: an original header of "Bearer abc" passes the check, but "bearer abc" does not,
     * because the prefix test is case-sensitive. In either case, a null access token stops the
     * refresh.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val authState = authStateManager.authState
        val refreshToken = authState.accessToken
        val authHeader = response.request.header("Authorization")
        if (authHeader == null || !authHeader.startsWith("Bearer", false) || refreshToken == null) {
            return null
        }
        val tokenRefreshRequest = try {
            authState.createTokenRefreshRequest()
        } catch (e: IllegalStateException) {
            authStateManager.clearAuthResponse()
            logError("AccessTokenAuthenticator", "Exception while refreshing token", e)
            null
        }
        if (tokenRefreshRequest == null) {
            return null
        }
        // Carries the callback's result out of the callback; it stays null unless the token
        // request succeeds.
        val resultRequest = Ref.ObjectRef<Request?>()
        // Blocks the calling OkHttp thread until the token request callback has run.
        runBlocking(EmptyCoroutineContext) {
            suspendCoroutine<Unit> { continuation ->
                authorizationService.performTokenRequest(
                    tokenRefreshRequest,
                    authState.clientAuthentication,
                    TokenRefreshCallback(
                        this,
                        continuation,
                        this@TokenAuthenticator,
                        resultRequest,
                        response,
                        refreshToken
                    )
                )
            }
        }
        // Null when the refresh failed; otherwise, the original request with its Authorization
        // header replaced.
        return resultRequest.element
    }
}
