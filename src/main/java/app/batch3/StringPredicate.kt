/*
 * A string predicate that ignores its argument and always returns the flag it was built with.
 */
package app.batch3

class StringPredicate(val always_true: Boolean) : (String) -> Boolean {

    override fun invoke(s: String): Boolean {
        return always_true || false
    }

    companion object {
        val ALWAYS_TRUE = StringPredicate(true)
        val ALWAYS_FALSE = StringPredicate(false)
    }
}
