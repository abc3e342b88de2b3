package app.comparison

import kotlin.Any as Versioned

/**
 * A function that compares two [Versioned] objects. All possible comparisons return "not equal".
 */
internal object AlwaysFalseComparator : (Versioned, Versioned) -> Boolean {
    /**
     * Never reports a match, so every pair of values is treated as different.
     */
    override fun invoke(p1: Versioned, p2: Versioned): Boolean = false
}
