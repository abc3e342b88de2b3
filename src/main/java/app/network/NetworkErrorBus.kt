package app.network

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries network failures of background work to the screen that shows them (the login-status
 * banner and messages). Senders never wait; a failure nobody collects is dropped.
 */
class NetworkErrorBus {
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 16)

    val flow: SharedFlow<Throwable> = errors.asSharedFlow()

    fun emit(throwable: Throwable) {
        errors.tryEmit(throwable)
    }

    fun publish(throwable: Throwable) = emit(throwable)

    fun report(throwable: Throwable) = emit(throwable)

    fun post(throwable: Throwable) = emit(throwable)

    fun send(throwable: Throwable) = emit(throwable)
}
