/*
 * Provides the two fold operations CombinedContext uses. One builds the comma-separated text for
 * toString, and the other merges a single element into an accumulating context.
 */
package coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Kind 0 joins elements into a string; any other kind merges an element into a context.
internal class ContextCombiner(
    private val kind: Int,
) : (Any, Any) -> Any {

    override fun invoke(
        acc: Any,
        elem: Any,
    ): Any =
        when (kind) {
            0 ->
                (acc as String).let { str ->
                    (elem as CoroutineContext.Element).let { element ->
                        if (str.isEmpty()) element.toString() else "$str, $element"
                    }
                }

            else -> {
                acc as CoroutineContext
                elem as CoroutineContext.Element
                // Any element with the same key is dropped first, so the new element replaces it;
                // if nothing else remains, the element stands alone.
                acc.minusKey(elem.key).let { removed ->
                    if (removed === EmptyCoroutineContext) elem
                    else {
                        // A ContinuationInterceptor is moved back to the outermost position, where
                        // get reaches it first. For example, adding Y to CombinedContext(I, X)
                        // gives CombinedContext(I, CombinedContext(Y, X)).
                        val interceptor = removed[ContinuationInterceptor]
                        if (interceptor == null) CombinedContext(elem, removed)
                        else {
                            val left = removed.minusKey(ContinuationInterceptor)
                            if (left === EmptyCoroutineContext) CombinedContext(interceptor, elem)
                            else CombinedContext(interceptor, CombinedContext(elem, left))
                        }
                    }
                }
            }
        }

    companion object {
        val TO_STRING_FOLD = ContextCombiner(0)

        val PLUS_FOLD = ContextCombiner(1)
    }

}
