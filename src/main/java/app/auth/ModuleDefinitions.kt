/*
 * Builds the networking objects for a Koin scope, with each instance choosing what to build from
 * its kind. Kinds 8 to 13 construct single interceptors, and kind 15 pulls those back out of the
 * scope into one HttpInterceptorSet. Kinds 0, 2 and 4 build OkHttp clients that read their
 * interceptors from the scope's NetworkConfig and take the scope's Authenticator. Kinds 1, 3 and 5
 * build GraphQL services, each on top of an OkHttpClient resolved by a ServiceType qualifier.
 * Every dependency is fetched with scope.get at call time, so the definitions it asks for must
 * exist in the same Koin graph.
 */
package app.auth

import app.auth3.AuthStateManager
import app.config.ConnectivityChecker
import app.config.HttpInterceptorSet
import app.config.NetworkStatusHolder
import app.di.ServiceType
import app.network.NetworkConfig
import app.settings.AppConfig
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import net.openid.appauth.AuthorizationService
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin definitions of the networking module; kind selects which one this instance builds.
class ModuleDefinitions(val kind: Int) : Lambda<Any?>(2),
    Function2<Scope, ta.a_2, Any?> {

  /**
   * Koin calls this with the resolving scope and the definition parameters; parameters is only
   * passed on and never read. Kinds 0 to 5, and any kind outside 0 to 15, go to the two builder
   * methods, which switch on kind again. Kinds 6 to 15 construct their object inline.
   */
  override fun invoke(scope: Scope, parameters: ta.a_2): Any? {
    return when (kind) {
      0 -> createHttpClient(scope, parameters)
      1 -> createGraphqlService(scope, parameters)
      2 -> createHttpClient(scope, parameters)
      3 -> createGraphqlService(scope, parameters)
      4 -> createHttpClient(scope, parameters)
      5 -> createGraphqlService(scope, parameters)
      6 -> {
        val context = scope.androidApplication()
        ConnectivityChecker(context)
      }
      7 -> {
        val application = scope.androidApplication()
        NetworkStatusHolder(application)
      }
      // Kinds 8, 9, 10, 11, 12 and 13 create the pieces that kind 15 later collects with
      // scope.get. Each of them must therefore be defined in the graph, or resolving kind 15
      // fails.
      8 -> {
        val resources = scope.androidContext().resources
        val appConfig = scope.get<AppConfig>()
        UserAgentInterceptor(resources, appConfig)
      }
      9 -> {
        val application = scope.androidApplication()
        CrashFileStore(application)
      }
      10 -> {
        val appConfig = scope.get<AppConfig>()
        ApolloHeaderInterceptor(appConfig)
      }
      11 -> {
        val authStateManager = scope.get<AuthStateManager>()
        AuthHeaderInterceptor(authStateManager)
      }
      12 -> {
        WarehouseHeaderInterceptor()
      }
      13 -> {
        val appConfig = scope.get<AppConfig>()
        ApolloClientHeaderInterceptor(appConfig)
      }
      14 -> {
        val authStateManager = scope.get<AuthStateManager>()
        TokenAuthenticator(
          authStateManager,
          scope.get<AuthorizationService>()
        )
      }
      // The order of the six constructor arguments fixes which object lands in each slot of
      // HttpInterceptorSet, so reordering these calls changes the wiring.
      15 -> {
        scope.get<AppConfig>()
        val userAgentInterceptor = scope.get<UserAgentInterceptor>()
        val crashFileStore = scope.get<CrashFileStore>()
        val apolloInterceptor = scope.get<ApolloHeaderInterceptor>()
        val authInterceptor = scope.get<AuthHeaderInterceptor>()
        val warehouseInterceptor = scope.get<WarehouseHeaderInterceptor>()
        val apolloClientInterceptor = scope.get<ApolloClientHeaderInterceptor>()
        HttpInterceptorSet(userAgentInterceptor, crashFileStore, apolloInterceptor, authInterceptor, warehouseInterceptor, apolloClientInterceptor)
      }
      else -> createHttpClient(scope, parameters)
    }
  }

  /**
   * Kinds 1 and 3 each get their own endpoint, their own qualified OkHttpClient and their own
   * scalar adapters. Any other kind, which in practice is kind 5, takes the warehouse branch with
   * no adapters. The value returned is whatever builder.a() yields, so all configuration of
   * builder has to happen before that call.
   */
  fun createGraphqlService(scope: Scope, parameters: ta.a_2): A2.c_2 {
    return when (kind) {
      1 -> {
        scope.get<NetworkConfig>()
        val builder = A2.b_2()
        builder.e = "https://partners.shop.example/graphql"
        // The client is resolved by qualifier, so a client registered under ServiceType.MONOLITH
        // must exist; an unqualified OkHttpClient is not used here.
        C3.y_2.v(builder, scope.get<OkHttpClient>(named(ServiceType.MONOLITH)))
        val adapters = builder.a
        // Each put keys an adapter by an exact scalar name string. Date and Date_Time are separate
        // keys that share StringScalarAdapter.
        adapters.a.put("Date", StringScalarAdapter)
        adapters.a.put("Date_Time", StringScalarAdapter)
        adapters.a.put("Int32", IntScalarAdapter)
        adapters.a.put("Int64", LongScalarAdapter)
        builder.a()
      }
      // The gateway service registers a different set of names than kind 1: DateTime and Instant,
      // both mapped to StringScalarAdapter.
      3 -> {
        scope.get<NetworkConfig>()
        val builder = A2.b_2()
        builder.e = "https://api.shop.example/v1/partners/graph"
        C3.y_2.v(builder, scope.get<OkHttpClient>(named(ServiceType.GATEWAY)))
        val adapters = builder.a
        adapters.a.put("DateTime", StringScalarAdapter)
        adapters.a.put("Instant", StringScalarAdapter)
        builder.a()
      }
      else -> {
        // Reached for kind 5 and for any kind that is neither 1 nor 3; no scalar adapters are
        // registered.
        scope.get<NetworkConfig>()
        val builder = A2.b_2()
        builder.e = "https://api.shop.example/v1/warehousecompanion/graph"
        C3.y_2.v(builder, scope.get<OkHttpClient>(named(ServiceType.WAREHOUSE)))
        builder.a()
      }
    }
  }

  /**
   * Kinds 0, 2 and 4 get identical a, c and d calls of 60 seconds each, the same b call and the
   * scope's Authenticator. They differ only in the fourth interceptor. Every other kind gets a
   * bare client.
   */
  fun createHttpClient(scope: Scope, parameters: ta.a_2): OkHttpClient {
    return when (kind) {
      0, 4 -> {
        val networkConfig = scope.get<NetworkConfig>()
        OkHttpClient.Builder().apply {
          a(60L, TimeUnit.SECONDS)
          c(60L, TimeUnit.SECONDS)
          d(60L, TimeUnit.SECONDS)
          b(T9.h_2.c)
          // OkHttp consults this authenticator when a response demands authentication, and a null
          // return from it ends the retry.
          authenticator(scope.get<Authenticator>())
          scope.get<AppConfig>()
          scope.androidContext()

          val authInterceptor = networkConfig as HttpInterceptorSet
          // Example: kind 0 ends its list with accessTokenHeaderInterceptor and kind 4 with
          // warehouseHeaderInterceptor. The first three entries are identical and passed in the
          // same order.
          if (kind == 0) {
            addInterceptors(
              this,
              listOf<Interceptor>(
                authInterceptor.userAgentInterceptor,
                authInterceptor.chuckerInterceptor,
                authInterceptor.authHeaderInterceptor,
                authInterceptor.accessTokenHeaderInterceptor
              )
            )
          } else {
            addInterceptors(
              this,
              listOf<Interceptor>(
                authInterceptor.userAgentInterceptor,
                authInterceptor.chuckerInterceptor,
                authInterceptor.authHeaderInterceptor,
                authInterceptor.warehouseHeaderInterceptor
              )
            )
          }
        }.build()
      }
      // Same setup as kinds 0 and 4, except that the fourth interceptor is
      // apolloHeaderInterceptor.
      2 -> {
        val networkConfig = scope.get<NetworkConfig>()
        OkHttpClient.Builder().apply {
          a(60L, TimeUnit.SECONDS)
          c(60L, TimeUnit.SECONDS)
          d(60L, TimeUnit.SECONDS)
          b(T9.h_2.c)
          authenticator(scope.get<Authenticator>())
          scope.get<AppConfig>()
          scope.androidContext()

          val authInterceptor = networkConfig as HttpInterceptorSet
          addInterceptors(
            this,
            listOf<Interceptor>(
              authInterceptor.userAgentInterceptor,
              authInterceptor.chuckerInterceptor,
              authInterceptor.authHeaderInterceptor,
              authInterceptor.apolloHeaderInterceptor
            )
          )
        }.build()
      }
      else -> {
        // Through invoke, this branch serves kind 16 and any kind outside 0 to 15. The client has
        // no interceptors and no authenticator, and c gets 10 seconds instead of 60.
        scope.get<NetworkConfig>()
        OkHttpClient.Builder().apply {
          a(60L, TimeUnit.SECONDS)
          c(10L, TimeUnit.SECONDS)
          d(60L, TimeUnit.SECONDS)
        }.build()
      }
    }
  }

  /**
   * Holds one shared instance per kind; the only state an instance has is kind. What each constant
   * builds is decided by invoke from its kind, not by its name. For example, WAREHOUSE_HTTP_CLIENT
   * is kind 5, which returns the warehouse GraphQL service.
   */
  companion object {
    @JvmField
    val CORE_HTTP_CLIENT = ModuleDefinitions(0)

    @JvmField
    val MONOLITH_GRAPHQL_CLIENT = ModuleDefinitions(1)

    @JvmField
    val AUTHENTICATED_HTTP_CLIENT = ModuleDefinitions(2)

    @JvmField
    val GATEWAY_GRAPHQL_CLIENT = ModuleDefinitions(3)

    @JvmField
    val LOGGING_HTTP_CLIENT = ModuleDefinitions(4)

    @JvmField
    val WAREHOUSE_HTTP_CLIENT = ModuleDefinitions(5)

    @JvmField
    val APPLICATION_PROVIDER = ModuleDefinitions(6)

    @JvmField
    val CONTEXT_PROVIDER = ModuleDefinitions(7)

    @JvmField
    val RESOURCES_PROVIDER = ModuleDefinitions(8)

    @JvmField
    val TOKEN_STORE = ModuleDefinitions(9)

    @JvmField
    val REFRESH_SERVICE = ModuleDefinitions(10)

    @JvmField
    val SESSION_SERVICE = ModuleDefinitions(11)

    @JvmField
    val INTERCEPTOR_PROVIDER = ModuleDefinitions(12)

    @JvmField
    val TOKEN_REPOSITORY = ModuleDefinitions(13)

    @JvmField
    val AUTH_SERVICE_PROVIDER = ModuleDefinitions(14)

    @JvmField
    val AUTH_FLOW_PROVIDER = ModuleDefinitions(15)

    /**
     * Kind 16 has no branch of its own in invoke and falls through to createHttpClient's bare
     * client.
     */
    @JvmField
    val AUTH_REPOSITORY_PROVIDER = ModuleDefinitions(16)
  }
}
