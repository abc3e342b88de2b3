/*
 * Passes a value if the registry's filter allows saving it; with no filter, every value passes.
 */
package app.state

public class EntryPredicate(
    @JvmField public val registry: SavedRegistry
) : (Any) -> Boolean {

    override fun invoke(value: Any): Boolean {
        return registry.filter?.canSave(value) ?: true
    }
}
