/*
 * An abstract base whose three untyped fields change roles with the constructor used: intent holds
 * a Context for menu wrapping or a queue for task submission, and bundle holds a wrapper cache or
 * a counter. Subclasses supply item access through count and getItem, and copyToArray reads every
 * item through them. submitTask casts bundle and intent to the types that only the type-3
 * constructor stores, and wrapMenuItem casts intent to the Context stored by the Context
 * constructor.
 */
package app.scan3

import android.content.Context
import android.view.MenuItem
import app.font.FontLoaderLambda
import com.google.mlkit.common.MlKitException
import dispatch.DispatchEvent
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// The parts of ObservableTaskBase that came from other classes merged into it by the build (a menu-item wrapper
// cache, a task queue, collection helpers): copies of library internals, kept out of the build.
public abstract class ObservableTaskBaseLibraryCopies {
    @JvmField
    public var bundle: Any? = null
    @JvmField
    public var callback: Any? = null
    @JvmField
    public var intent: Any? = null

    /**
     * wrapMenuItem relies on this constructor, because it builds each wrapper from intent as a
     * Context.
     */
    public constructor(context: Context) {
        intent = context
    }

    public constructor()

    // Only type 3 sets up the counter, flag and queue used by submitTask.
    public constructor(type: Int) {
        if (type == 3) {
            bundle = AtomicInteger(0)
            callback = AtomicBoolean(false)
            intent = b0.d0_2(5)
        }
    }

    public companion object {
        @JvmStatic
        public fun setsEqual(set: Set<Any?>, other: Any?): Boolean {
            // A set compared with itself is equal without scanning its elements.
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                try {
                    // Equal sizes plus containsAll in one direction are enough, since a set holds
                    // no duplicates; for example, {1,2} against {2,1} gives sizes 2 and 2, all
                    // elements are contained, and the result is true.
                    return set.size == other.size && set.containsAll(other)
                } catch (e: NullPointerException) {
                    return false
                } catch (e: ClassCastException) {
                    return false
                }
            }
            return false
        }

        // Removes every key that is not in the collection; true if the map changed.
        @JvmStatic
        public fun retainKeys(map: MutableMap<*, *>, collection: Collection<Any?>): Boolean {
            val size = map.size
            val iterator = map.keys.iterator()
            while (iterator.hasNext()) {
                if (!collection.contains(iterator.next())) {
                    iterator.remove()
                }
            }
            // Comparing the size before and after shows whether any key was removed; for example,
            // 3 keys and a collection holding 2 of them leave 2 keys, so the result is true.
            return size != map.size
        }
    }

    public abstract fun count(): Int

    public fun copyToArray(flags: Int, arrayOfNulls: Array<Any?>): Array<Any?> {
        var array = arrayOfNulls
        val count = count()
        // A too-small array is replaced by a new one of the same component type and exactly count
        // long, so the caller's element type is kept.
        if (array.size < count) {
            @Suppress("UNCHECKED_CAST")
            array = java.lang.reflect.Array.newInstance(array.javaClass.componentType, count) as Array<Any?>
        }

        for (index in 0 until count) {
            array[index] = getItem(index, flags)
        }

        // A larger array gets null just after the last item, as in Collection.toArray; with count
        // 2 and 4 slots, index 2 becomes null and index 3 is left as it was.
        if (array.size > count) {
            array[count] = null
        }

        return array
    }

    public abstract fun createIterator(): K.b_2

    public fun submitTask(executor: Executor, callable: Callable<*>, token: J3.j_2): J3.s_2 {
        D3.i3_2.r((bundle as AtomicInteger).get() > 0)
        if (token.b()) {
            val canceledTask = J3.s_2()
            canceledTask.c()
            return canceledTask
        } else {
            val cts = J3.j_2(1)
            val taskCompletionSource = J3.h_2(cts.X as J3.j_2)
            val m = x5.m_2(executor, token, cts, taskCompletionSource)
            (intent as b0.d0_2).d(y2.o_2(this, token, cts, callable, taskCompletionSource), m)
            return taskCompletionSource.a
        }
    }

    public fun wrapMenuItem(item: MenuItem): MenuItem {
        // Only items of type m1.b_2 are wrapped; any other item is returned unchanged.
        if (item !is m1.b_2) {
            return item
        } else {
            if (bundle == null) {
                bundle = K.k_2()
            }
            // Wrappers are cached by item, so repeated calls with the same item return the same
            // wrapper object.
            var menuItemWrapper = (bundle as K.k_2).getOrDefault(item, null) as MenuItem?
            if (menuItemWrapper == null) {
                menuItemWrapper = MenuItemWrapper(intent as Context, item)
                (bundle as K.k_2).put(item, menuItemWrapper)
            }

            return menuItemWrapper
        }
    }

    public abstract fun getItem(index: Int, data: Int): Any?

    public abstract fun setItem(key: Any?, value: Any?)

    public abstract fun rearrangeItems()

    public abstract fun clearItems()

    public abstract fun flush()

    public abstract fun indexOfItem(item: Any?): Int

    public abstract fun indexOfValue(value: Any?): Int

    public abstract fun setAt(index: Int, item: Any?): Any?

    public abstract fun removeAt(index: Int)

    public abstract fun dispatch(event: DispatchEvent)

    public abstract fun refresh()

    public abstract fun release()

    public abstract fun publish()

    public abstract fun onDetach()

    @Throws(MlKitException::class)
    public abstract fun load()
}
