/*
 * Returns a ViewParent's own parent; non-ViewParent arguments throw ClassCastException.
 */
package app.view.compat

import android.view.ViewParent

object ParentGetter : (Any) -> ViewParent? {

    override fun invoke(p0: Any): ViewParent? {
        return (p0 as ViewParent).parent
    }
}
