/*
 * Owns the transports and a dispatch state for issuing calls. Construction derives the dispatch
 * state from the shared dispatcher and wires a network interceptor to both transports.
 * newQueryCall and newMutationCall return ModelBuilders bound to this executor, and close releases
 * the dispatch scope, then disposes both transports.
 */
package app.apollo

import dispatchers.DispatcherHolder
import http.HttpTransport
import interceptors.NetworkInterceptor
import kotlin.jvm.internal.f_2
import operations.CallContext
import operations.ContextSource
import operations.EmptyCallContext
import operations.MutationOperation
import operations.QueryOperation
import transport.NetworkTransport
import java.io.Closeable

class RequestExecutor(
  transport: HttpTransport,
  val context: ContextSource,
  val subscriptionTransport: NetworkTransport,
  interceptors: ArrayList<*>,
  executionContext: EmptyCallContext,
  ) : Closeable {

  val networkTransport: NetworkTransport = transport
  val interceptors: List<*> = interceptors
  val executionContext: CallContext = executionContext
  val concurrencyInfo: DispatchState
  val networkInterceptor: NetworkInterceptor

  init {
    val dispatcher = DispatcherHolder.dispatcher
    concurrencyInfo = DispatchState(dispatcher, f_2.a(dispatcher))
    // The interceptor receives the dispatch state's dispatcher, so it runs on the same dispatcher
    // the executor holds.
    networkInterceptor = NetworkInterceptor(transport, subscriptionTransport, concurrencyInfo.dispatcher)
  }

  override fun close() {
    f_2.g(concurrencyInfo.scope)
    networkTransport.dispose()
    subscriptionTransport.dispose()
  }

  fun newQueryCall(query: QueryOperation): ModelBuilder {
    return ModelBuilder(this, query)
  }

  fun newMutationCall(mutation: MutationOperation): ModelBuilder {
    return ModelBuilder(this, mutation)
  }
}
