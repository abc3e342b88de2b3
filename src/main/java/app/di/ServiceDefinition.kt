/*
 * Supplies Koin factory functions: each ServiceDefinition is a function of a Scope and a
 * ParametersHolder. The index passed to its constructor is checked once, when the instance is
 * built, and that choice fixes which lambda the instance delegates to. When the chosen lambda is
 * invoked, it builds or fetches one object. It pulls that object's collaborators from the scope
 * with scope.get, often using a named qualifier to tell endpoints or dispatchers apart. The
 * companion object builds one instance for each index from 0 to 29, and every lambda ignores the
 * ParametersHolder argument.
 */
package app.di

import android.app.Application
import app.adapter.EnumAdapter
import app.analytics.AnalyticsTracker
import app.apollo.RequestExecutor
import app.auth3.AuthConfiguration
import app.auth3.AuthRequestFactory
import app.auth3.AuthStateManager
import app.auth3.IntrospectionContext
import app.authorization.AuthorizationService
import app.batch.model.BatchDatabaseSchema
import app.batch.model.ScanDatabase
import app.batch.repository.SupplierRepositories
import app.batch3.BatchStore
import app.box.BoxStatusColumnAdapter
import app.boxes.BatchOrderSource
import app.boxes.BoxOrderSource
import app.boxes.OrderMutationSource
import app.boxes.OrderQueryDataSource
import app.boxes.OrderRepository
import app.boxes.OrderSearchSource
import app.boxes.SqlQuery
import app.cache.LocalCache
import app.config.RemoteConfigReader
import app.datasource.BatchQueryDataSource
import app.driver.SqlDriver
import app.feedback.FeedbackSender
import app.feedback.PlayStoreConfig
import app.feedback.ReviewDialogHelper
import app.feedback.ToastHelper
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.http.HttpClient
import app.logging.AppLogger
import app.scan2.BoxMapper
import app.scan2.BoxStatusMapper
import app.mappers.ScanMapper
import app.messaging.TokenManager
import app.network.NetworkMonitor
import app.strings.StringCatalog
import app.time.TimeProvider
import app.ui.dialogs.PlaceholderImpl
import app.warehouse.BatchQuery
import app.warehouse.TripleRef
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType
import com.eldaza.partners.whc.data.error.ActionType
import com.eldaza.partners.whc.data.error.ErrorStatus
import com.eldaza.partners.whc.data.error.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin bean definitions, selected by [index].
 */
class ServiceDefinition(
    @JvmField val index: Int,
) : Function2<Scope, ParametersHolder, Any> by when (index) {
    /**
     * Index 0 takes nothing from the scope and returns a new PlaceholderImpl on each invocation.
     */
    0 -> { _, _ ->
        PlaceholderImpl()
    }
    /**
     * Lookups happen only when this lambda runs, and Koin throws if the scope has no definition
     * for any of the three auth types.
     */
    1 -> { scope, _ ->
        AuthRequestFactory(
            scope.get<AuthorizationService>(),
            scope.get<AuthConfiguration>(),
            scope.get<AuthStateManager>(),
        )
    }
    /**
     * Both lookups carry a qualifier, so an unqualified HttpClient or CoroutineDispatcher binding
     * would not satisfy them.
     */
    2 -> { scope, _ ->
        IntrospectionContext(
            scope.get<HttpClient>(named(ApiEndpoint.INTROSPECT)),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    /**
     * Indexes 3 to 5 construct their objects with no dependencies at all.
     */
    3 -> { _, _ ->
        RemoteConfigReader()
    }
    4 -> { _, _ ->
        LocalCache()
    }
    5 -> { _, _ ->
        TokenManager()
    }
    /**
     * Each invocation creates a new driver over the file database.db in the Android context, plus
     * new enum adapters, so whether the database is shared depends on how this definition is
     * registered.
     */
    6 -> { scope, _ ->
        ScanDatabase(
            driver = SqlDriver(
                schema = BatchDatabaseSchema,
                context = scope.androidContext(),
                name = "database.db",
            ),
            // Last argument selects the adapter kind: 0 for batches, 1 for errors
            batchAdapter = TripleRef(
                EnumAdapter(ContainerType.values()),
                EnumAdapter(BatchStatus.values()),
                EnumAdapter(ContainerStatus.values()),
                0,
            ),
            boxAdapter = BoxStatusColumnAdapter(EnumAdapter(BoxStatus.values())),
            errorAdapter = TripleRef(
                EnumAdapter(ActionType.values()),
                EnumAdapter(ErrorStatus.values()),
                EnumAdapter(ErrorType.values()),
                1,
            ),
        )
    }
    /**
     * Indexes 7 to 9 each resolve a ScanDatabase and return one of its query properties, so they
     * need a ScanDatabase definition in the scope.
     */
    7 -> { scope, _ ->
        scope.get<ScanDatabase>().batchQuery
    }
    8 -> { scope, _ ->
        scope.get<ScanDatabase>().boxQuery
    }
    9 -> { scope, _ ->
        scope.get<ScanDatabase>().containerQuery
    }
    /**
     * Wraps whatever BatchQuery the scope resolves for the unqualified type.
     */
    10 -> { scope, _ ->
        BatchQueryDataSource(scope.get<BatchQuery>())
    }
    11 -> { scope, _ ->
        NetworkMonitor(scope.androidContext())
    }
    /**
     * Indexes 12 and 13 ignore the scope and return the library's shared dispatcher objects
     * instead of creating new ones.
     */
    12 -> { _, _ ->
        Dispatchers.IO
    }
    13 -> { _, _ ->
        Dispatchers.Main
    }
    14 -> { _, _ ->
        AppLogger()
    }
    /**
     * The PreferenceStore is constructed here rather than resolved, so each invocation wraps a new
     * store together with the scope's BatchStore.
     */
    15 -> { scope, _ ->
        UserPreferences(PreferenceStore(scope.androidContext()), scope.get<BatchStore>())
    }
    /**
     * Indexes 16 to 19 and 22 all send requests through the GATEWAY-qualified RequestExecutor and
     * run on the IO-qualified dispatcher.
     */
    16 -> { scope, _ ->
        BatchOrderSource(
            scope.get<RequestExecutor>(named(ApiEndpoint.GATEWAY)),
            scope.get<BoxMapper>(),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    17 -> { scope, _ ->
        OrderQueryDataSource(
            scope.get<RequestExecutor>(named(ApiEndpoint.GATEWAY)),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    18 -> { scope, _ ->
        BoxOrderSource(
            scope.get<RequestExecutor>(named(ApiEndpoint.GATEWAY)),
            scope.get<BoxStatusMapper>(),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    19 -> { scope, _ ->
        OrderSearchSource(
            scope.get<RequestExecutor>(named(ApiEndpoint.GATEWAY)),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    /**
     * This repository differs from the gateway sources: it uses the MONOLITH-qualified executor
     * and also needs preferences, a ScanMapper and a TimeProvider.
     */
    20 -> { scope, _ ->
        OrderRepository(
            scope.get<RequestExecutor>(named(ApiEndpoint.MONOLITH)),
            scope.get<UserPreferences>(),
            scope.get<ScanMapper>(),
            scope.get<TimeProvider>(),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    /**
     * This needs the OrderMutationSource from index 22, and the order of the branches does not
     * matter because that lookup happens only when this lambda runs.
     */
    21 -> { scope, _ ->
        SupplierRepositories(
            scope.get<OrderMutationSource>(),
            scope.get<SqlQuery>(),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    22 -> { scope, _ ->
        OrderMutationSource(
            scope.get<RequestExecutor>(named(ApiEndpoint.GATEWAY)),
            scope.get<CoroutineDispatcher>(named(DispatcherType.IO)),
        )
    }
    23 -> { scope, _ ->
        StringCatalog(scope.androidContext())
    }
    /**
     * Ignores the scope, and its value comes from ModuleInitializer.preferencesModule.
     */
    24 -> { _, _ ->
        kotlin.jvm.internal.f_2.b(ModuleInitializer.preferencesModule)
    }
    25 -> { _, _ ->
        AnalyticsTracker()
    }
    26 -> { _, _ ->
        ReviewDialogHelper()
    }
    /**
     * This needs the Application rather than a plain Context, and androidApplication throws if
     * Koin was started without an Android context.
     */
    27 -> { scope, _ ->
        val application: Application = scope.androidApplication()
        ToastHelper(application)
    }
    28 -> { _, _ ->
        FeedbackSender()
    }
    else -> { scope, _ ->
        val application: Application = scope.androidApplication()
        // This point is reached for index 29 and for any other index outside 0 to 28, negative
        // ones included, and each of these builds a PlayStoreConfig from the Application.
        PlayStoreConfig(application)
    }
} {
    // Holds exactly one instance per index from 0 to 29, and only the constructor argument picks
    // the branch; for example, robotDefinition is index 3 and builds a RemoteConfigReader.
    companion object {
        /**
         * Index 0 resolves to the PlaceholderImpl branch.
         */
        @JvmField val firstDefinition = ServiceDefinition(0)
        @JvmField val dashboardDefinition = ServiceDefinition(1)
        @JvmField val routeDefinition = ServiceDefinition(2)
        @JvmField val robotDefinition = ServiceDefinition(3)
        @JvmField val zoneDefinition = ServiceDefinition(4)
        @JvmField val batchDefinition = ServiceDefinition(5)
        /**
         * Index 6 builds the ScanDatabase that indexes 7 to 9 read from.
         */
        @JvmField val databaseDefinition = ServiceDefinition(6)
        @JvmField val containerDefinition = ServiceDefinition(7)
        @JvmField val shelfDefinition = ServiceDefinition(8)
        @JvmField val crateDefinition = ServiceDefinition(9)
        @JvmField val cacheDefinition = ServiceDefinition(10)
        @JvmField val contextDefinition = ServiceDefinition(11)
        /**
         * Index 12 yields Dispatchers.IO and index 13, on the next line, yields Dispatchers.Main.
         */
        @JvmField val dispatcherDefinition = ServiceDefinition(12)
        @JvmField val coroutineDefinition = ServiceDefinition(13)
        @JvmField val sessionDefinition = ServiceDefinition(14)
        @JvmField val photoDefinition = ServiceDefinition(15)
        @JvmField val syncDefinition = ServiceDefinition(16)
        @JvmField val labelDefinition = ServiceDefinition(17)
        @JvmField val printDefinition = ServiceDefinition(18)
        @JvmField val scanDefinition = ServiceDefinition(19)
        @JvmField val monolithDefinition = ServiceDefinition(20)
        @JvmField val sessionStoreDefinition = ServiceDefinition(21)
        @JvmField val networkDefinition = ServiceDefinition(22)
        @JvmField val storageDefinition = ServiceDefinition(23)
        @JvmField val localeDefinition = ServiceDefinition(24)
        @JvmField val viewModelDefinition = ServiceDefinition(25)
        @JvmField val routerDefinition = ServiceDefinition(26)
        @JvmField val appStateDefinition = ServiceDefinition(27)
        @JvmField val preferencesDefinition = ServiceDefinition(28)
        /**
         * Index 29 is the only companion value that reaches the else branch.
         */
        @JvmField val fallbackDefinition = ServiceDefinition(29)
    }
}
