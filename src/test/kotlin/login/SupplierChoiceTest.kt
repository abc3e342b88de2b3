/*
 * Builds LoginViewModel by hand from repositories over a ScanDatabase, a gateway Apollo client,
 * and an AuthStateManager holding an access token from the stubs' OAuth server. It then drives the
 * view model's coroutines directly on vm.scope. Every event the view model emits is collected into
 * a list, and state or events are awaited by polling the main looper. The first test lists two
 * suppliers, selects one, then asks for a change and confirms it. The second test points the
 * gateway at the URL with "/none" appended.
 */
package login

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthChecks
import app.auth.TokenStorage
import app.auth3.AuthConfiguration
import app.auth3.AuthRequestFactory
import app.auth3.AuthStateManager
import app.auth3.IntrospectionContext
import app.auth.ApolloClientHeaderInterceptor
import app.auth.ApolloHeaderInterceptor
import app.auth.AuthHeaderInterceptor
import app.auth.DelegatingInterceptor
import app.auth.UserAgentInterceptor
import app.auth.WarehouseHeaderInterceptor
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.ErrorRepository
import app.batch.repository.SupplierRepositories
import app.batch3.FeedbackReportBuilder
import app.batch3.FeedbackReportBuilder2
import app.batch3.InitBatchUseCase
import app.batch3.ReportBuilder
import app.batch3.SessionCleaner
import app.batch3.SupplierSessionManager
import app.boxes.OrderMutationSource
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.sql.SqlQueryBuilder
import app.config.AppConfig
import app.config.ConnectivityChecker
import app.config.HttpInterceptorSet
import app.feedback.FeedbackHelper
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.network.NetworkErrorBus
import app.scan.jwt.Supplier
import app.strings.StringCatalog
import app.time.TimeProvider
import app.ui.dialogs.Base64StringDecoder
import com.apollographql.apollo3.ApolloClient
import com.eldaza.partners.scan.auth.JwtTokenParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import navigation.OpenChooser
import stubs.Stubs

/**
 * Job 3: once signed in, the user's suppliers are listed (GraphQL stand-in); the first choice opens the dashboard as a
 * new supplier, choosing another one asks for confirmation first and keeps the stored supplier until confirmed. A failed
 * list offers a retry (reloading the list once) and an error report by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupplierChoiceTest {
    /**
     * The stubs are started for each test instance and stopped by the After hook, so every test
     * gets fresh stubs.
     */
    private val stubs = Stubs.start()

    @After
    fun stop() = stubs.stop()

    @Test
    fun signedInUserChoosesASupplierAndConfirmsAChange() {
        val (vm, events) = signedIn(stubs.gatewayUrl)
        val auth = vm.authStateManager
        // authCheckCoroutine loads the supplier list, and its result lands in vm.state.
        vm.scope.launch { vm.authCheckCoroutine() }
        // Destructuring takes the first two suppliers, which must come as NWF, then BHG.
        val (nwf, bhg) = await { vm.state.value as? SupplierChoose }.suppliers.map { it as Supplier }
        assertEquals(listOf("NWF", "BHG"), listOf(nwf.shortName, bhg.shortName))

        // false means the choice is unconfirmed. With no stored supplier, the choice still goes
        // through and isNewSupplier is true.
        vm.scope.launch { vm.loginUseCase.selectSupplier(nwf, false) }
        assertEquals(true, await { vm.state.value as? Success }.isNewSupplier)
        assertEquals(nwf, auth.getSupplier())

        vm.scope.launch { vm.loginUseCase.selectSupplier(bhg, false) }
        // With NWF stored, an unconfirmed choice of BHG emits ConfirmSupplierChange instead of
        // storing BHG.
        val ask = await { events.firstOrNull { it is ConfirmSupplierChange } as ConfirmSupplierChange? }
        assertEquals(bhg to nwf, ask.newSupplier to ask.currentSupplier)
        assertEquals(nwf, auth.getSupplier())
        // The same choice with true is the confirmed change, and await polls until the stored
        // supplier becomes BHG.
        vm.scope.launch { vm.loginUseCase.selectSupplier(bhg, true) }
        await { auth.getSupplier()?.takeIf { it == bhg } }
    }

    @Test
    fun aFailedSupplierListIsRetriedOnceAndCanBeMailed() {
        // Appending "/none" to the gateway URL makes the supplier query fail, which is the failure
        // this test needs.
        val (vm, events) = signedIn(stubs.gatewayUrl + "/none")
        vm.scope.launch { vm.authCheckCoroutine() }
        val error = await { vm.state.value as? LoginError }
        // Type 2 is expected both here and again after the retry below.
        assertEquals(2, error.type)

        vm.scope.launch { vm.errorReportCoroutine() }
        val mail = await { events.firstOrNull { it is OpenChooser } as OpenChooser? }
        // The error's cause, as text, must appear in the mail body. The body also serves as the
        // failure message.
        assertTrue(mail.template.body, error.cause.toString() in mail.template.body)

        vm.scope.launch { vm.errorRecoveryCoroutine() }
        // pendingRedirect is asserted right after the launch, without awaiting.
        assertEquals(true, vm.pendingRedirect)
        // The reload fails the same way, so the state ends as a LoginError of the same type.
        assertEquals(2, await { vm.state.value as? LoginError }.type)
    }

    /** The sign-in screen's view model as Koin would build it, with the seed user signed in (token from the stand-in). */
    private fun signedIn(gatewayUrl: String): Pair<LoginViewModel, List<Any>> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val config = AppConfig()
        val prefs = UserPreferences(PreferenceStore(app), Json)
        val texts = StringCatalog(app)
        val analytics = Analytics(CompositePlatform(arrayListOf<Any>()), prefs, AppContextHolder(app))
        // The auth state lives in the "AuthState" shared preferences, and the token below is
        // written to it before the view model is built.
        val auth = AuthStateManager(app.getSharedPreferences("AuthState", Context.MODE_PRIVATE))
        // These endpoints only serve to build the token request that the response builder needs.
        // The access token itself comes from the stubs' sign-in for the seed user.
        val server = AuthorizationServiceConfiguration(Uri.parse(stubs.oauthIssuer + "/auth"), Uri.parse(stubs.oauthIssuer + "/token"))
        val request = TokenRequest.Builder(server, "test").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        val token = stubs.oauth.signIn("anna.lind@northwind.example")["access_token"] as String
        auth.updateTokenResponse(TokenResponse.Builder(request).setAccessToken(token).build(), null)
        val jwt = JwtTokenParser(Base64StringDecoder())
        val db = ScanDatabase(ScanDatabase.driver(app, null))
        val (types, boxes) = ContainerTypeMapper() to BoxMapper()
        // The batch, box and error repositories all work on the same database, and their queries
        // run on Dispatchers.IO.
        val initBatch = InitBatchUseCase(BatchRepository2(db.batchQueries, db.boxQueries, BatchMapper(types, boxes), types, Dispatchers.IO),
            BoxRepositoryImpl(db.boxQueries, boxes, Dispatchers.IO), ErrorRepository(db.errorQueries, BatchErrorMapper(), Dispatchers.IO),
            SqlQueryBuilder(db.batchQueries))
        // This is the only client built with gatewayUrl, so the URL passed to signedIn decides
        // whether the supplier list loads.
        val gateway = OrderMutationSource(ApolloClient.Builder().serverUrl(gatewayUrl).build(), Dispatchers.IO)
        // The session manager is given the gateway-backed supplier repositories, the preferences
        // and the auth state that the tests read back.
        val session = SupplierSessionManager(auth, AuthChecks(auth, jwt, TimeProvider()), jwt, TokenStorage(), prefs, analytics,
            SupplierRepositories(gateway, null, Dispatchers.IO), initBatch, NetworkErrorBus())
        val service = AuthorizationService(app)
        // These interceptors feed only the authorization configuration. The gateway client above
        // is built without them.
        val interceptors = HttpInterceptorSet(UserAgentInterceptor(app.resources, config), DelegatingInterceptor(app), ApolloHeaderInterceptor(config),
            AuthHeaderInterceptor(auth), WarehouseHeaderInterceptor(), ApolloClientHeaderInterceptor(config))
        val authConfig = AuthConfiguration(app, interceptors, IntrospectionContext(OkHttpClient(), Dispatchers.IO))
        val vm = LoginViewModel(service, auth, AuthRequestFactory(service, authConfig, auth), authConfig, ConnectivityChecker(app), analytics,
            session, SessionCleaner(auth, prefs), FeedbackReportBuilder2(config, prefs, texts),
            FeedbackHelper(ReportBuilder(config, prefs, texts), FeedbackReportBuilder(config, prefs, texts), analytics), prefs)
        val events = mutableListOf<Any>()
        // Events are collected on vm.scope for the whole test, and the tests search this list with
        // firstOrNull.
        vm.scope.launch { vm.events.collect { events += it } }
        // as LoginFragment hands it over
        session.callback = LoginViewModelHolder(vm)
        return vm to events
    }

    /**
     * Polls for up to 20 s. Each pass drains the main looper and returns the first non-null value,
     * otherwise it sleeps 20 ms. On time-out it throws an AssertionError reading "timed out".
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
