package app.auth3

import M9.r_2
import T9.C_2
import kotlinx.coroutines.CoroutineDispatcher

class IntrospectionContext(
    val client: C_2,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Built from JsonConfigurer.DEFAULT, unlike AuthStateManager.json, which uses ALTERNATE.
     */
    val scope: r_2 = kotlin.jvm.internal.f_2.b(JsonConfigurer.DEFAULT)
}
