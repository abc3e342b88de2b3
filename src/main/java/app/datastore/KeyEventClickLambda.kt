/*
 * Provides a one-argument lambda whose behaviour is fixed by kind. Kind 0 takes a ViewPair and,
 * when flag is set, runs the Function0 currently stored in a ValueHolder, returning Unit. Kind 1
 * takes a KeyEventWrapper and runs callback on the release of D-pad center, Enter or numpad Enter,
 * returning true then and false in every other case. Any other kind passes its argument to
 * ReceiverSupport.accept and then throws through reject.
 */
package app.datastore

import android.view.KeyEvent
import checks.ReceiverSupport
import geometry.ViewPair
import helpers.KeyEventHelper
import input.KeyEventWrapper
import runtime.ValueHolder
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class KeyEventClickLambda(val flag: Boolean, val callback: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val b = flag
        val callback = this.callback
        when (kind) {
            0 -> {
                val pair = p0 as ViewPair
                val position = pair.packedValue
                if (b) {
                    val holder = callback as ValueHolder
                    // The action is read from the holder on every call, so the function stored
                    // most recently is the one that runs.
                    val action = holder.value as Function0<*>
                    action.invoke()
                }
                return Unit
            }
            1 -> {
                // Lambda to handle Key events (D-Pad center/Enter)
                val event = (p0 as KeyEventWrapper).keyEvent
                if (b) {
                    val action = event.action
                    // Codes are 2 for down, 1 for up and 0 for any other action; only 1 continues,
                    // so a held key fires nothing until it is released.
                    val actionType = when (action) {
                        KeyEvent.ACTION_DOWN -> 2
                        KeyEvent.ACTION_UP -> 1
                        else -> 0
                    }

                    if (actionType == 1) { // ACTION_UP
                        // Only the upper 32 bits of the keyOf result are compared with the Android
                        // key codes below.
                        val codeVal = (KeyEventHelper.keyOf(event.keyCode) shr 32).toInt()
                        if (codeVal == KeyEvent.KEYCODE_DPAD_CENTER || codeVal == KeyEvent.KEYCODE_ENTER || codeVal == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                            (callback as Function0<*>).invoke()
                            return true
                        }
                    }
                }
                return false
            }
            else -> {
                ReceiverSupport.accept(p0)
                // reject never returns normally, so this line always ends in a
                // NullPointerException.
                return reject()
            }
        }
    }

    /**
     * Throws for every kind: kinds 2, 3 and 4 get the receiver message, and all other kinds get
     * the null message.
     */
    fun reject() {
        when (kind) {
            3, 4, 2 -> throw NullPointerException("\$this\$\$receiver")
            else -> throw NullPointerException("\$this\$null")
        }
    }
}
