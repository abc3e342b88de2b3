/*
 * Plain holder exposing a callback, a mutable result reference and an index as JVM fields.
 */
package R

import kotlin.jvm.internal.Ref

class ScopeHolder(
    @JvmField val callback: Callback,
    @JvmField val result: Ref.ObjectRef<Any?>,
    @JvmField val index: Int,
)
