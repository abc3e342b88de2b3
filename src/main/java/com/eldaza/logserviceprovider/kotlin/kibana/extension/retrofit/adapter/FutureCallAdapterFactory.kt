package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result.LoggingResult
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import retrofit2.Retrofit
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Used when there is no response, or its c is null, so there is nothing else to put in the error
 * message.
 */
private const val DEFAULT_ERROR_MESSAGE = "Unable to complete the request."

/**
 * A custom `CallAdapter.Factory` which converts the `Call<Void>` object to a `Future<LoggingResult>`.
 *
 */
class FutureCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        /** Returns a new instance of the factory. */
        fun create() = FutureCallAdapterFactory()
    }

    /**
     * Only the raw type is compared, so every parameterization of Call matches.
     */
    private fun isARetrofit2CallReturnType(returnType: Type) = getRawType(returnType) == Call::class.java

    /** Returns null for a `Call` return type, otherwise an adapter that wraps the call in a `FutureTask`. */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return when {
            // Returning null declines the type and leaves it to other factories.
            isARetrofit2CallReturnType(returnType) -> null
            else -> ResponseAdapter(returnType)
        }
    }

    /**
     * This inner class acts like the adapter. It starts the HTTP request and returns its
     * [LoggingResult] in a future.
     */
    inner class ResponseAdapter(val returnType: Type) : CallAdapter<Any, FutureTask<LoggingResult>> {
        override fun responseType() = returnType

        override fun adapt(call: Call<Any>): FutureTask<LoggingResult> {
            // The task is run right away, on the calling thread.
            val future = FutureTask(DecoratedCallAsACallable(call))
            // run() finishes before the task is returned, so get() on it never blocks.
            return future.apply { run() }
        }
    }

    /**
     * The call is executed synchronously and the result, whether success or error, is returned.
     */
    inner class DecoratedCallAsACallable(private val call: Call<Any>) : Callable<LoggingResult> {
        override fun call(): LoggingResult {
            val response = try {
                // IOException and RuntimeException become Error results instead of failing the
                // task. EOFException is caught first because it is also an IOException.
                call.execute()
            } catch (e: EOFException) {
                // An EOFException while reading the response counts as a success.
                return LoggingResult.Success()
            } catch (e: IOException) {
                return LoggingResult.Error(throwable = e)
            } catch (e: RuntimeException) {
                return LoggingResult.Error(throwable = e)
            }
            return when {
                // A null response counts as an error and uses the default message.
                response != null && response.raw().isSuccessful -> LoggingResult.Success()
                else -> LoggingResult.Error(response?.code(), Exception(response?.errorBody()?.string() ?: DEFAULT_ERROR_MESSAGE))
            }
        }
    }
}
