package app.auth2

import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds the first frame of [view] (kind 1: the activity's content under the splash screen) for
 * one pass: it removes itself and lets drawing go on.
 */
class LoginObservedOnPreDrawListener(val view: View, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
