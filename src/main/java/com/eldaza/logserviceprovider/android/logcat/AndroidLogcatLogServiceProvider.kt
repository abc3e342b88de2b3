/*
 * Sends log events to Android logcat, picking the Log priority method from the event's concrete
 * type. Message text is built by getLogMessageWithExtraData, and the tag and throwable are passed
 * through as given. Filtering comes from the CriteriaFilterController base, fed with the ItemSet
 * passed in or a new ItemSetImpl by default.
 */
package com.eldaza.logserviceprovider.android.logcat

import app.collections.ItemSet
import app.collections.ItemSetImpl
import app.filter.criteria.CriteriaFilterController
import events.DebugEvent as DebugLogEvent
import events.ErrorEvent as ErrorLogEvent
import events.InfoEvent as InfoLogEvent
import events.LogEventData
import events.SimpleLogEvent
import events.VerboseEvent as VerboseLogEvent
import events.WarningEvent as WarningLogEvent
import events.WtfEvent as WtfLogEvent

import android.util.Log

class AndroidLogcatLogServiceProvider(criteriaFilter: ItemSet? = ItemSetImpl()) :
    CriteriaFilterController(criteriaFilter as ItemSet) {

    /**
     * Joins the message and the map's toString with one space, with no trimming, so message "hi"
     * and a null map give "hi ", and both null give " ".
     */
    private fun getLogMessageWithExtraData(message: String?, extraData: Map<String, String>?): String {
        return "${message ?: ""} ${extraData?.toString() ?: ""}"
    }

    public override fun onDispatch(logEventData: LogEventData) {
        // The when has no else branch, so a LogEventData of any other type is silently not logged.
        // Branches are tried in order, so an event matching several checks goes to the first.
        when (logEventData) {
            is SimpleLogEvent -> {
                // Simple events repeat the tag inside the message and carry no extra data or
                // throwable.
                Log.v(logEventData.tag, "${logEventData.tag} ${logEventData.message}")
            }
            is VerboseLogEvent -> {
                Log.v(
                    logEventData.tag,
                    getLogMessageWithExtraData(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
            is InfoLogEvent -> {
                Log.i(
                    logEventData.tag,
                    getLogMessageWithExtraData(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
            is DebugLogEvent -> {
                Log.d(
                    logEventData.tag,
                    getLogMessageWithExtraData(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
            is WarningLogEvent -> {
                Log.w(
                    logEventData.tag,
                    getLogMessageWithExtraData(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
            is ErrorLogEvent -> {
                Log.e(
                    logEventData.tag,
                    getLogMessageWithExtraData(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
            is WtfLogEvent -> {
                // Log.wtf may end the process, depending on system settings.
                Log.wtf(
                    logEventData.tag,
                    getLogMessageWithExtraData(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
        }
    }
}
