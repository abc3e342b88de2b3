package datawedge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import config.profile.DataWedgeCommand
import java.util.Queue

/**
 * Sends the profile actions' commands to DataWedge (ObservableTaskBase.sendDataWedgeCommand) and
 * hands each result broadcast to the oldest handler waiting for that command.
 */
class DataWedgeManager(@JvmField val context: Context) {
    @JvmField
    val queues: MutableMap<DataWedgeCommand?, Queue<DataWedgeResultHandler>> = HashMap()

    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onResult(intent)
        }
    }

    fun register() {
        ContextCompat.registerReceiver(
            context,
            resultReceiver,
            IntentFilter(RESULT_ACTION),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    fun unregister() {
        context.unregisterReceiver(resultReceiver)
        queues.clear()
    }

    fun onResult(intent: Intent) {
        // The receiver is exported: a result of a command this app did not send matches no command
        // and is ignored.
        val command = try { DataWedgeResults.actionCommand(intent) } catch (e: IllegalStateException) { return }
        queues[command]?.poll()?.invoke(intent)
    }

    companion object {
        const val RESULT_ACTION = "com.symbol.datawedge.api.RESULT_ACTION"
    }
}
