/*
 * Turns a value into its saved form by key, with a shared instance for each case; key 0 flattens a
 * SavedRegistry and any other key returns the value unchanged.
 */
package app.state

public class SaverFactory(
    @JvmField public val key: Int
) : (SaverScope, Any?) -> Any? {

    override fun invoke(scope: SaverScope, value: Any?): Any? {
        return when (key) {
            0 -> with(scope) {
                val saver = value as SavedRegistry
                // Starts from a mutable copy of the restored map and passes it to each entry's
                // save in turn; if the map ends empty, null is returned.
                saver.entries.values.fold(saver.restored.toMutableMap()) { acc, entry ->
                    entry.save(acc)
                    acc
                }.ifEmpty { null }
            }
            else -> value
        }
    }

    public companion object {
        @JvmField
        public val mapSaver: SaverFactory = SaverFactory(0)

        @JvmField
        public val identitySaver: SaverFactory = SaverFactory(1)
    }
}
