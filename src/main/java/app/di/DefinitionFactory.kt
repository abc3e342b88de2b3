/*
 * Builds dependency objects for a scope-based locator: each DefinitionFactory carries an integer
 * id, and invoke switches on that id to construct one object, pulling its collaborators from the
 * passed Scope. Branches depend on each other only through the scope, so a use case built in one
 * branch asks the scope for a handler or generator whose construction sits in another branch of
 * the same switch. The companion holds one shared instance per id from 0 through 29, so callers
 * can reference ENTRY_n instead of allocating a factory. Any id outside 0–28 falls to the final
 * branch.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.util.ActionTypeUtils
import app.analytics.AnalyticsStateListener
import app.analytics.FirebaseEventLogger
import app.analytics.NoopEventSink
import app.auth1.AuthStateHolder
import app.auth1.AuthTokenRefresher
import app.auth2.WorkerManager
import app.auth3.AuthConfiguration
import app.auth3.AuthStateManager
import app.auth3.IntrospectionContext
import app.batch.BatchSubmitter
import app.batch.BoxCreationUseCase
import app.batch.ContainerCloseUseCase
import app.batch.ContainerDeleteUseCase
import app.batch.ContainerSyncUseCase
import app.batch3.AddBoxUseCase
import app.batch3.AuthStateChecker
import app.batch3.BatchIdGenerator
import app.batch3.ContainerIdGenerator
import app.batch3.ErrorRepositoryHolder
import app.batch3.InitBatchUseCase
import app.batch3.LinkDropTrailer
import app.batch3.LinkPallet
import app.batch3.ScanUseCases
import app.batch3.SessionCleaner
import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.boxes.BoxOrderSource
import app.boxes.BoxRepository
import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.config.RemoteConfigReader
import app.connectivity.ConnectivityChecker
import crashlytics2.api.NativeCrashlyticsComponent
import app.dispatch.AppDispatchers
import app.error.BatchErrorHandler
import app.error.BoxErrorHandler
import app.error.ContainerBatchErrorRecorder
import app.error.ContainerBatchErrorTimedRecorder
import app.error.ContainerLinkDropErrorHandler
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.authorization.AuthorizationService
import app.authorization.AuthorizationServiceConfiguration
import app.authorization.ClientAuthenticationMethod
import app.authorization.ConnectionBuilder
import app.network.CartCache
import app.network.NetworkErrorBus
import app.parameters.DefinitionParameters
import app.scan2.ContainerMapper
import app.scope.Scope
import app.settings.AppConfig
import app.time.TimeProvider
import app.util.androidApplication
import app.util.androidContext
import analytics.events.Analytics
import analytics.events.AnalyticsHolder
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import analytics.events.Platform
import app.ui.dialogs.Base64StringDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldaza.partners.scan.app.config.network.SetFirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

/**
 * Dependency definitions; [id] selects which definition this instance builds.
 */
public class DefinitionFactory(
    @JvmField public val id: Int
) : Lambda<Any?>(2), Function2<Scope, DefinitionParameters, Any?> {

    /**
     * Called with the requesting scope and the definition parameters; the result is typed Any?, so
     * the caller must cast it to the type it registered under this id. Each branch resolves its
     * dependencies first and then calls the constructor, so a dependency the scope cannot supply
     * fails before anything is built.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any? {
      // The id fixed at construction selects the branch on every call; the same factory instance
      // always builds the same kind of object, and a fresh one on each call unless the scope
      // caches it.
      return when (id) {
        // Sync use case: the error handler it asks for is the ContainerLinkDropErrorHandler type
        // that branch 1 constructs.
        0 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val portal = p1.get<ContainerApiRepository>()
          val errorHandler = p1.get<ContainerLinkDropErrorHandler>()
          ContainerSyncUseCase(containerRepository, portal, errorHandler)
        }

        // Link-drop error handler; beyond the common error-recording inputs it also takes the
        // LinkDropTrailer resolved from the scope.
        1 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val errorRepository = p1.get<ErrorRepository>()
          val timeProvider = p1.get<TimeProvider>()
          val userPreferences = p1.get<CartCache>()
          val containerLinkDropTrailer = p1.get<LinkDropTrailer>()
          val networkErrorBus = p1.get<NetworkErrorBus>()
          ContainerLinkDropErrorHandler(containerRepository, errorRepository, timeProvider, userPreferences, containerLinkDropTrailer, networkErrorBus)
        }

        // Batch error recorder with the same inputs as branch 1 minus the trailer; branch 3 asks
        // the scope for this type.
        2 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val errorRepository = p1.get<ErrorRepository>()
          val timeProvider = p1.get<TimeProvider>()
          val userPreferences = p1.get<CartCache>()
          val networkErrorBus = p1.get<NetworkErrorBus>()
          ContainerBatchErrorRecorder(containerRepository, errorRepository, timeProvider, userPreferences, networkErrorBus)
        }

        // Delete use case: pairs the container repository and API repository with the
        // ContainerBatchErrorRecorder type built in branch 2.
        3 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val portal = p1.get<ContainerApiRepository>()
          val errorHandler = p1.get<ContainerBatchErrorRecorder>()
          ContainerDeleteUseCase(containerRepository, portal, errorHandler)
        }

        // Close use case: same shape as branch 3, but wired to the timed recorder type that branch
        // 5 builds.
        4 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val portal = p1.get<ContainerApiRepository>()
          val errorHandler = p1.get<ContainerBatchErrorTimedRecorder>()
          ContainerCloseUseCase(containerRepository, portal, errorHandler)
        }

        // Timed recorder: same constructor inputs, in the same order, as branch 2.
        5 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val errorRepository = p1.get<ErrorRepository>()
          val timeProvider = p1.get<TimeProvider>()
          val userPreferences = p1.get<CartCache>()
          val networkErrorBus = p1.get<NetworkErrorBus>()
          ContainerBatchErrorTimedRecorder(containerRepository, errorRepository, timeProvider, userPreferences, networkErrorBus)
        }

        // Wraps the ErrorRepository resolved from the scope in a holder.
        6 -> {
          val errorRepository = p1.get<ErrorRepository>()
          ErrorRepositoryHolder(errorRepository)
        }

        // Batch initialisation needs the batch, box and error repositories plus AppDispatchers.
        7 -> {
          val batchRepository = p1.get<BatchRepository>()
          val boxRepository = p1.get<BoxRepository>()
          val errorRepository = p1.get<ErrorRepository>()
          val dispatchers = p1.get<AppDispatchers>()
          InitBatchUseCase(batchRepository, boxRepository, errorRepository, dispatchers)
        }

        // Takes the AuthStateHolder together with UserPreferences.
        8 -> {
          val authStateHolder = p1.get<AuthStateHolder>()
          val userPreferences = p1.get<UserPreferences>()
          SessionCleaner(authStateHolder, userPreferences)
        }

        // Combines a connectivity check, a token refresher and the auth state holder into one
        // checker.
        9 -> {
          val connectivityChecker = p1.get<ConnectivityChecker>()
          val authTokenRefresher = p1.get<AuthTokenRefresher>()
          val authStateHolder = p1.get<AuthStateHolder>()
          AuthStateChecker(connectivityChecker, authTokenRefresher, authStateHolder)
        }

        // Scan use cases: AddBoxUseCase and LinkPallet are the types built in branches 11 and 12,
        // so resolving this one also triggers those definitions.
        10 -> {
          val boxRepository = p1.get<BoxRepository>()
          val addBoxUseCase = p1.get<AddBoxUseCase>()
          val linkPallet = p1.get<LinkPallet>()
          val presentationResources = p1.get<PresentationResources>()
          ScanUseCases(boxRepository, addBoxUseCase, linkPallet, presentationResources)
        }

        // The add-box path needs both id generators (branches 13 and 14), the worker manager, time
        // source and dispatchers; seven dependencies are resolved in constructor order.
        11 -> {
          val workerManager = p1.get<WorkerManager>()
          val batchRepository = p1.get<BatchRepository>()
          val boxRepository = p1.get<BoxRepository>()
          val batchIdGenerator = p1.get<BatchIdGenerator>()
          val containerIdGenerator = p1.get<ContainerIdGenerator>()
          val timeProvider = p1.get<TimeProvider>()
          val dispatchers = p1.get<AppDispatchers>()
          AddBoxUseCase(workerManager, batchRepository, boxRepository, batchIdGenerator, containerIdGenerator, timeProvider, dispatchers)
        }

        // Pallet linking schedules through WorkerManager and records errors with timestamps from
        // TimeProvider.
        12 -> {
          val workerManager = p1.get<WorkerManager>()
          val containerRepository = p1.get<ContainerRepository>()
          val errorRepository = p1.get<ErrorRepository>()
          val timeProvider = p1.get<TimeProvider>()
          LinkPallet(workerManager, containerRepository, errorRepository, timeProvider)
        }

        // The batch id generator reads UserPreferences; the container id generator in the next
        // branch takes no arguments.
        13 -> {
          val userPreferences = p1.get<UserPreferences>()
          BatchIdGenerator(userPreferences)
        }

        // No dependencies, so nothing is resolved from the scope.
        14 -> ContainerIdGenerator()

        // Batch submission uses the BatchErrorHandler type built in branch 17.
        15 -> {
          val batchRepository = p1.get<BatchRepository>()
          val batchApiRepository = p1.get<BatchApiRepository>()
          val batchErrorHandler = p1.get<BatchErrorHandler>()
          BatchSubmitter(batchRepository, batchApiRepository, batchErrorHandler)
        }

        // Box creation pulls six collaborators, including Analytics, which branch 21 also asks the
        // scope for.
        16 -> {
          val containerRepository = p1.get<ContainerRepository>()
          val batchRepository = p1.get<BatchRepository>()
          val boxRepository = p1.get<BoxRepository>()
          val orderSource = p1.get<BoxOrderSource>()
          val boxErrorHandler = p1.get<BoxErrorHandler>()
          val analytics = p1.get<Analytics>()
          BoxCreationUseCase(containerRepository, batchRepository, boxRepository, orderSource, boxErrorHandler, analytics)
        }

        // Batch error handler: no TimeProvider here, unlike the container error recorders.
        17 -> {
          val batchRepository = p1.get<BatchRepository>()
          val errorRepository = p1.get<ErrorRepository>()
          val userPreferences = p1.get<CartCache>()
          val networkErrorBus = p1.get<NetworkErrorBus>()
          BatchErrorHandler(batchRepository, errorRepository, userPreferences, networkErrorBus)
        }

        // Built without arguments.
        18 -> ContainerMapper()

        // Built without arguments.
        19 -> NoopEventSink()

        // Analytics platform: Firebase Analytics comes straight from the Android context rather
        // than from the scope, so this branch needs a scope that can supply androidContext.
        20 -> {
          // getInstance hands back the Firebase Analytics object for the application behind the
          // context.
          val firebaseAnalytics = FirebaseAnalytics.getInstance(p1.androidContext())
          val contentResolver = p1.androidContext().getContentResolver()
          val logger = FirebaseEventLogger(firebaseAnalytics, contentResolver)
          // The logger is wrapped in AnalyticsStateListener, and that listener becomes the only
          // element of the platform list.
          val platforms = ActionTypeUtils.toArrayList<Platform>(AnalyticsStateListener(logger))
          p1.get<AppConfig>()
          // With one element in the list, the composite delegates to that single listener.
          CompositePlatform(platforms)
        }

        // Holds the Analytics instance that the scope resolves, the same type branch 16 uses.
        21 -> {
          val analytics = p1.get<Analytics>()
          AnalyticsHolder(analytics)
        }

        // Captures the Android context from the scope; no other dependency is needed.
        22 -> AppContextHolder(p1.androidContext())

        // Wraps the remote config reader resolved from the scope.
        23 -> {
          val remoteConfigReader = p1.get<RemoteConfigReader>()
          SetFirebaseRemoteConfigSettings(remoteConfigReader)
        }

        // Auth configuration needs the Application object, the native crash-reporting component
        // and an introspection context.
        24 -> {
          val app = p1.androidApplication()
          val nativeCrashlyticsComponent = p1.get<NativeCrashlyticsComponent>()
          val introspectionContext = p1.get<IntrospectionContext>()
          AuthConfiguration(app, nativeCrashlyticsComponent, introspectionContext)
        }

        // Opens the preference file named AuthState in MODE_PRIVATE, which restricts it to the
        // calling app; Android returns the same file on repeated calls with the same name.
        25 -> p1.androidApplication().getSharedPreferences("AuthState", Context.MODE_PRIVATE)

        // Builds the state manager over whatever SharedPreferences the scope yields for that type.
        26 -> {
          val sharedPreferences = p1.get<SharedPreferences>()
          AuthStateManager(sharedPreferences)
        }

        // Builds nothing: it returns the AuthStateManager the scope already resolves, so the
        // result is exactly that instance.
        27 -> p1.get<AuthStateManager>()

        // Authorization service over the Android context, with the configuration set up inline
        // rather than resolved.
        28 -> {
          val context = p1.androidContext()
          p1.get<AuthConfiguration>()
          // The configuration passes ClientAuthenticationMethod.ENFORCE_SSL, the shared
          // ConnectionBuilder.INSTANCE and false as its third argument.
          AuthorizationService(context, AuthorizationServiceConfiguration(ClientAuthenticationMethod.ENFORCE_SSL, ConnectionBuilder.INSTANCE, false))
        }

        else -> Base64StringDecoder()
      }
    }

    /**
     * One preallocated factory per id; since each instance is stateless beyond its id, sharing
     * them is equivalent to constructing a new DefinitionFactory(n).
     */
    public companion object {
      @JvmField
      public val ENTRY_0: DefinitionFactory = DefinitionFactory(0)

      @JvmField
      public val ENTRY_1: DefinitionFactory = DefinitionFactory(1)

      @JvmField
      public val ENTRY_2: DefinitionFactory = DefinitionFactory(2)

      @JvmField
      public val ENTRY_3: DefinitionFactory = DefinitionFactory(3)

      @JvmField
      public val ENTRY_4: DefinitionFactory = DefinitionFactory(4)

      @JvmField
      public val ENTRY_5: DefinitionFactory = DefinitionFactory(5)

      @JvmField
      public val ENTRY_6: DefinitionFactory = DefinitionFactory(6)

      @JvmField
      public val ENTRY_7: DefinitionFactory = DefinitionFactory(7)

      @JvmField
      public val ENTRY_8: DefinitionFactory = DefinitionFactory(8)

      @JvmField
      public val ENTRY_9: DefinitionFactory = DefinitionFactory(9)

      @JvmField
      public val ENTRY_10: DefinitionFactory = DefinitionFactory(10)

      @JvmField
      public val ENTRY_11: DefinitionFactory = DefinitionFactory(11)

      @JvmField
      public val ENTRY_12: DefinitionFactory = DefinitionFactory(12)

      @JvmField
      public val ENTRY_13: DefinitionFactory = DefinitionFactory(13)

      @JvmField
      public val ENTRY_14: DefinitionFactory = DefinitionFactory(14)

      @JvmField
      public val ENTRY_15: DefinitionFactory = DefinitionFactory(15)

      @JvmField
      public val ENTRY_16: DefinitionFactory = DefinitionFactory(16)

      @JvmField
      public val ENTRY_17: DefinitionFactory = DefinitionFactory(17)

      @JvmField
      public val ENTRY_18: DefinitionFactory = DefinitionFactory(18)

      @JvmField
      public val ENTRY_19: DefinitionFactory = DefinitionFactory(19)

      @JvmField
      public val ENTRY_20: DefinitionFactory = DefinitionFactory(20)

      @JvmField
      public val ENTRY_21: DefinitionFactory = DefinitionFactory(21)

      @JvmField
      public val ENTRY_22: DefinitionFactory = DefinitionFactory(22)

      @JvmField
      public val ENTRY_23: DefinitionFactory = DefinitionFactory(23)

      @JvmField
      public val ENTRY_24: DefinitionFactory = DefinitionFactory(24)

      @JvmField
      public val ENTRY_25: DefinitionFactory = DefinitionFactory(25)

      @JvmField
      public val ENTRY_26: DefinitionFactory = DefinitionFactory(26)

      @JvmField
      public val ENTRY_27: DefinitionFactory = DefinitionFactory(27)

      @JvmField
      public val ENTRY_28: DefinitionFactory = DefinitionFactory(28)

      /**
       * Id 29 has no branch of its own, so this entry reaches the else branch and yields a
       * Base64StringDecoder; any other unmatched id does the same.
       */
      @JvmField
      public val ENTRY_29: DefinitionFactory = DefinitionFactory(29)
    }
}
