/*
 * Each call creates a new SavedRegistry over an empty insertion-ordered map.
 */
package app.state

public class NewMapFactory(
    key: Int
) : () -> Any? {

    override fun invoke(): SavedRegistry = SavedRegistry(linkedMapOf())

    public companion object {
        @JvmField
        public val newMapFactory: NewMapFactory = NewMapFactory(0)
    }
}
