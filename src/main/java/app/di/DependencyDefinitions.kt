/*
 * Defines one factory lambda per injected type. Each lambda receives a Scope and a
 * DefinitionParameters, ignores the parameters, and builds a new instance by asking the scope for
 * each constructor argument. Nothing here runs until some caller invokes a lambda with a scope,
 * and every type requested then has to be obtainable from that scope. A scope.get() call inside
 * one lambda may in turn be answered by another definition in this object, so resolving one type
 * can lead to building others first.
 */
package app.di

import app.apollo.RequestExecutor
import app.batch.BatchApiSyncUseCase
import app.batch.BatchSyncUseCase
import app.batch.BatchSyncUseCase2
import app.batch.BoxContainerSyncUseCase
import app.batch.ContainerCompletionUseCase
import app.batch.PalletSyncUseCase
import app.batch.repository.WarehouseApiRepository
import app.batch3.AddBox
import app.batch3.AppPreferencesStore
import app.batch3.BatchReportGenerator
import app.batch3.DashboardHolder
import app.batch3.RetryScanItemUseCase
import app.batch3.ShipmentStore
import app.error.BatchNetworkErrorHandler
import app.error.BoxErrorHandler
import app.error.ContainerErrorRecorder
import app.error.ContainerStatusErrorRecorder
import app.error.HubConfig
import app.auth.AuthChecks
import app.auth.AuthTokenRefresher
import app.auth.TokenStorage
import app.config.AppConfig
import app.coroutines.CoroutineRunner
import app.dispatch.dispatcherType
import app.image.ImageLoader
import app.parameters.DefinitionParameters
import app.scan2.AppHelper
import app.scan2.BoxMapper
import app.scan2.BoxStatusMapper
import app.scan2.BoxStatusMapper2
import app.scan2.ScanEntryMapper
import app.scan2.ViewUtils
import app.scope.Scope
import app.support.TimeProvider
import com.eldaza.partners.scan.auth.JwtTokenParser

/**
 * Every member is a val of function type, so each lambda object is created once with the object,
 * while every invocation runs its constructor again. Whether the results are reused or rebuilt is
 * decided by whoever calls the lambda, not here.
 */
object DependencyDefinitions {

    /**
     * Named arguments tie each scope.get() to one constructor parameter, and Kotlin infers get's
     * type argument from that parameter's declared type. Reordering the arguments therefore
     * changes only the order of lookups, not which dependency each parameter receives.
     */
    val definition0: (Scope, DefinitionParameters) -> ShipmentStore =
        { scope: Scope, _ ->
            ShipmentStore(
                shipmentSource = scope.get(),
                featureToggles = scope.get(),
                layout = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    val definition1: (Scope, DefinitionParameters) -> BatchReportGenerator =
        { scope: Scope, _ ->
            BatchReportGenerator(
                boxRepository = scope.get(),
                shipmentSource = scope.get(),
                resources = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    val definition2: (Scope, DefinitionParameters) -> AppPreferencesStore =
        { scope: Scope, _ ->
            AppPreferencesStore(
                featureToggles = scope.get(),
            )
        }

    val definition3: (Scope, DefinitionParameters) -> RetryScanItemUseCase =
        { scope: Scope, _ ->
            RetryScanItemUseCase(
                errorRepository = scope.get(),
                productRepository = scope.get(),
                resetBatch = scope.get(),
                retryLinkPalletBarcode = scope.get(),
                removePalletBarcode = scope.get(),
                retryLinkDropTrailer = scope.get(),
                retryRemoveDropTrailer = scope.get(),
            )
        }

    val definition4: (Scope, DefinitionParameters) -> AddBox =
        { scope: Scope, _ ->
            AddBox(
                boxRepository = scope.get(),
                errorRepository = scope.get(),
            )
        }

    /**
     * Types with no-argument constructors still accept both parameters and mark the scope as
     * unused with _. This keeps every definition the same (Scope, DefinitionParameters) function
     * type.
     */
    val definition5: (Scope, DefinitionParameters) -> ScanEntryMapper =
        { _: Scope, _ ->
            ScanEntryMapper()
        }

    /**
     * Both arguments pass an explicit type argument together with a qualifier built by
     * dispatcherType(). Inference alone would yield only the type, with no qualifier, so both
     * parts are needed here.
     */
    val definition6: (Scope, DefinitionParameters) -> WarehouseApiRepository =
        { scope: Scope, _ ->
            WarehouseApiRepository(
                requestExecutor = scope.get<RequestExecutor>(
                    qualifier = Address.WAREHOUSE.dispatcherType(),
                ),
                runner = scope.get<CoroutineRunner>(
                    qualifier = DispatcherKind.IO.dispatcherType(),
                ),
            )
        }

    /**
     * statusMapper is looked up by its declared parameter type. The code here does not tie it to
     * BoxStatusMapper or BoxStatusMapper2, even though both have factories in this object.
     */
    val definition7: (Scope, DefinitionParameters) -> BoxMapper =
        { scope: Scope, _ ->
            BoxMapper(
                statusMapper = scope.get(),
            )
        }

    val definition8: (Scope, DefinitionParameters) -> BoxStatusMapper =
        { scope: Scope, _ ->
            BoxStatusMapper(
                vector = scope.get(),
            )
        }

    val definition9: (Scope, DefinitionParameters) -> BoxStatusMapper2 =
        { _: Scope, _ ->
            BoxStatusMapper2()
        }

    val definition10: (Scope, DefinitionParameters) -> AppHelper =
        { _: Scope, _ ->
            AppHelper()
        }

    val definition11: (Scope, DefinitionParameters) -> ViewUtils =
        { _: Scope, _ ->
            ViewUtils()
        }

    /**
     * BatchSyncUseCase, BatchApiSyncUseCase and BatchSyncUseCase2 are separate types with separate
     * factories and partly different constructor arguments. A change to one factory does not
     * affect the others.
     */
    val definition12: (Scope, DefinitionParameters) -> BatchSyncUseCase =
        { scope: Scope, _ ->
            BatchSyncUseCase(
                batchRepository = scope.get(),
                batchApiRepository = scope.get(),
                errorHandler = scope.get(),
            )
        }

    /**
     * JwtTokenParser comes from a package outside app, yet it is built here like the app types,
     * with its decoder taken from the scope.
     */
    val definition13: (Scope, DefinitionParameters) -> JwtTokenParser =
        { scope: Scope, _ ->
            JwtTokenParser(
                decoder = scope.get(),
            )
        }

    val definition14: (Scope, DefinitionParameters) -> TokenStorage =
        { _: Scope, _ ->
            TokenStorage()
        }

    /**
     * AuthChecks needs four lookups to succeed in the scope before construction.
     * AuthTokenRefresher below then asks the scope for an authChecks argument, so building it can
     * involve this factory as well.
     */
    val definition15: (Scope, DefinitionParameters) -> AuthChecks =
        { scope: Scope, _ ->
            AuthChecks(
                store = scope.get(),
                parser = scope.get(),
                time = scope.get(),
                config = scope.get(),
            )
        }

    val definition16: (Scope, DefinitionParameters) -> AuthTokenRefresher =
        { scope: Scope, _ ->
            AuthTokenRefresher(
                store = scope.get(),
                queryBuilder = scope.get(),
                authChecks = scope.get(),
            )
        }

    /**
     * The value returned by get is discarded. The call exists only so that AppConfig is resolved
     * in the scope before the loader is constructed.
     */
    val definition17: (Scope, DefinitionParameters) -> ImageLoader =
        { scope: Scope, _ ->
            // The config is resolved first; the loader itself takes no arguments.
            scope.get<AppConfig>()
            ImageLoader()
        }

    val definition18: (Scope, DefinitionParameters) -> TimeProvider =
        { _: Scope, _ ->
            TimeProvider()
        }

    /**
     * networkErrorBus is requested by ShipmentStore, BatchReportGenerator, this handler and
     * several recorders below. Whether they all share one instance depends on how the scope binds
     * that type, not on this object.
     */
    val definition19: (Scope, DefinitionParameters) -> BoxErrorHandler =
        { scope: Scope, _ ->
            BoxErrorHandler(
                boxRepository = scope.get(),
                errorRepository = scope.get(),
                cartCache = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    val definition20: (Scope, DefinitionParameters) -> BoxContainerSyncUseCase =
        { scope: Scope, _ ->
            BoxContainerSyncUseCase(
                boxRepository = scope.get(),
                batchRepository = scope.get(),
                containerApiRepository = scope.get(),
                statusErrorRecorder = scope.get(),
                analytics = scope.get(),
            )
        }

    val definition21: (Scope, DefinitionParameters) -> ContainerCompletionUseCase =
        { scope: Scope, _ ->
            ContainerCompletionUseCase(
                boxRepository = scope.get(),
                batchRepository = scope.get(),
                containerApiRepository = scope.get(),
                errorRecorder = scope.get(),
            )
        }

    /**
     * BatchApiSyncUseCase asks for batchNetworkErrorHandler, while BatchNetworkErrorHandler's
     * factory appears after it. Declaration order inside the object does not matter, because
     * lookups happen only when a lambda is invoked.
     */
    val definition22: (Scope, DefinitionParameters) -> BatchApiSyncUseCase =
        { scope: Scope, _ ->
            BatchApiSyncUseCase(
                batchRepository = scope.get(),
                batchApiRepository = scope.get(),
                batchNetworkErrorHandler = scope.get(),
            )
        }

    val definition23: (Scope, DefinitionParameters) -> BatchNetworkErrorHandler =
        { scope: Scope, _ ->
            BatchNetworkErrorHandler(
                batchRepository = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    /**
     * PalletSyncUseCase asks for errorHandler and analytics by parameter type. Which concrete
     * handler it receives depends on that declared type, not on the handler factories listed
     * nearby.
     */
    val definition24: (Scope, DefinitionParameters) -> PalletSyncUseCase =
        { scope: Scope, _ ->
            PalletSyncUseCase(
                batchRepository = scope.get(),
                containerApiRepository = scope.get(),
                errorHandler = scope.get(),
                analytics = scope.get(),
            )
        }

    val definition25: (Scope, DefinitionParameters) -> BatchSyncUseCase2 =
        { scope: Scope, _ ->
            BatchSyncUseCase2(
                batchRepository = scope.get(),
                batchApiRepository = scope.get(),
                boxRepository = scope.get(),
                sqlQueryBuilder = scope.get(),
                remoteBatchMapper = scope.get(),
            )
        }

    /**
     * ContainerStatusErrorRecorder and ContainerErrorRecorder below request the same five
     * dependencies in the same order. Only their result types distinguish the two factories.
     */
    val definition26: (Scope, DefinitionParameters) -> ContainerStatusErrorRecorder =
        { scope: Scope, _ ->
            ContainerStatusErrorRecorder(
                batchRepository = scope.get(),
                errorRepository = scope.get(),
                time = scope.get(),
                cartCache = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    val definition27: (Scope, DefinitionParameters) -> ContainerErrorRecorder =
        { scope: Scope, _ ->
            ContainerErrorRecorder(
                batchRepository = scope.get(),
                errorRepository = scope.get(),
                time = scope.get(),
                cartCache = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    /**
     * HubConfig requests the same five dependencies as the two recorders, plus an authenticate
     * argument that is resolved by its declared type.
     */
    val definition28: (Scope, DefinitionParameters) -> HubConfig =
        { scope: Scope, _ ->
            HubConfig(
                batchRepository = scope.get(),
                errorRepository = scope.get(),
                time = scope.get(),
                cartCache = scope.get(),
                authenticate = scope.get(),
                networkErrorBus = scope.get(),
            )
        }

    /**
     * DashboardHolder depends on a single lookup. If dashboardItemsSource cannot be obtained from
     * the scope, no instance can be built.
     */
    val definition29: (Scope, DefinitionParameters) -> DashboardHolder =
        { scope: Scope, _ ->
            DashboardHolder(
                dashboardItemsSource = scope.get(),
            )
        }
}
