/*
 * Wraps an internal provider failure as a LogRecord that holds context, a message and an optional
 * tag and throwable.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.error

import app.compose.text.describeInternalError
import context.ContextualInfo
import app.events.LogRecord

data class KibanaProviderError(
        override val contextualInfo: ContextualInfo,
        override val message: String,
        override val tag: String? = null,
        override val throwable: Throwable? = null
) : LogRecord {

    /**
     * Overrides LogRecord's toString property, which is separate from the data class's generated
     * toString() function, and rebuilds it on every read.
     */
    override val toString: String
        get() = describeInternalError(this)
}
