/*
 * Saves a value as a list through IntPairSaver and checks each element against the scope's filter.
 */
package app.state

import R.IntPairSaver

public class ListSaver : (SaverScope, Any?) -> Any? {
    @JvmField
    public val save: (SaverScope, Any?) -> Any? = IntPairSaver.instance

    override fun invoke(scope: SaverScope, value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = save(scope, value) as List<Any?>
        for (index in 0 until list.size) {
            val item = list[index]
            // A null element passes; an element the filter rejects throws
            // IllegalArgumentException.
            require(item == null || scope.filter.canSave(item))
        }
        // An empty list is saved as null.
        return if (list.isNotEmpty()) ArrayList(list) else null
    }
}
