/*
 * Function1 that ignores its argument and always returns null.
 */
package app.todayorders.ui

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
