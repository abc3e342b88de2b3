/*
 * One-argument lambda whose behaviour depends on which constructor built it. The HashMap
 * constructor sets kind 0, and each interval then passed in records keys for the indices that fall
 * in the width-to-height window. The I_2 constructor sets kind 1 and places that item centred in a
 * width by height area. In the first case width and height act as an inclusive index range; in the
 * second they act as a size.
 */
package R

import D0.H_2
import D0.I_2
import S.c_2
import java.util.HashMap
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class LayoutLambda : Lambda<Unit>, (Any?) -> Unit {
    private val kind: Int
    private val width: Int
    private val height: Int
    private val data: Any

    constructor(
        width: Int,
        height: Int,
        map: HashMap<Any?, Int>,
    ) : super(1) {
        kind = 0
        this.width = width
        this.height = height
        data = map
    }

    constructor(
        width: Int,
        height: Int,
        placeable: I_2,
    ) : super(1) {
        kind = 1
        this.width = width
        this.height = height
        data = placeable
    }

    override operator fun invoke(target: Any?): Unit {
        when (kind) {
            // Maps the key of every index in [width, height] that falls inside the interval to that index.
            0 -> {
                val range = target as c_2

                val content = range.c as IntervalContent
                val key = content.key
                // An interval without a key function adds nothing to the map.
                if (key != null) {
                    val start = range.a
                    var id = max(width, start)
                    // The interval covers start through start + b - 1. For example, with start 10,
                    // b 5, width 12 and height 20, the loop visits 12, 13 and 14.
                    val end = min(height, range.b + start - 1)
                    if (id <= end) {
                        while (true) {
                            val current = id
                            // The key function receives the offset within the interval, while the
                            // map stores the absolute index.
                            val pageIndex = current - start
                            val keyResult = key.invoke(pageIndex)

                            (data as HashMap<Any?, Int>).put(keyResult, current)

                            if (id == end) {
                                break
                            }
                            id += 1
                        }
                    }
                }
            }
            // Places the placeable centred in a width x height box.
            else -> {
                val scope = target as H_2

                val p = data as I_2
                // Each offset is half the free space on that axis, rounded. For example, 100 minus
                // 41 gives 29.5, which rounds to 30. The offset is negative when the item is
                // larger than the area.
                val left = ((width - p.W) / 2.0f).roundToInt()
                val top = ((height - p.X) / 2.0f).roundToInt()

                H_2.b(scope, p, left, top)
            }
        }
    }
}
