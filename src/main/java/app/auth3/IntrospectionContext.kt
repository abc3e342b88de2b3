package app.auth3

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient as C_2
import kotlinx.coroutines.CoroutineDispatcher

class IntrospectionContext(
    val client: C_2,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Built from JsonConfigurer.DEFAULT, unlike AuthStateManager.json, which uses ALTERNATE.
     */
    val scope: Json = Json(builderAction = JsonConfigurer.DEFAULT)
}
