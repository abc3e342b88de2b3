/*
 * Runs against the OAuth and gateway servers from Stubs.start(), which start with each test
 * instance and stop after each test. The first test decodes a signed-in access token with the
 * app's JWT parser. The second test stores an AppAuth state that holds that token and expires
 * tokens on the server. It then sends a request through OkHttp, whose interceptor adds the stored
 * token and whose authenticator refreshes it. The call must end in 200, with a new token saved.
 */
package app.auth

import android.net.Uri
import android.os.Looper
import app.auth3.AuthStateManager
import app.ui.dialogs.Base64StringDecoder
import com.eldaza.partners.scan.auth.JwtTokenParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs

/** Tokens from the OAuth stand-in: what the app reads from them, and the refresh after a 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenAuthenticatorTest {
    /**
     * JUnit creates a new instance for each test, so each test gets fresh servers and a fresh
     * sign-in.
     */
    private val stubs = Stubs.start()
    private val signedIn = stubs.oauth.signIn("anna.lind@northwind.example")
    private val accessToken = signedIn["access_token"] as String

    @After
    fun stop() = stubs.stop()

    @Test
    fun decodesTheClaimsTheAppReads() {
        val body = JwtTokenParser(Base64StringDecoder()).parseToken(accessToken).body
        assertEquals("anna.lind@northwind.example", body.email)
        assertEquals("Anna", body.givenName)
        assertTrue(body.realmAccess.roles.contains("supplier_user"))
        // The timestamps are checked only for order, with expiry after issue time, because their
        // values come from the server.
        assertTrue(body.exp > body.iat)
    }

    @Test
    fun a401RefreshesTheTokenAndRetries() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AuthStateManager(app.getSharedPreferences("AuthState", 0))
        val issuer = stubs.oauthIssuer
        val config = AuthorizationServiceConfiguration(Uri.parse("$issuer/authorize"), Uri.parse("$issuer/token"))
        // AuthState needs an authorization response and a token response built from a request, so
        // this chain builds them with no browser step.
        val request = AuthorizationRequest.Builder(config, "test", "code", Uri.parse("com.eldaza.partners.scan:/oauth2redirect")).build()
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
        val tokens = TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer")
            .setAccessToken(accessToken).setRefreshToken(signedIn["refresh_token"] as String).build()
        manager.saveAuthState(AuthState(response, tokens, null))
        // The stored access token is now rejected at the gateway, so the first call gets a 401 and
        // OkHttp turns to the authenticator.
        stubs.oauth.expireAccessTokens()
        // The stand-in speaks plain http on 127.0.0.1.
        val http = AppAuthConfiguration.Builder().setConnectionBuilder { URL(it.toString()).openConnection() as HttpURLConnection }.build()
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(manager))
            .authenticator(TokenAuthenticator(manager, AuthorizationService(app, http))).build()
        val call = client.newCall(Request.Builder().url(stubs.gatewayUrl)
            .post("""{"query":"{ __typename }"}""".toRequestBody("application/json".toMediaType())).build())
        // AppAuth hands the token response to the main looper while OkHttp's thread waits for it.
        val result = Executors.newSingleThreadExecutor().submit<Int> { call.execute().use { it.code } }
        // Idling the main looper on this thread lets AppAuth's callback run. Without it the worker
        // would keep waiting. The loop has no time limit, so a hang here means the refresh never
        // finished.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(200, result.get())
        // A saved token that differs from the original shows that the refreshed token went through
        // the manager.
        assertNotEquals(accessToken, manager.getAccessToken())
    }
}
