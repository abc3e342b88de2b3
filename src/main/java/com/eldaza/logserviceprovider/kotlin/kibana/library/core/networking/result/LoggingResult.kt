/*
 * Models a logging call's outcome: Success carries no data, so every instance equals every other;
 * Error holds the throwable and a response code defaulting to -1.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result

sealed class LoggingResult {
    class Success : LoggingResult() {
        override fun equals(other: Any?): Boolean {
            return other is Success
        }

        override fun hashCode(): Int {
            return this::class.java.hashCode()
        }
    }

    data class Error(
        val responseCode: Int? = DEFAULT_RESPONSE_CODE,
        val throwable: Throwable
    ) : LoggingResult() {
        companion object {
            const val DEFAULT_RESPONSE_CODE = -1
        }
    }
}
