/*
 * One-argument actions chosen by kind: 0 passes the argument to ExceptionHelper.checkArgument, 1
 * casts it to View, and other kinds return it cast to String; kinds 0 and 1 return Unit.
 */
package app.auth2

import android.view.View
import barcode.plugin.ExceptionHelper
import kotlin.jvm.internal.Lambda

class ActionHandler(val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {
    companion object {
        @JvmField
        val CLEAR_ACTION = ActionHandler(0)
        @JvmField
        val VIEW_ACTION = ActionHandler(1)
        @JvmField
        val IDENTITY_ACTION = ActionHandler(2)
    }

    override fun invoke(obj: Any): Any {
        return when (kind) {
            0 -> {
                ExceptionHelper.checkArgument(obj)
                Unit
            }
            1 -> {
                obj as View
                Unit
            }
            else -> {
                // A non-String argument throws ClassCastException here.
                obj as String
            }
        }
    }
}
