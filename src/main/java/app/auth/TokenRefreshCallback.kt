/*
 * Completes the blocked refresh that TokenAuthenticator starts. On failure it clears the stored
 * auth and logs the error. On success it records the token response and puts a retry request
 * carrying the new bearer token into the shared Ref. In both cases it then resumes the waiting
 * coroutine.
 */
package app.auth

import util.logError
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import okhttp3.Request
import okhttp3.Response

class TokenRefreshCallback(
    scope: CoroutineScope,
    val continuation: Continuation<Unit>,
    val authenticator: TokenAuthenticator,
    val result: Ref.ObjectRef<Request?>,
    val response: Response,
    val accessToken: String?
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        tokenResponse: TokenResponse?,
        exception: AuthorizationException?
    ) {
        if (exception != null) {
            authenticator.authStateManager.clearAuthResponse()
            logError(
                "AccessTokenAuthenticator",
                "refresh token exception",
                Exception("Token reauthorization failure", exception)
            )
        } else {
            authenticator.authStateManager.updateTokenResponse(tokenResponse, exception)
            val builder = response.request.newBuilder()
            // Removing the header before adding leaves exactly one Authorization header; addHeader
            // alone would keep the old value next to the new one.
            builder.removeHeader("Authorization")
            builder.addHeader("Authorization", "Bearer ${authenticator.authStateManager.getAccessToken()}")
            result.element = builder.build()
        }
        // This must run on every path: runBlocking in authenticate waits on this continuation, so
        // skipping it would leave the OkHttp thread blocked.
        continuation.resumeWith(Result.success(Unit))
    }
}
