/*
 * Builds the app's objects for Koin, with one class standing in for many definition lambdas. Each
 * companion field is a DefinitionFactory2 holding a fixed index, and invoke switches on that index
 * to construct the matching object. Most dependencies come from the Koin Scope through get(), and
 * some use the named IO dispatcher qualifier. Caller-supplied values such as batch UUIDs come from
 * ParametersHolder, so those definitions must be resolved with parameters passed in the order
 * their branches read them. Branch 3 also keeps a process-wide scanner holder that lives across
 * calls.
 */
package app.di

import app.auth2.AuthViewModel
import app.barcode.BarcodeReader
import app.batch2.DashboardItemOptionsViewModel
import app.cart.CartViewModel
import app.feedback.FeedbackHelper
import app.feedback.PlayStoreLauncher
import app.scan2.BoxStatusMapper2
import app.scan2.ScanItemMapper
import app.scan2.ViewUtils
import app.orders.OrderViewModel
import app.pallet.PalletViewModel
import app.resources.DeviceContextProvider
import app.scan.control.ScanViewModel
import app.scan.jwt.DashboardItem
import app.scandetails.ScanDetailsViewModel
import app.scanners.ScannersViewModel
import app.summary.BatchSummaryViewModel
import app.todayorders.ui.ProductViewModel
import app.worker.BatchWorkScheduler
import app.worker.WorkerDataFactory
import cart.CartCache
import cart.CartDataSource
import cart.NetworkErrorBus
import com.eldaza.partners.scan.model.ScanType
import login.LoginViewModel
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import scan.ScanConfig
import scan.report.BatchReportViewModel
import scan.report.ScanReportViewModel
import scanner.BarcodeScanner
import scanner.BarcodeScannerHolder
import scanner.config.ScannerConfig
import scanner.provider.ScannerCallbacks
import wrapper.KoinWrapper

/**
 * The class itself has the function type Koin accepts as a definition, so one type covers every
 * definition here. The index is fixed at construction and only picks the branch in invoke.
 */
class DefinitionFactory2(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each field is a ready instance for the module code to pass. For example,
     * scanDetailsViewModelFactory holds 6, which routes invoke to the ScanDetailsViewModel branch.
     * These numbers must stay in step with the when branches, or a definition silently builds the
     * wrong type.
     */
    companion object {
        @JvmField val playStoreLauncherFactory = DefinitionFactory2(0)
        @JvmField val feedbackHelperFactory = DefinitionFactory2(1)
        @JvmField val deviceContextFactory = DefinitionFactory2(2)
        @JvmField val barcodeReaderFactory = DefinitionFactory2(3)
        @JvmField val scanConfigFactory = DefinitionFactory2(4)
        @JvmField val batchSummaryFactory = DefinitionFactory2(5)
        @JvmField val scanDetailsViewModelFactory = DefinitionFactory2(6)
        @JvmField val loginViewModelFactory = DefinitionFactory2(7)
        @JvmField val productViewModelFactory = DefinitionFactory2(8)
        @JvmField val authViewModelFactory = DefinitionFactory2(9)
        @JvmField val orderViewModelFactory = DefinitionFactory2(10)
        @JvmField val cartViewModelFactory = DefinitionFactory2(11)
        @JvmField val scanViewModelFactory = DefinitionFactory2(12)
        @JvmField val scannersViewModelFactory = DefinitionFactory2(13)
        @JvmField val dashboardItemOptionsViewModelFactory = DefinitionFactory2(14)
        @JvmField val scanReportViewModelFactory = DefinitionFactory2(15)
        @JvmField val batchReportViewModelFactory = DefinitionFactory2(16)
        @JvmField val palletViewModelFactory = DefinitionFactory2(17)
        @JvmField val batchWorkSchedulerFactory = DefinitionFactory2(18)
        @JvmField val workerDataFactoryFactory = DefinitionFactory2(19)
        @JvmField val cartCacheFactory = DefinitionFactory2(20)
        @JvmField val networkErrorBusFactory = DefinitionFactory2(21)
        @JvmField val cartDataSourceFactory = DefinitionFactory2(22)
        @JvmField val batchMapperFactory = DefinitionFactory2(23)
        @JvmField val batchErrorMapperFactory = DefinitionFactory2(24)
        @JvmField val boxMapperFactory = DefinitionFactory2(25)
        @JvmField val viewUtilsFactory = DefinitionFactory2(26)
        @JvmField val boxStatusMapper2Factory = DefinitionFactory2(27)
        @JvmField val containerTypeMapperFactory = DefinitionFactory2(28)
        @JvmField val scanItemMapperFactory = DefinitionFactory2(29)
    }

    /**
     * The return type is Any, so a mismatch between an index and the type it is registered under
     * surfaces only when the object is resolved. Any index outside 0 to 28 falls to else and
     * yields ScanItemMapper, so 29 and 99 behave the same.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        // androidApplication needs the Application to have been registered with Koin at start-up.
        // appConfig is looked up by the type of that constructor parameter.
        0 -> PlayStoreLauncher(
            context = scope.androidApplication(),
            appConfig = scope.get()
        )
        // The three positional get calls each resolve by the type of the matching constructor
        // parameter, so their order follows the constructor's signature.
        1 -> FeedbackHelper(scope.get(), scope.get(), scope.get())
        2 -> DeviceContextProvider(scope.androidContext())
        3 -> {
            val context = scope.androidContext()
            // Lazily creates the shared scanner component on first use
            val holder: KoinWrapper = synchronized(BarcodeScannerHolder::class.java) {
                // Locking on the class object makes the null check and the assignment one step.
                // Concurrent resolutions therefore create at most one KoinWrapper. Later calls
                // reuse that wrapper, so the config below takes effect only on the first call.
                if (BarcodeScannerHolder.instance == null) {
                    // The application context is preferred because the holder outlives this call.
                    // The call falls back to the given context when applicationContext is null.
                    val config = ScannerConfig(26, context.applicationContext ?: context)
                    BarcodeScannerHolder.instance = KoinWrapper(config)
                }
                BarcodeScannerHolder.instance
            }
            // Both casts are checked at run time. A provider that is not ScannerCallbacks, or a
            // result that is not BarcodeScanner, throws ClassCastException while this definition
            // resolves.
            BarcodeReader(
                scanner = (holder.provider as ScannerCallbacks).get() as BarcodeScanner
            )
        }
        4 -> ScanConfig(
            remoteConfigReader = scope.get(),
            resources = scope.get()
        )
        // The batch UUID must be the first parameter. The dispatcher needs a definition registered
        // under the IO qualifier; an unqualified dispatcher would not match.
        5 -> BatchSummaryViewModel(
            batchUuid = parameters.get<String>(0),
            repository = scope.get(),
            transformer = scope.get(),
            resources = scope.get(),
            ioDispatcher = scope.get(named(DispatcherType.IO))
        )
        // The String is read from parameter position 0 even though it is the last constructor
        // argument.
        6 -> ScanDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters.get<String>(0)
        )
        // The version string is taken from the caller's parameters, not from the scope.
        7 -> LoginViewModel(
            config = scope.get(),
            version = parameters.get<String>(0),
            userPreferences = scope.get(),
            analytics = scope.get()
        )
        8 -> ProductViewModel(
            dashboardFetcher = scope.get(),
            resources = scope.get()
        )
        9 -> AuthViewModel(
            dashboardFetcher = scope.get(),
            analytics = scope.get(),
            androidIdProvider = scope.get(),
            permissionChecker = scope.get(),
            externalLauncher = scope.get(),
            appExitCoordinator = scope.get()
        )
        10 -> OrderViewModel(
            authService = scope.get(),
            authStorage = scope.get(),
            appConfig = scope.get(),
            authConfig = scope.get(),
            networkMonitor = scope.get(),
            analytics = scope.get(),
            sessionValidator = scope.get(),
            batchPurger = scope.get(),
            syncBatches = scope.get(),
            userPreferences = scope.get(),
            feedbackHelper = scope.get()
        )
        11 -> CartViewModel(
            errorCleaner = scope.get(),
            errorRepositoryHolder = scope.get(),
            carrierClassifier = scope.get(),
            analytics = scope.get(),
            batchSyncer = scope.get(),
            toastHelper = scope.get(),
            batchUuid = parameters.get<String>(0),
            networkMonitor = scope.get(),
            resources = scope.get()
        )
        // Two caller parameters are read: the batch UUID at position 0 and the ScanType at
        // position 1. Callers must pass them in that order, as in parametersOf(uuid, type).
        12 -> ScanViewModel(
            boxScanHandler = scope.get(),
            scanItemMapper = scope.get(),
            scanFlags = scope.get(),
            dismissScanUseCase = scope.get(),
            containerScanHandler = scope.get(),
            appPreferencesHolder = scope.get(),
            preferences = scope.get(),
            preferencesHolder = scope.get(),
            analytics = scope.get(),
            batchSyncer = scope.get(),
            toastHelper = scope.get(),
            batchUuid = parameters.get<String>(0),
            scanType = parameters.get<ScanType>(1),
            networkStatusHolder = scope.get(),
            presentationResources = scope.get(),
            errorRepositoryHolder = scope.get()
        )
        // isFirstLaunch is the only caller parameter and must be a Boolean at position 0.
        13 -> ScannersViewModel(
            setup = scope.get(),
            scanLogger = scope.get(),
            boxStatusChecker = scope.get(),
            appConfig = scope.get(),
            authConfig = scope.get(),
            networkMonitor = scope.get(),
            analytics = scope.get(),
            batchPurger = scope.get(),
            batchCounter = scope.get(),
            authStorage = scope.get(),
            resources = scope.get(),
            isFirstLaunch = parameters.get<Boolean>(0),
            feedbackHelper = scope.get(),
            toastHelper = scope.get(),
            scanFlags = scope.get()
        )
        // The DashboardItem comes from parameter position 0 and goes first. The eight dependencies
        // after it resolve by constructor parameter type.
        14 -> DashboardItemOptionsViewModel(
            parameters.get<DashboardItem>(0),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        // Like branch 5, this needs the IO-qualified dispatcher. It takes no caller parameters.
        15 -> ScanReportViewModel(
            repository = scope.get(),
            reportBuilder = scope.get(),
            resources = scope.get(),
            analytics = scope.get(),
            reportUploader = scope.get(),
            coroutineDispatcher = scope.get(named(DispatcherType.IO)),
            userPreferences = scope.get()
        )
        // This String is looked up by its type rather than by position, so the first String among
        // the passed parameters is used.
        16 -> BatchReportViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named(DispatcherType.IO)),
            parameters.get<String>()
        )
        // The caller's String at position 0 is the first argument. The IO-qualified dispatcher
        // comes last.
        17 -> PalletViewModel(
            parameters.get<String>(0),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named(DispatcherType.IO))
        )
        // Like branch 0, this needs the Android Application registered with Koin.
        18 -> BatchWorkScheduler(
            application = scope.androidApplication(),
            worker = scope.get()
        )
        // Branches 19 to 28 build objects with no constructor arguments or only scope
        // dependencies, so they need no caller parameters.
        19 -> WorkerDataFactory()
        20 -> CartCache()
        // The cart API is resolved from the scope by type.
        21 -> NetworkErrorBus(cartApi = scope.get())
        22 -> CartDataSource()
        // Two scope dependencies, resolved positionally by constructor parameter type.
        23 -> BatchMapper(scope.get(), scope.get())
        24 -> BatchErrorMapper()
        25 -> BoxMapper()
        26 -> ViewUtils()
        27 -> BoxStatusMapper2()
        28 -> ContainerTypeMapper()
        else -> ScanItemMapper(resources = scope.get())
    }
}
