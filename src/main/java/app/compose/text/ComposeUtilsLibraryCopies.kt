/*
 * Two helpers: one joins a context element with a coroutine context, the other wraps a supplier in
 * C1_2 or B1_2 unless it already is one.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose.text

import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.C1_2
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

// Copies of library internals (a memoizing supplier, a coroutine-context fold) kept with ComposeUtils.

fun plusElementContext(element: g8.g_2, context: CoroutineContext): CoroutineContext =
    if (context !== g8.i_2.W) context.fold<CoroutineContext>(element, g8.c_2.Y) else element

fun memoize(supplier: A1_2?): A1_2? {
    // A supplier that already is a C1_2 or B1_2 comes back as it is, so repeated calls add no
    // second wrapper; a null supplier is neither and ends up as the W of a new C1_2.
    if (supplier !is C1_2 && supplier !is B1_2) {
        val result: A1_2
        // Serializable suppliers go into B1_2, all others into a C1_2 whose W field holds the
        // supplier.
        if (supplier is Serializable) {
            result = B1_2(supplier)
        } else {
            val memoizing = C1_2()
            result = memoizing
            memoizing.W = supplier
        }
        return result
    }
    return supplier
}
