/*
 * Builds an AuthViewModel wired to the real auth checks, token refresher and AuthStateManager,
 * with an AppAuth state stored from a fresh sign-in. Each test then starts the app on the orders
 * screen and watches authState. With a valid refresh token, the state must reach AuthStateLoggedIn
 * with a new access token saved. With a refresh token the server rejects, it must reach
 * AuthStateLoginRequired. With no saved supplier, the view model emits LoginCancel and authState
 * stays AuthStateUnknown.
 */
package app.auth2

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.net.Uri
import android.os.Looper
import app.auth.AuthChecks
import app.auth.AuthTokenRefresher
import app.auth3.AuthStateManager
import app.batch3.AuthStateChecker
import app.config.ConnectivityChecker
import app.config.NetworkStatusHolder
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.network.NetworkErrorBus
import app.scan.jwt.Supplier
import app.time.TimeProvider
import app.ui.dialogs.Base64StringDecoder
import com.eldaza.partners.scan.auth.JwtTokenParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import login.LoginCancel
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState as OAuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs

/** The token-age check behind the login banner, on the orders screen, against the OAuth stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenExpiryCheckTest {
    private val stubs = Stubs.start()
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AuthStateManager(app.getSharedPreferences("AuthState", 0))

    @After
    fun stop() = stubs.stop()

    /** Signed in (with [refreshToken] if given) and a supplier chosen if [supplier]; a buffer of -60 s makes every token too old. */
    private fun viewModel(refreshToken: String? = null, supplier: Boolean = true): AuthViewModel {
        val signedIn = stubs.oauth.signIn("anna.lind@northwind.example")
        val issuer = stubs.oauthIssuer
        val config = AuthorizationServiceConfiguration(Uri.parse("$issuer/authorize"), Uri.parse("$issuer/token"))
        val request = AuthorizationRequest.Builder(config, "test", "code", Uri.parse("com.eldaza.partners.scan:/oauth2redirect")).build()
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
        val tokens = TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer")
            .setAccessToken(signedIn["access_token"] as String).setRefreshToken(refreshToken ?: signedIn["refresh_token"] as String).build()
        manager.saveAuthState(OAuthState(response, tokens, null))
        // With supplier false, nothing is saved here, which is the case the third test needs.
        if (supplier) manager.saveSupplier(Supplier(42, "ACME Tools", "ACME"))
        val http = AppAuthConfiguration.Builder().setConnectionBuilder { URL(it.toString()).openConnection() as HttpURLConnection }.build()
        val online = ConnectivityChecker(app)
        // An empty CompositePlatform gives analytics no platform to send events to.
        val analytics = Analytics(CompositePlatform(arrayListOf<Any>()), UserPreferences(PreferenceStore(app), Json), AppContextHolder(app))
        return AuthViewModel(AuthChecks(manager, JwtTokenParser(Base64StringDecoder()), TimeProvider(), -60), analytics,
            AuthStateChecker(online, AuthTokenRefresher(manager, AuthorizationService(app, http)), manager), online,
            NetworkErrorBus(), NetworkStatusHolder(app))
    }

    private fun awaitState(viewModel: AuthViewModel, expected: AuthState) {
        val end = System.currentTimeMillis() + 10_000
        // Polls the StateFlow for up to 10 s, idling the main looper between reads. If the state
        // never arrives, the assertion below fails and reports the last value seen.
        while (viewModel.authState.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, viewModel.authState.value)
    }

    @Test
    fun anOldTokenIsRefreshed() {
        val viewModel = viewModel()
        val before = manager.getAccessToken()
        // Starting on the orders screen runs the token-age check. Because the token already counts
        // as too old, a refresh follows.
        viewModel.onAppStarted(isOnOrdersScreen = true)
        awaitState(viewModel, AuthStateLoggedIn)
        // A different saved token proves that the refresh reached the server and that its result
        // was stored.
        assertNotEquals(before, manager.getAccessToken())
    }

    @Test
    fun aRejectedRefreshAsksForLogin() {
        val viewModel = viewModel(refreshToken = "revoked")
        viewModel.onAppStarted(isOnOrdersScreen = true)
        // The refresh with "revoked" is turned down, and that must surface as
        // AuthStateLoginRequired.
        awaitState(viewModel, AuthStateLoginRequired)
    }

    @Test
    fun withoutASupplierTheOrdersScreenSendsToLogin() {
        val viewModel = viewModel(supplier = false)
        val events = mutableListOf<Any>()
        // Collection is launched before onAppStarted, so an event sent during start is still
        // recorded.
        viewModel.scope.launch { viewModel.events.collect { events += it } }
        viewModel.onAppStarted(isOnOrdersScreen = true)
        // A single idle is used instead of a poll, because the missing supplier is expected to end
        // the check without waiting on a refresh.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LoginCancel.INSTANCE), events)
        // The state stays unknown, which shows the check stopped before setting either a logged-in
        // or a login-required state.
        assertEquals(AuthStateUnknown, viewModel.authState.value)
    }
}
