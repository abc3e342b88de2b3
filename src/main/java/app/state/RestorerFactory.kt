/*
 * Restores a saved value, choosing how by key, with a shared instance for each case.
 */
package app.state

public class RestorerFactory(
    @JvmField public val key: Int
) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        // Key 0 wraps a saved map in a new SavedRegistry; any other key, such as 1, returns the
        // value unchanged.
        return when (key) {
            0 -> SavedRegistry(value as Map<Any?, Any?>)
            else -> value
        }
    }

    public companion object {
        @JvmField
        public val mapRestorer: RestorerFactory = RestorerFactory(0)

        @JvmField
        public val identityRestorer: RestorerFactory = RestorerFactory(1)
    }
}
