/*
 * Declares the Koin graph the app resolves its objects from, grouped by area: settings and
 * analytics, sign-in, networking, local data, sync, screens, upload and background work. single
 * keeps one shared instance per container, factory builds a new one on each request, and viewModel
 * gives one per owner. get() resolves each constructor parameter by its type, while the MONOLITH,
 * GATEWAY, WAREHOUSE and INTROSPECT qualifiers choose between definitions of the same type.
 * params.get() takes values passed in at injection time, such as a screen's batch id.
 */
package di

import analytics.events.Analytics
import analytics.events.AnalyticsHolder
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.os.Build
import app.analytics.AnalyticsStateListener
import app.analytics.FirebaseEventLogger
import app.auth.ApolloClientHeaderInterceptor
import app.auth.ApolloHeaderInterceptor
import app.auth.AuthChecks
import app.auth.AuthHeaderInterceptor
import app.auth.AuthTokenRefresher
import app.auth.DelegatingInterceptor
import app.auth.IntScalarAdapter
import app.auth.LongScalarAdapter
import app.auth.StringScalarAdapter
import app.auth.TokenAuthenticator
import app.auth.TokenStorage
import app.auth.UserAgentInterceptor
import app.auth.WarehouseHeaderInterceptor
import app.auth2.AuthViewModel
import app.auth2.WorkerManager
import app.auth3.AuthConfiguration
import app.auth3.AuthRequestFactory
import app.auth3.AuthStateManager
import app.auth3.IntrospectionContext
import app.batch.BatchSubmitter as CreateBatchUseCase
import app.batch.BatchSyncUseCase
import app.batch.BoxContainerSyncUseCase
import app.batch.BoxCreationUseCase
import app.batch.ContainerCloseUseCase
import app.batch.ContainerCompletionUseCase
import app.batch.ContainerDeleteUseCase
import app.batch.ContainerSyncUseCase
import app.batch.PalletSyncUseCase
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository as LocalContainerRepository
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.DashboardItemQueries
import app.batch.repository.DashboardItemsSource
import app.batch.repository.DashboardRepository
import app.batch.repository.DashboardSectionGrouper
import app.batch.repository.ErrorRepository as LocalErrorRepository
import app.batch.repository.SupplierRepositories
import app.batch2.DashboardItemOptionsViewModel
import app.batch3.AddBox
import app.batch3.AddBoxUseCase
import app.batch3.AppPreferencesHolder
import app.batch3.AppPreferencesSource
import app.batch3.AppUpdateChecker
import app.batch3.AuthStateChecker
import app.batch3.BatchIdGenerator
import app.batch3.BatchPresentation
import app.batch3.BatchRenamer
import app.batch3.BatchReportGenerator
import app.batch3.BatchScanDependencies
import app.batch3.BatchShipper
import app.batch3.BatchSubmitter
import app.batch3.BatchSyncer
import app.batch3.BatchTitleProvider
import app.batch3.BoxCreator
import app.batch3.ContainerErrorCleaner
import app.batch3.DashboardHolder
import app.batch3.DropTrailerRemover
import app.batch3.ErrorRepositoryHolder
import app.batch3.FeedbackReportBuilder
import app.batch3.FeedbackReportBuilder2
import app.batch3.GenerateUuidUseCase
import app.batch3.GetLastScanReportInfoUseCase
import app.batch3.InitBatchUseCase
import app.batch3.LinkDropTrailer
import app.batch3.LinkPallet
import app.batch3.OrderSummaryLoader
import app.batch3.PalletErrorResolver
import app.batch3.RemovePalletBarcodeUseCase
import app.batch3.ReportBuilder
import app.batch3.ReportUploader
import app.batch3.ResetBatch
import app.batch3.RetryAllErrorsUseCase
import app.batch3.RetryLinkDropTrailerUseCase
import app.batch3.RetryLinkPalletBarcodeUseCase
import app.batch3.RetryScanItemUseCase
import app.batch3.ScanInfoMapper
import app.batch3.ScanUseCases
import app.batch3.SessionCleaner
import app.batch3.ShipmentRepository
import app.batch3.SupplierSessionManager
import app.batch3.SyncBatchesUseCase
import app.batch3.UrlEncodingDependencies
import app.boxes.BatchApiRepository
import app.boxes.BatchOrderSource
import app.boxes.BatchRepository
import app.boxes.BoxApiRepository
import app.boxes.BoxOrderSource
import app.boxes.BoxRepository
import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.boxes.OrderApiRepository
import app.boxes.OrderMutationSource
import app.boxes.OrderQueryDataSource
import app.boxes.OrderRepository
import app.boxes.OrderSearchSource
import app.boxes.ReportApiRepository
import app.config.AppConfig
import app.config.ConnectivityChecker
import app.config.HostSetting
import app.config.HttpInterceptorSet
import app.config.NetworkStatusHolder
import app.config.RemoteConfigReader
import app.dashboard.DashboardViewModel
import app.editbatch.EditBatchViewModel
import app.error.BatchErrorHandler
import app.error.BatchNetworkErrorHandler
import app.error.BoxErrorHandler
import app.error.ContainerBatchErrorRecorder
import app.error.ContainerBatchErrorTimedRecorder
import app.error.ContainerErrorRecorder
import app.error.ContainerLinkDropErrorHandler
import app.error.ContainerPalletBarcodeErrorHandler
import app.error.ContainerStatusErrorRecorder
import app.feedback.FeedbackHelper
import app.feedback.PlayStoreConfig
import app.feedback.PlayStoreLauncher
import app.feedback.ToastHelper
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.jalroMex.JalroMexViewModel
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.mapping.MapperPair
import app.mapping.ShipMessageMapper
import app.model.PresentationResources
import app.network.CartCache
import app.network.ConnectivityChecker as NetworkConnectivity
import app.network.NetworkErrorBus
import app.partners.review.LoginViewModel as SurveyViewModel
import app.rename.RenameBatchViewModel
import app.resources.DeviceContextProvider
import app.scan.control.ScanFragmentArgs
import app.scan.control.ScanViewModel
import app.scan.details.InventoryViewModel
import app.scan2.BoxMapper as ScanBoxMapper
import app.scan2.BoxStatusMapper as ScanBoxStatusMapper
import app.scan2.BoxStatusMapper2
import app.scan2.ContainerMapper
import app.scan2.ScanItemMapper
import app.sql.SqlQueryBuilder
import app.strings.StringCatalog
import app.time.TimeProvider
import app.todayorders.ui.ProductViewModel
import app.ui.dialogs.Base64StringDecoder
import app.ui.dialogs.PlaceholderImpl
import app.worker.BatchWorkScheduler
import app.worker.WorkerDataFactory
import codec.ServiceMarker
import codec.StringDecoder
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.network.okHttpClient
import com.eldaza.partners.scan.app.config.network.SetFirebaseRemoteConfigSettings
import com.eldaza.partners.scan.auth.JwtTokenParser
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import core.SyncController
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import login.LoginViewModel
import logsetup.Config
import mappers.OrderMapper
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import scan.ScanConfig
import scan.report.BatchReportArgs
import scan.report.BatchReportViewModel
import scan.report.ScanReportViewModel
import scanner.ScannerState
import settings.CameraSettings
import settings.DataWedgeSettings
import testing.DefaultTestingContext
import testing.TestingContext
import update.UpdateProvider
import whatsnew.WhatsNewProvider

/** The three GraphQL servers (app/auth/ModuleDefinitions.kt), each reached through its own OkHttp client. */
private val MONOLITH = named("monolith")
/**
 * Koin keys a definition by type plus qualifier, so one qualifier can name both an OkHttpClient
 * and an ApolloClient without the two clashing.
 */
private val GATEWAY = named("gateway")
private val WAREHOUSE = named("warehouse")
/**
 * Names the plain client that the introspection context uses.
 */
private val INTROSPECT = named("introspect")

/**
 * Sets connect and write timeouts to 60 seconds; the read timeout defaults to 60 seconds and can
 * be shortened per client.
 */
private fun OkHttpClient.Builder.timeouts(read: Long = 60L) =
    connectTimeout(60L, TimeUnit.SECONDS).readTimeout(read, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS)

/**
 * The app's Koin definitions: each class registered by its constructor, as the factories in app/di and
 * app/auth/ModuleDefinitions.kt describe them.
 */
val appModule = module {
    // settings, preferences, resources
    single { Config() }
    // Unknown keys in incoming JSON are skipped instead of failing the decoding.
    single { Json { ignoreUnknownKeys = true } }
    single { PreferenceStore(androidContext()) }
    single { UserPreferences(get(), get()) }
    single { AppConfig() }
    // Registered only under PresentationResources, so get<StringCatalog>() would not resolve;
    // ShipMessageMapper below reads shipmentStrings through the interface.
    single<PresentationResources> { StringCatalog(androidContext()) }
    single { RemoteConfigReader() }
    single { SetFirebaseRemoteConfigSettings(get()) }
    single { TimeProvider() }
    single { NetworkErrorBus() }
    single { GenerateUuidUseCase() }
    // One ConnectivityChecker instance answers both its own type and the network package's
    // checker, which is imported as NetworkConnectivity.
    single { ConnectivityChecker(androidApplication()) } bind NetworkConnectivity::class
    single { NetworkStatusHolder(androidApplication()) }
    single { ToastHelper(androidApplication()) }

    // analytics
    single { FirebaseEventLogger(FirebaseAnalytics.getInstance(androidContext()), androidContext().contentResolver) }
    // The composite platform starts with a single AnalyticsStateListener, whose dependency is
    // resolved by type.
    single { CompositePlatform(arrayListOf<Any>(AnalyticsStateListener(get()))) }
    single { AppContextHolder(androidContext()) }
    single { Analytics(get(), get(), get()) }

    // feedback
    single { ReportBuilder(get(), get(), get()) }
    single { FeedbackReportBuilder(get(), get(), get()) }
    single { FeedbackHelper(get(), get(), get()) }

    // sign-in
    single { AuthStateManager(androidApplication().getSharedPreferences("AuthState", 0)) }
    single {
        // The hosts pointed at this machine (HostSetting) speak plain http; the app's own hosts https only.
        val connections = if (System.getProperty("app.hosts") == null) DefaultConnectionBuilder.INSTANCE
        else net.openid.appauth.connectivity.ConnectionBuilder { URL(it.toString()).openConnection() as HttpURLConnection }
        // The chosen connection builder is the only change to AppAuth's defaults. Because the
        // service is a single, every sign-in call that resolves it shares one instance.
        AuthorizationService(androidContext(), AppAuthConfiguration.Builder().setConnectionBuilder(connections).build())
    }
    // Bound only as StringDecoder, so a lookup by Base64StringDecoder does not find it.
    single<StringDecoder> { Base64StringDecoder() }
    single { JwtTokenParser(get()) }
    single { TokenStorage() }
    single { AuthChecks(get(), get(), get()) }
    single { SessionCleaner(get(), get()) }
    // The introspection context uses the INTROSPECT client and runs its work on the IO dispatcher.
    single { IntrospectionContext(get(INTROSPECT), Dispatchers.IO) }
    single { AuthConfiguration(androidApplication(), get(), get()) }
    single { AuthRequestFactory(get(), get(), get()) }
    // Bound as OkHttp's Authenticator. The three authenticated clients below install it with
    // authenticator(get()), so OkHttp consults it whenever one of them receives a 401 response.
    single<Authenticator> { TokenAuthenticator(get(), get()) }
    single { AuthTokenRefresher(get(), get()) }
    single { AuthStateChecker(get(), get(), get()) }
    // One AuthViewModel per owner, built from six graph dependencies.
    viewModel { AuthViewModel(get(), get(), get(), get(), get(), get()) }

    // networking
    single { UserAgentInterceptor(androidContext().resources, get()) }
    single { DelegatingInterceptor(androidApplication()) }
    single { ApolloHeaderInterceptor(get()) }
    single { AuthHeaderInterceptor(get()) }
    single { WarehouseHeaderInterceptor() }
    single { ApolloClientHeaderInterceptor(get()) }
    // Bundles six interceptors; the client definitions below read them by property instead of
    // resolving each one through get().
    single { HttpInterceptorSet(get(), get(), get(), get(), get(), get()) }
    // Has no authenticator and no interceptors, so its requests carry no user agent or access
    // token from this module; its read timeout is 10 seconds.
    single(INTROSPECT) { OkHttpClient.Builder().timeouts(read = 10L).build() }
    // The three authenticated clients share the timeouts, the authenticator and the first three
    // interceptors, in the same order. Only the last one, the header interceptor, differs:
    // monolith headers here, client headers for the gateway and warehouse headers for the
    // warehouse.
    single(MONOLITH) {
        val set = get<HttpInterceptorSet>()
        // Application interceptors run in the order they are added, so the user agent and the
        // access token are set before the server's own headers.
        OkHttpClient.Builder().timeouts().authenticator(get())
            .addInterceptor(set.userAgentInterceptor).addInterceptor(set.chuckInterceptor)
            .addInterceptor(set.accessTokenInterceptor).addInterceptor(set.monolithHeadersInterceptor).build()
    }
    single(GATEWAY) {
        val set = get<HttpInterceptorSet>()
        OkHttpClient.Builder().timeouts().authenticator(get())
            .addInterceptor(set.userAgentInterceptor).addInterceptor(set.chuckInterceptor)
            .addInterceptor(set.accessTokenInterceptor).addInterceptor(set.apolloClientHeadersInterceptor).build()
    }
    single(WAREHOUSE) {
        val set = get<HttpInterceptorSet>()
        OkHttpClient.Builder().timeouts().authenticator(get())
            .addInterceptor(set.userAgentInterceptor).addInterceptor(set.chuckInterceptor)
            .addInterceptor(set.accessTokenInterceptor).addInterceptor(set.warehouseHeadersInterceptor).build()
    }
    // Uses the same MONOLITH qualifier as the client above but a different type, so get(MONOLITH)
    // inside resolves the OkHttpClient. Date and Date_Time are both read as strings, and Int32 and
    // Int64 go through the Int and Long adapters.
    single(MONOLITH) {
        ApolloClient.Builder().serverUrl(HostSetting.url("https://partners.shop.example/graphql"))
            .okHttpClient(get(MONOLITH))
            .addCustomScalarAdapter(CustomScalarType("Date", "kotlinx.datetime.Instant"), StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(CustomScalarType("Date_Time", "kotlinx.datetime.Instant"), StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(CustomScalarType("Int32", "kotlin.Int"), IntScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(CustomScalarType("Int64", "kotlin.Long"), LongScalarAdapter.INSTANCE).build()
    }
    // The gateway server's DateTime and Instant scalars are both read through the string adapter;
    // the server address passes through HostSetting.url first.
    single(GATEWAY) {
        ApolloClient.Builder().serverUrl(HostSetting.url("https://api.shop.example/v1/partners/graph"))
            .okHttpClient(get(GATEWAY))
            .addCustomScalarAdapter(CustomScalarType("DateTime", "kotlinx.datetime.Instant"), StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(CustomScalarType("Instant", "kotlinx.datetime.Instant"), StringScalarAdapter.INSTANCE).build()
    }
    // The warehouse client registers no custom scalar adapters, only its server address and
    // qualified OkHttp client.
    single(WAREHOUSE) {
        ApolloClient.Builder().serverUrl(HostSetting.url("https://api.shop.example/v1/warehousecompanion/graph"))
            .okHttpClient(get(WAREHOUSE)).build()
    }

    // local data
    single { ScanDatabase(ScanDatabase.driver(androidContext(), null)) }
    single { ContainerTypeMapper() }
    single { BoxMapper() }
    single { BatchErrorMapper() }
    single { BatchMapper(get(), get()) }
    // A factory, so each request gets a fresh ContainerMapper.
    factory { ContainerMapper() }
    // Bound by its interface; get(GATEWAY) resolves whichever gateway definition matches the
    // parameter's type.
    single<BatchApiRepository> { BatchOrderSource(get(GATEWAY), get(), Dispatchers.IO) }
    // ScanDatabase is a single, so every repository here that reads its queries shares one
    // database; BatchRepository is served by BatchRepository2 over the batch and box queries.
    single<BatchRepository> { BatchRepository2(get<ScanDatabase>().batchQueries, get<ScanDatabase>().boxQueries, get(), get(), Dispatchers.IO) }
    single<BoxRepository> { BoxRepositoryImpl(get<ScanDatabase>().boxQueries, get(), Dispatchers.IO) }
    // ErrorRepository resolves to the batch package's ErrorRepository, imported as
    // LocalErrorRepository; on the next line, ContainerRepository likewise resolves to that
    // package's BatchRepository, imported as LocalContainerRepository.
    single<ErrorRepository> { LocalErrorRepository(get<ScanDatabase>().errorQueries, get(), Dispatchers.IO) }
    single<ContainerRepository> { LocalContainerRepository(get<ScanDatabase>().batchQueries, get<ScanDatabase>().boxQueries, get(), Dispatchers.IO) }
    // it holds the statements queued for one run
    factory { SqlQueryBuilder(get<ScanDatabase>().batchQueries) }
    single { BatchIdGenerator(get()) }

    // sync and retry
    factory { BatchSyncer(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { SyncBatchesUseCase(get(), get(), get(), get(), get(), get()) }
    factory { RetryScanItemUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory { RetryAllErrorsUseCase(get(), get()) }
    factory { AddBox(get(), get()) }
    factory { AddBoxUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory { ResetBatch(get(), get(), get(), get()) }
    factory { LinkPallet(get(), get(), get(), get()) }
    factory { RetryLinkPalletBarcodeUseCase(get()) }
    factory { PalletErrorResolver(get(), get(), get(), get()) }
    factory { RemovePalletBarcodeUseCase(get()) }
    factory { LinkDropTrailer(get(), get(), get(), get()) }
    factory { RetryLinkDropTrailerUseCase(get()) }
    factory { ContainerErrorCleaner(get(), get(), get(), get()) }
    factory { DropTrailerRemover(get()) }
    factory { InitBatchUseCase(get(), get(), get(), get()) }
    // edit batch and details
    factory { BatchTitleProvider(get(), get()) }
    factory { BoxCreator(get(), get(), get(), get()) }
    // The last EditBatchViewModel argument comes from the parameters passed when the view model is
    // requested, not from the graph.
    viewModel { params -> EditBatchViewModel(get(), get(), get(), get(), params.get()) }
    viewModel { params -> InventoryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), params.get()) }

    // sign-in screen: suppliers of the signed-in user; the warehouse API repository is still out of the build
    single { OrderMutationSource(get(GATEWAY), Dispatchers.IO) }
    // getOrNull lets this definition resolve even when nothing is registered for that parameter,
    // passing null in its place.
    single { SupplierRepositories(get(), getOrNull(), Dispatchers.IO) }
    single { FeedbackReportBuilder2(get(), get(), get()) }
    // it holds one sign-in screen's state
    factory { SupplierSessionManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // One LoginViewModel per owner, taking eleven graph dependencies and no injection parameters.
    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // today's orders
    factory { OrderMapper() }
    // The only repository definition here that takes the MONOLITH qualifier; the others that name
    // a server use GATEWAY.
    single<OrderApiRepository> { OrderRepository(get(MONOLITH), get(), get(), get(), Dispatchers.IO) }
    factory { OrderSummaryLoader(get(), get(), get()) }
    viewModel { ProductViewModel(get(), get()) }

    // dashboard
    factory { DashboardItemQueries(get<ScanDatabase>().batchQueries) }
    // Reads the shipment strings from whatever is bound as PresentationResources, which is the
    // StringCatalog registered above.
    factory { ShipMessageMapper(get<PresentationResources>().shipmentStrings) }
    factory { MapperPair(get(), get()) }
    factory { DashboardSectionGrouper(get()) }
    factory { DashboardRepository(get(), get(), get()) }
    // it holds the loading job
    single { DashboardItemsSource(get(), get(), Dispatchers.IO) }
    factory { DashboardHolder(get()) }
    factory { AppUpdateChecker(get(), get(), get()) }
    factory { WhatsNewProvider(get()) }
    // BoxStatusMapper2 is passed in directly, not resolved through get().
    single { ScanBoxStatusMapper(BoxStatusMapper2) }
    single { ScanBoxMapper(get()) }
    // One BoxOrderSource instance answers both its own type and BoxApiRepository.
    single { BoxOrderSource(get(GATEWAY), get(), Dispatchers.IO) } bind BoxApiRepository::class
    factory { BatchShipper(get(), get(), get(), get()) }
    factory { BatchRenamer(get(), get(), get()) }
    factory { BatchSubmitter(get(), get(), get(), get()) }
    // The dashboard view model takes its graph dependencies by type, plus one injection parameter
    // passed last.
    viewModel { params ->
        DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get())
    }
    viewModel { params -> DashboardItemOptionsViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // This view model and the next one take their first argument from injection parameters and run
    // their work on Dispatchers.IO.
    viewModel { params -> RenameBatchViewModel(params.get(), get(), get(), get(), Dispatchers.IO) }
    viewModel { params -> JalroMexViewModel(params.get(), get(), get(), get(), Dispatchers.IO) }
    // reports, survey, help
    single<ReportApiRepository> { OrderQueryDataSource(get(GATEWAY), Dispatchers.IO) }
    factory { ShipmentRepository() }
    factory { BatchReportGenerator(get(), get(), get(), get()) }
    factory { ReportUploader(get(), get(), get(), get()) }
    factory { GetLastScanReportInfoUseCase(get()) }
    // The batch id is taken out of the BatchReportArgs passed at injection; the view model
    // receives only the id.
    viewModel { params -> BatchReportViewModel(get(), get(), get(), get(), Dispatchers.IO, params.get<BatchReportArgs>().batchId) }
    viewModel { ScanReportViewModel(get(), get(), get(), get(), get(), get(), Dispatchers.IO) }
    single<ServiceMarker> { PlaceholderImpl() }
    factory { UrlEncodingDependencies(get(), get(), get()) }
    // SurveyViewModel is the review package's LoginViewModel, imported under that alias so it
    // doesn't clash with login.LoginViewModel above.
    viewModel { params -> SurveyViewModel(get(), params.get(), get(), get()) }
    single { PlayStoreConfig(androidApplication()) }
    single { PlayStoreLauncher(androidApplication(), get()) }
    // Play's in-app update; under Robolectric (the start and the tests) its own stand-in, which answers "no update"
    single {
        // The fingerprint check runs once, when the single is first resolved, and the chosen
        // manager is kept for the app's lifetime.
        UpdateProvider(if (Build.FINGERPRINT == "robolectric") FakeAppUpdateManager(androidContext())
        else AppUpdateManagerFactory.create(androidContext()))
    }

    // scan screen: the scanner in use, the scan's use cases and the screen's view model
    single { CameraSettings(androidContext()) }
    single { DataWedgeSettings(androidContext()) }
    single { ScannerState(get()) }
    single<TestingContext> { DefaultTestingContext() }
    single { DeviceContextProvider(androidContext()) }
    single { ScanConfig(get(), get()) }
    single { ScanItemMapper(get()) }
    factory { ScanUseCases(get(), get(), get(), get()) }
    // Uses Dispatchers.Default, like BatchScanDependencies on the next line, while the
    // repositories take Dispatchers.IO.
    factory { ScanInfoMapper(get(), get(), get(), get(), Dispatchers.Default) }
    factory { BatchScanDependencies(get(), get(), get(), Dispatchers.Default) }
    factory { BatchPresentation(get(), get()) }
    factory { AppPreferencesHolder(get()) }
    factory { AppPreferencesSource(get()) }
    factory { ErrorRepositoryHolder(get()) }
    factory { AnalyticsHolder(get()) }
    // Both the batch id and the scan type come from the ScanFragmentArgs passed at injection; the
    // other arguments are resolved from the graph.
    viewModel { params ->
        val args = params.get<ScanFragmentArgs>()
        ScanViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), args.batchId, args.scanType)
    }

    // upload queue: the workers' use cases and their error handlers
    single { WorkerDataFactory() }
    // Bound only as WorkerManager, so the scheduler is reached through that interface.
    single<WorkerManager> { BatchWorkScheduler(androidApplication(), get()) }
    // The container API repository is OrderSearchSource, which talks to the gateway server.
    single<ContainerApiRepository> { OrderSearchSource(get(GATEWAY), Dispatchers.IO) }
    // A single, so each handler and use case that resolves CartCache shares one cache.
    single { CartCache() }
    // The error handlers and upload use cases are factories; each request builds a new instance,
    // whose own dependencies are shared or fresh according to their definitions.
    factory { BatchErrorHandler(get(), get(), get(), get()) }
    factory { BatchNetworkErrorHandler(get(), get()) }
    factory { BoxErrorHandler(get(), get(), get(), get()) }
    factory { ContainerStatusErrorRecorder(get(), get(), get(), get(), get()) }
    factory { ContainerBatchErrorTimedRecorder(get(), get(), get(), get(), get()) }
    factory { ContainerErrorRecorder(get(), get(), get(), get(), get()) }
    factory { ContainerBatchErrorRecorder(get(), get(), get(), get(), get()) }
    factory { ContainerLinkDropErrorHandler(get(), get(), get(), get(), get(), get()) }
    factory { ContainerPalletBarcodeErrorHandler(get(), get(), get(), get(), get(), get()) }
    // CreateBatchUseCase is app.batch.BatchSubmitter under an alias, distinct from
    // app.batch3.BatchSubmitter in the dashboard section.
    factory { CreateBatchUseCase(get(), get(), get()) }
    factory { BatchSyncUseCase(get(), get(), get()) }
    factory { BoxCreationUseCase(get(), get(), get(), get(), get(), get()) }
    factory { BoxContainerSyncUseCase(get(), get(), get(), get(), get()) }
    factory { ContainerCompletionUseCase(get(), get(), get(), get()) }
    factory { ContainerCloseUseCase(get(), get(), get()) }
    factory { ContainerDeleteUseCase(get(), get(), get()) }
    factory { ContainerSyncUseCase(get(), get(), get()) }
    factory { PalletSyncUseCase(get(), get(), get(), get()) }

    // background work
    single { SyncController(androidContext()) }
}
