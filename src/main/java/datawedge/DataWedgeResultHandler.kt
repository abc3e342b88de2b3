/*
 * Turns one DataWedge result broadcast into a typed response for the task that sent the command.
 * DataWedgeManager polls a handler from that command's queue and invokes it with the intent. The
 * handler reads the executed flag and error code through DataWedgeResults, picks the response
 * class by the task's command, and passes the response to the task's callback.
 */
package datawedge

import android.content.Intent
import app.scan3.ObservableTaskBase
import config.profile.ActionResponse
import config.profile.CommandResponse
import config.profile.ConfigResponse
import config.profile.DataWedgeCommand
import config.profile.ProfileResponse
import config.profile.Result
import config.profile.ScannerStatusResponse
import config.profile.ScannersResponse

/**
 * Waits for the result of one sent action, turns it into that command's response and passes it to
 * the action's result callback (the action's intent field).
 */
class DataWedgeResultHandler(private val task: ObservableTaskBase) : (Intent) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(intent: Intent) {
        val isExecuted = DataWedgeResults.isExecuted(intent)
        val errorCode = DataWedgeResults.resultCode(intent)
        // task.bundle must hold the DataWedgeCommand that was sent. For example, GET_SCANNERS
        // gives a ScannersResponse, and any command without its own case here falls to a plain
        // CommandResponse.
        val response: Result = when (task.bundle as DataWedgeCommand) {
            DataWedgeCommand.GET_SCANNERS -> ScannersResponse(isExecuted, errorCode, intent)
            DataWedgeCommand.GET_SCANNER_STATUS -> ScannerStatusResponse(isExecuted, errorCode, intent)
            DataWedgeCommand.CREATE_PROFILE -> ProfileResponse(isExecuted, errorCode, intent)
            DataWedgeCommand.SET_CONFIG -> ConfigResponse(isExecuted, errorCode, intent)
            DataWedgeCommand.SOFT_SCAN_TRIGGER -> ActionResponse(isExecuted, errorCode, intent)
            else -> CommandResponse(isExecuted, errorCode, intent)
        }
        (task.intent as (Result) -> Unit).invoke(response)
    }
}
