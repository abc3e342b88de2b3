package app.auth3

import android.net.Uri
import com.eldaza.partners.scan.auth.AuthServerIntrospection

/**
 * Kind 0 of the R8-merged DispatchLambda, as its own class: AuthConfiguration's callback for the
 * discovery response.
 */
class IntrospectionCallback(
    val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Applies the endpoints from the server discovery response.
        val serverInfo = argument as AuthServerIntrospection
        val cfg = captured as AuthConfiguration
        cfg.authorizationEndpointUri = Uri.parse(serverInfo.authorization_endpoint)
        cfg.tokenEndpointUri = Uri.parse(serverInfo.token_endpoint)
        Uri.parse(serverInfo.userinfo_endpoint)
        cfg.endSessionEndpointUri = Uri.parse(serverInfo.end_session_endpoint)
        val json = cfg.configJson
        json!!.optBoolean("https_required", true) // result is not used
        cfg.configValid = true
        return Unit
    }
}
