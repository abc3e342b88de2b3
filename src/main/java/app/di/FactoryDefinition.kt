/*
 * Builds application objects for a dependency scope, one object type for each integer index. Each
 * call to invoke branches on the fixed index, looks up every constructor argument from the given
 * scope by class, and returns a new instance of that branch's type. The definition parameters are
 * never read. Several branches resolve types that other branches construct, such as
 * LinkDropTrailer, ContainerErrorCleaner, PalletErrorResolver and BatchSyncer. Those types must
 * therefore be resolvable from the scope whenever a dependent branch runs. The companion publishes
 * one shared instance for each index from 0 to 29.
 */
package app.di

import app.auth.AuthStateManager
import app.auth2.WorkerManager
import app.batch3.AppPreferencesHolder
import app.batch3.AppPreferencesSource
import app.batch3.AppUpdateChecker
import app.batch3.BarcodeSanitizer
import app.batch3.BatchLocalStore
import app.batch3.BatchPresentation
import app.batch3.BatchRenamer
import app.batch3.BatchScanDependencies
import app.batch3.BatchShipper
import app.batch3.BatchSubmitter
import app.batch3.BatchSyncer
import app.batch3.BatchTitleProvider
import app.batch3.BatchTitleProvider2
import app.batch3.BoxCreator
import app.batch3.ContainerErrorCleaner
import app.batch3.DropTrailerRemover
import app.batch3.FeedbackReportBuilder
import app.batch3.FeedbackReportBuilder2
import app.batch3.LinkDropTrailer
import app.batch3.LinkPallet
import app.batch3.OrderSummaryLoader
import app.batch3.PalletErrorResolver
import app.batch3.RemovePalletBarcodeUseCase
import app.batch3.ReportBuilder
import app.batch3.ResetBatch
import app.batch3.RetryAllErrorsUseCase
import app.batch3.RetryLinkDropTrailerUseCase
import app.batch3.RetryLinkPalletBarcodeUseCase
import app.batch3.RetryScanItemUseCase
import app.batch3.ScanInfoMapper
import app.batch3.ShipmentRepository
import app.batch3.SyncBatchesUseCase
import app.batch3.UrlEncodingDependencies
import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.boxes.BoxOrderSource
import app.boxes.BoxRepository
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.boxes.OrderApiRepository
import app.config.AppConfig
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.network.NetworkErrorBus
import app.network.NetworkStatus
import app.parameters.DefinitionParameters
import app.scan2.ContainerMapper
import app.scan2.ScanItemMapper
import app.scope.Scope
import app.util.ServiceMarker
import app.util.TimeProvider
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers

// Factory definitions resolved from a scope; index selects which object gets built.
class FactoryDefinition(private val index: Int) : Lambda<Any>(2),
    Function2<Scope, DefinitionParameters, Any> {

    /**
     * Dependencies are looked up from p1 on every call, so each invocation constructs a new
     * top-level object. Whether the dependencies themselves are shared depends on what p1.get
     * returns. Because p2 is ignored in every branch, nothing passed as definition parameters can
     * change what gets built.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // Indices 0 to 28 each match one explicit branch. Every other value falls through to the
        // else branch and builds a ShipmentRepository; that includes 29, held by FACTORY_29, and
        // any negative number.
        return when (index) {
            // Constructor arguments are passed by name, so their order here does not have to
            // follow the constructor's parameter order.
            0 -> ResetBatch(
                errorRepository = p1.get(null, ErrorRepository::class, null),
                batchRepository = p1.get(null, BatchRepository::class, null),
                boxRepository = p1.get(null, BoxRepository::class, null),
                workerManager = p1.get(null, WorkerManager::class, null),
            )

            // Dispatchers.Default is passed directly rather than resolved from p1. A different
            // dispatcher therefore cannot be supplied through the scope, here or at index 4.
            1 -> ScanInfoMapper(
                batchRepository = p1.get(null, BatchRepository::class, null),
                boxRepository = p1.get(null, BoxRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                scanItemMapper = p1.get(null, ScanItemMapper::class, null),
                coroutineDispatchers = Dispatchers.Default
            )

            // Indices 2, 8 and 9 take the same four dependencies. Index 13 later resolves this
            // LinkDropTrailer type from the scope.
            2 -> LinkDropTrailer(
                workerManager = p1.get(null, WorkerManager::class, null),
                containerRepository = p1.get(null, ContainerRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                timeProvider = p1.get(null, TimeProvider::class, null),
            )

            // Uses WorkerManager and TimeProvider alongside BatchRepository, the same pairing that
            // indices 2, 8 and 9 use with their container repository.
            3 -> BatchRenamer(
                workerManager = p1.get(null, WorkerManager::class, null),
                batchRepository = p1.get(null, BatchRepository::class, null),
                timeProvider = p1.get(null, TimeProvider::class, null),
            )

            // Takes the same dependencies as index 1 except BatchRepository, and uses the same
            // directly passed dispatcher.
            4 -> BatchScanDependencies(
                boxRepository = p1.get(null, BoxRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                scanItemMapper = p1.get(null, ScanItemMapper::class, null),
                coroutineDispatchers = Dispatchers.Default
            )

            // Resolves NetworkErrorBus, which indices 5, 17, 23, 24, 25 and 27 all take from the
            // scope.
            5 -> BatchShipper(
                batchRepository = p1.get(null, BatchRepository::class, null),
                boxRepository = p1.get(null, BoxRepository::class, null),
                boxOrderSource = p1.get(null, BoxOrderSource::class, null),
                networkErrorBus = p1.get(null, NetworkErrorBus::class, null),
            )

            // No branch in this class builds RetryScanItemUseCase, so p1 must be able to supply it
            // from elsewhere. Indices 24 and 25 depend on it in the same way.
            6 -> RetryAllErrorsUseCase(
                errorRepository = p1.get(null, ErrorRepository::class, null),
                retryScanItemUseCase = p1.get(null, RetryScanItemUseCase::class, null),
            )

            // PresentationResources fills the statusTextProvider parameter. The same scope type
            // also fills appVersionStatusProvider at index 15.
            7 -> BatchPresentation(
                batchRepository = p1.get(null, BatchRepository::class, null),
                statusTextProvider = p1.get(null, PresentationResources::class, null),
            )

            // Index 14 resolves this ContainerErrorCleaner type, so that branch depends on this
            // one being resolvable.
            8 -> ContainerErrorCleaner(
                workerManager = p1.get(null, WorkerManager::class, null),
                containerRepository = p1.get(null, ContainerRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                timeProvider = p1.get(null, TimeProvider::class, null),
            )

            // Index 12 resolves this PalletErrorResolver type from the scope.
            9 -> PalletErrorResolver(
                workerManager = p1.get(null, WorkerManager::class, null),
                containerRepository = p1.get(null, ContainerRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                timeProvider = p1.get(null, TimeProvider::class, null),
            )

            // Indices 10, 21 and 28 resolve the identical trio of PresentationResources,
            // UserPreferences and AppConfig, each for a different builder type.
            10 -> ReportBuilder(
                presentationResources = p1.get(null, PresentationResources::class, null),
                userPreferences = p1.get(null, UserPreferences::class, null),
                appConfig = p1.get(null, AppConfig::class, null),
            )

            // LinkPallet is not constructed by any branch here, so the scope must provide it
            // independently.
            11 -> RetryLinkPalletBarcodeUseCase(
                linkPallet = p1.get(null, LinkPallet::class, null),
            )

            // Depends on the PalletErrorResolver type that index 9 constructs.
            12 -> RemovePalletBarcodeUseCase(
                palletErrorResolver = p1.get(null, PalletErrorResolver::class, null),
            )

            // Depends on the LinkDropTrailer type that index 2 constructs.
            13 -> RetryLinkDropTrailerUseCase(
                linkDropTrailer = p1.get(null, LinkDropTrailer::class, null),
            )

            // Depends on the ContainerErrorCleaner type that index 8 constructs.
            14 -> DropTrailerRemover(
                containerErrorCleaner = p1.get(null, ContainerErrorCleaner::class, null),
            )

            // Uses the same UserPreferences and AppConfig lookups as index 10. Here
            // PresentationResources is bound to the appVersionStatusProvider parameter instead.
            15 -> AppUpdateChecker(
                userPreferences = p1.get(null, UserPreferences::class, null),
                appConfig = p1.get(null, AppConfig::class, null),
                appVersionStatusProvider = p1.get(null, PresentationResources::class, null),
            )

            // This is the only explicit branch with no scope lookups; it builds BarcodeSanitizer
            // with its no-argument constructor.
            16 -> BarcodeSanitizer()
            // Combines the local BatchRepository with BatchApiRepository and WorkerManager, the
            // same three that index 24 also resolves, except for WorkerManager.
            17 -> BatchSubmitter(
                batchRepository = p1.get(null, BatchRepository::class, null),
                batchApiRepository = p1.get(null, BatchApiRepository::class, null),
                workerManager = p1.get(null, WorkerManager::class, null),
                networkErrorBus = p1.get(null, NetworkErrorBus::class, null),
            )

            // Indices 18 and 19 each need only UserPreferences.
            18 -> AppPreferencesSource(
                userPreferences = p1.get(null, UserPreferences::class, null),
            )

            19 -> AppPreferencesHolder(
                userPreferences = p1.get(null, UserPreferences::class, null),
            )

            // Indices 20 and 22 take identical dependencies, BatchRepository and
            // PresentationResources.
            20 -> BatchTitleProvider2(
                batchRepository = p1.get(null, BatchRepository::class, null),
                presentationResources = p1.get(null, PresentationResources::class, null),
            )

            // Takes the same three dependencies as indices 10 and 28.
            21 -> FeedbackReportBuilder(
                presentationResources = p1.get(null, PresentationResources::class, null),
                userPreferences = p1.get(null, UserPreferences::class, null),
                appConfig = p1.get(null, AppConfig::class, null),
            )

            22 -> BatchTitleProvider(
                batchRepository = p1.get(null, BatchRepository::class, null),
                presentationResources = p1.get(null, PresentationResources::class, null),
            )

            // Same four-lookup shape as index 5, with ErrorRepository in place of BatchRepository.
            23 -> BoxCreator(
                boxRepository = p1.get(null, BoxRepository::class, null),
                boxOrderSource = p1.get(null, BoxOrderSource::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                networkErrorBus = p1.get(null, NetworkErrorBus::class, null),
            )

            // This is the widest branch, with nine lookups including ContainerMapper and
            // NetworkStatus. Index 25 resolves this BatchSyncer type from the scope.
            24 -> BatchSyncer(
                batchRepository = p1.get(null, BatchRepository::class, null),
                batchApiRepository = p1.get(null, BatchApiRepository::class, null),
                boxRepository = p1.get(null, BoxRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                batchLocalStore = p1.get(null, BatchLocalStore::class, null),
                networkStatus = p1.get(null, NetworkStatus::class, null),
                containerMapper = p1.get(null, ContainerMapper::class, null),
                retryScanItemUseCase = p1.get(null, RetryScanItemUseCase::class, null),
                networkErrorBus = p1.get(null, NetworkErrorBus::class, null),
            )

            // Depends on BatchSyncer from index 24, and also resolves several of the repositories
            // that BatchSyncer itself takes.
            25 -> SyncBatchesUseCase(
                batchSyncer = p1.get(null, BatchSyncer::class, null),
                batchRepository = p1.get(null, BatchRepository::class, null),
                batchApiRepository = p1.get(null, BatchApiRepository::class, null),
                errorRepository = p1.get(null, ErrorRepository::class, null),
                retryScanItemUseCase = p1.get(null, RetryScanItemUseCase::class, null),
                networkErrorBus = p1.get(null, NetworkErrorBus::class, null),
            )

            // This is the only branch using AuthStateManager and ServiceMarker.
            26 -> UrlEncodingDependencies(
                presentationResources = p1.get(null, PresentationResources::class, null),
                authStateManager = p1.get(null, AuthStateManager::class, null),
                serviceMarker = p1.get(null, ServiceMarker::class, null),
            )

            // This is the only branch that resolves OrderApiRepository.
            27 -> OrderSummaryLoader(
                orderApiRepository = p1.get(null, OrderApiRepository::class, null),
                presentationResources = p1.get(null, PresentationResources::class, null),
                networkErrorBus = p1.get(null, NetworkErrorBus::class, null),
            )

            // Takes the same dependencies as indices 10 and 21.
            28 -> FeedbackReportBuilder2(
                presentationResources = p1.get(null, PresentationResources::class, null),
                userPreferences = p1.get(null, UserPreferences::class, null),
                appConfig = p1.get(null, AppConfig::class, null),
            )


            else -> ShipmentRepository()
        }
    }

    companion object {
        /**
         * The number in each constant's name equals the index passed to its constructor; for
         * example, FACTORY_7 builds BatchPresentation.
         */
        @JvmField val FACTORY_0 = FactoryDefinition(0)
        @JvmField val FACTORY_1 = FactoryDefinition(1)
        @JvmField val FACTORY_2 = FactoryDefinition(2)
        @JvmField val FACTORY_3 = FactoryDefinition(3)
        @JvmField val FACTORY_4 = FactoryDefinition(4)
        @JvmField val FACTORY_5 = FactoryDefinition(5)
        @JvmField val FACTORY_6 = FactoryDefinition(6)
        @JvmField val FACTORY_7 = FactoryDefinition(7)
        @JvmField val FACTORY_8 = FactoryDefinition(8)
        @JvmField val FACTORY_9 = FactoryDefinition(9)
        @JvmField val FACTORY_10 = FactoryDefinition(10)
        @JvmField val FACTORY_11 = FactoryDefinition(11)
        @JvmField val FACTORY_12 = FactoryDefinition(12)
        @JvmField val FACTORY_13 = FactoryDefinition(13)
        @JvmField val FACTORY_14 = FactoryDefinition(14)
        @JvmField val FACTORY_15 = FactoryDefinition(15)
        @JvmField val FACTORY_16 = FactoryDefinition(16)
        @JvmField val FACTORY_17 = FactoryDefinition(17)
        @JvmField val FACTORY_18 = FactoryDefinition(18)
        @JvmField val FACTORY_19 = FactoryDefinition(19)
        @JvmField val FACTORY_20 = FactoryDefinition(20)
        @JvmField val FACTORY_21 = FactoryDefinition(21)
        @JvmField val FACTORY_22 = FactoryDefinition(22)
        @JvmField val FACTORY_23 = FactoryDefinition(23)
        @JvmField val FACTORY_24 = FactoryDefinition(24)
        @JvmField val FACTORY_25 = FactoryDefinition(25)
        @JvmField val FACTORY_26 = FactoryDefinition(26)
        @JvmField val FACTORY_27 = FactoryDefinition(27)
        @JvmField val FACTORY_28 = FactoryDefinition(28)
        /**
         * Index 29 has no explicit branch, so this constant reaches the else branch and always
         * yields a new ShipmentRepository.
         */
        @JvmField val FACTORY_29 = FactoryDefinition(29)
    }
}
