/*
 * The fields of an error record; its toString is the multi-line text from describeInternalError.
 */
package app.events

import app.compose.text.describeInternalError
import context.ContextualInfo

interface LogRecord {
    val contextualInfo: ContextualInfo
    val message: String
    val tag: String?
    val throwable: Throwable?
    val toString: String get() = describeInternalError(this)
}
