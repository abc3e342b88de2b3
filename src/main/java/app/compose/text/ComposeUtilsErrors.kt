/*
 * Formats an error record as multi-line text, one field per line, which LogRecord's toString
 * returns.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose.text

import app.events.LogRecord as InternalError

fun describeInternalError(error: InternalError): String {
    val separator = System.lineSeparator() ?: "\n"
    val tag = error.tag
    // Stays the text "null" when there is no throwable; a throwable without a message leaves null,
    // which the concatenation also prints as null.
    var throwableMessage: String? = "null"
    if (error.throwable != null) {
        throwableMessage = error.throwable?.message
    }
    return "InternalError(" + separator +
        "contextualInfo='" + error.contextualInfo + "', " + separator +
        "message=" + error.message + ", " + separator +
        "tag=" + (tag ?: "null") + separator +
        "throwable=" + throwableMessage + separator +
        ")"
}
