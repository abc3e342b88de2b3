/*
 * Record that LoggerDecorator sends to its error observer when a wrapped Crashlytics call throws.
 */
package com.eldaza.logserviceprovider.android.crashlytics.error

import app.events.LogRecord
import context.ContextualInfo

data class CrashlyticsProviderError(
    override val contextualInfo: ContextualInfo,
    override val message: String,
    override val tag: String? = null,
    override val throwable: Throwable? = null
) : LogRecord
