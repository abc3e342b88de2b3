/*
 * Exposes flow and serializer operators as plain functions for Java callers and for collectors
 * written as classes. Each one forwards directly to the kotlinx or SQLDelight extension with the
 * same purpose.
 */
package app.util

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Flow and serializer helpers called from Java and Kotlin.
 */
object FlowAwaitUtils {
    /**
     * Each emission is the query itself, for the collector to execute. It emits once on collection
     * and again after every change to the query's tables.
     */
    @JvmStatic
    fun <T : Any> toFlow(query: Query<T>): Flow<Query<T>> = query.asFlow()

    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /**
     * For collectors written as classes (a suspend lambda implementing Function2).
     */
    @JvmName("collectWith")
    suspend fun <T> collect(flow: Flow<T>, collector: Function2<T, Continuation<Unit>, Any?>) {
        // On the JVM a one-argument suspend function type is a Function2 of the value and a
        // Continuation, so this cast lets the class be called as a suspend lambda.
        @Suppress("UNCHECKED_CAST")
        val action = collector as suspend (T) -> Unit
        flow.collect { action(it) }
    }

    suspend fun <T> collectFlow(flow: Flow<T>, collector: Function2<T, Continuation<Unit>, Any?>) = collect(flow, collector)

    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
