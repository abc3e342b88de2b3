/*
 * Groups an OkHttp client, an I/O dispatcher and a DEFAULT-configured Json instance for
 * introspection requests.
 */
package app.auth3

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineDispatcher

class IntrospectionContext(
    val client: OkHttpClient,
    val ioDispatcher: CoroutineDispatcher
) {
    val scope: Json = Json(builderAction = JsonConfigurer.DEFAULT)
}
