/*
 * Maps each log level to the integer code sent for it.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking

enum class ErrorCode(val value: Int) {
    DEBUG(50),
    INFO(100),
    WARNING(650),
    NOTICE(600),
    ERROR(500)
}
