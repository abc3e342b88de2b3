package app.logging

import events.LogEventData

/**
 * Prepares each event before a provider dispatches it: the details it reads (for the app, those of
 * the signed-in user kept in the preferences) are added to the event's extra data.
 */
open class SuspendBlock(private val readExtraData: suspend () -> Map<String, String>) {

    suspend fun onDispatch(logEventData: LogEventData): LogEventData {
        val extraData = readExtraData()
        if (extraData.isEmpty()) {
            return logEventData
        }
        return logEventData.withExtraData((logEventData.extraData ?: emptyMap()) + extraData)
    }
}
