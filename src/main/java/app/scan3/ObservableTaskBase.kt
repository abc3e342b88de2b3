/*
 * Builds a DataWedge API broadcast for one command and queues a result handler for it in the
 * manager. The constructor stores the command in bundle and the action in callback.
 * sendDataWedgeCommand runs the callback, then onBind, then reads payload and isReady from the
 * subclass to fill the intent, so subclasses can prepare state before their values are read.
 */
package app.scan3

import android.content.Intent
import android.os.Bundle
import config.profile.ConfigHandler
import config.profile.DataWedgeCommand
import datawedge.DataWedgeManager
import datawedge.DataWedgeResultHandler
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

public abstract class ObservableTaskBase {
    @JvmField
    public var bundle: Any? = null

    @JvmField
    public var callback: Any? = null

    @JvmField
    public var intent: Any? = null

    public constructor(command: DataWedgeCommand, action: (ObservableTaskBase) -> Unit) {
        this.bundle = command
        this.callback = action
        intent = ConfigHandler.profileConfigHandler
    }

    @Suppress("UNCHECKED_CAST")
    public open fun sendDataWedgeCommand(manager: DataWedgeManager) {
        // This local intent is the one broadcast; the intent field is not read here.
        val intent = Intent()
        (callback as (ObservableTaskBase) -> Unit).invoke(this)
        onBind()
        intent.setAction("com.symbol.datawedge.api.ACTION")
        val payload = payload()
        // Only a String or Bundle payload is attached, keyed by the command's apiAction; any other
        // payload, including null, is left out.
        if (payload is String) {
            intent.putExtra((bundle as DataWedgeCommand).apiAction, payload)
        } else if (payload is Bundle) {
            intent.putExtra((bundle as DataWedgeCommand).apiAction, payload)
        }

        // A true isReady gives "TRUE" and false gives "FALSE"; Locale.US keeps the result the same
        // on every device locale.
        val statusString = isReady().toString().uppercase(Locale.US)
        intent.putExtra("SEND_RESULT", statusString)
        intent.putExtra("COMMAND_IDENTIFIER", (bundle as DataWedgeCommand).apiAction)
        val command = bundle as DataWedgeCommand
        val task = DataWedgeResultHandler(this)
        // Handlers for one command wait in a FIFO queue, created the first time that command is
        // sent.
        val responseHandler = manager.queues as MutableMap<DataWedgeCommand?, Queue<DataWedgeResultHandler>>
        var queue = responseHandler.get(command)
        if (queue == null) {
            queue = LinkedList()
            responseHandler.put(command, queue)
        }

        // The handler is queued before the broadcast goes out.
        queue.add(task)
        manager.context.sendBroadcast(intent)
    }


    public abstract fun onBind()

    public abstract fun isReady(): Boolean

    public abstract fun payload(): Any?
}
