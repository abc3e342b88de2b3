/*
 * Builds one log line shaped "PRIORITY/tag: message extraData", turning a null tag, message or map
 * into empty text.
 */
package com.eldaza.logserviceprovider.android.crashlytics.internal.message

import com.eldaza.logserviceprovider.android.crashlytics.internal.LogPriority

class LogMessageFormatter() {

    private val logMessageFormat = "%s/%s: %s %s"

    fun formatLogMessage(
        logPriority: LogPriority, tag: String?, message: String?, extraData: Map<String, String>?
    ): String {
        return String.format(
            logMessageFormat,
            logPriority.toString(),
            tag ?: "",
            message ?: "",
            extraData?.toString() ?: ""
        ).trim()
    }
}
