package app.comparison


/**
 * A function that compares two [Any] objects. All possible comparisons return "not equal".
 */
internal object AlwaysFalseComparator : (Any, Any) -> Boolean {
    /**
     * Never reports a match, so every pair of values is treated as different.
     */
    override fun invoke(p1: Any, p2: Any): Boolean = false
}
