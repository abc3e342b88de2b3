/*
 * Holds a coroutine context as a chain in which each node keeps one element and the rest of the
 * context on its left, ending in a non-combined context. Lookups start at the outermost element,
 * fold visits the innermost element first, and plus merges each incoming element through
 * ContextCombiner.PLUS_FOLD. Equality and hashing ignore element order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext.*

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The first match wins, so an outer element shadows inner ones; the non-combined tail
            // answers the last lookup.
            cur.element[key]?.let { return@get it }
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return next[key]
        }
    }

    override fun <R> fold(
        initial: R,
        operation: (R, Element) -> R,
    ): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }         // same element, remove it
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this                // element was not removed, keep the result
            newLeft === EmptyCoroutineContext -> element // nothing left on the left
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this) { acc: CoroutineContext, el: Element -> ContextCombiner.PLUS_FOLD(acc, el) as CoroutineContext }

    override fun toString(): String =
        "[" + fold("") { acc: String, el: Element -> ContextCombiner.TO_STRING_FOLD(acc, el) as String } + "]"

    // Equal when both hold the same elements, whatever their order.
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    // Summing hashes down the chain makes the hash independent of element order, which matches
    // equals.
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun size(): Int {
        var cur = this
        // Starts at 2 because each node adds its own element to a tail that holds at least one;
        // CombinedContext(a, CombinedContext(b, c)) counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return contains(next as Element)
        }
    }

}
