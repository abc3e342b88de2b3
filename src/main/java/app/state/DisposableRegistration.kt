/*
 * Registers an entry under a key in a saved registry and returns a handle for it.
 */
package app.state

public class DisposableRegistration(
    @JvmField public val entry: RegistryEntry,
    @JvmField public val registry: SavedRegistry,
    @JvmField public val key: Any?
) : (b0.W_2) -> RegistryHandle {

    override fun invoke(scope: b0.W_2): RegistryHandle {
        // Only one live entry may hold a key; a repeated key throws IllegalArgumentException.
        require(!registry.entries.containsKey(key)) {
            "Key $key was used multiple times "
        }
        // Any restored value under this key is dropped once the entry takes over.
        registry.restored.remove(key)
        registry.entries[key] = entry
        return RegistryHandle(entry, registry, key)
    }
}
