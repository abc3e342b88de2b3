package app.auth3

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.eldaza.partners.scan.app.auth.AuthConfiguration.InvalidConfigurationException
import okio.Buffer
import okio.source
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.config.HttpInterceptorSet as NativeCrashlyticsComponent
import app.config.HostSetting
import util.logError

class AuthConfiguration(
    context: Application,
    val config: NativeCrashlyticsComponent,
    val introspection: IntrospectionContext
) {

    /**
     * The context from which we were created.
     */
    val context: Context = context

    /**
     * The parsed configuration data.
     */
    var configJson: JSONObject? = null

    /**
     * Indicates whether the configuration is valid.
     */
    var configValid: Boolean = false

    /**
     * The OAuth client id. Cannot be empty.
     */
    var clientId: String? = null

    /**
     * The redirect URI for the client. Cannot be empty.
     */
    var redirectUri: Uri? = null

    /**
     * The authorization endpoint of the API offering OAuth 2 login, from its discovery document.
     */
    var authorizationEndpointUri: Uri? = null

    /**
     * The token endpoint, where codes and refresh tokens are exchanged for tokens.
     */
    var tokenEndpointUri: Uri? = null

    /**
     * The URL at which the logged-in user's session can be ended.
     */
    var endSessionEndpointUri: Uri? = null

    /**
     * The authorization scope.
     */
    var authorizationScope: String? = null

    /**
     * The reason the configuration is invalid, if any.
     */
    var errorMessage: String? = null

    /**
     * Returns at once if a previous call already set configValid; otherwise it loads again. Any
     * failure is kept in errorMessage and reported as false.
     */
    suspend fun initialize(): Boolean {
        if (configValid) {
            return configValid
        }
        try {
            loadConfiguration()
        } catch (ex: Throwable) {
            errorMessage = ex.message
            logError(TAG, "Configuration failed", ex)
            // Cancellation is rethrown so the calling coroutine still stops. Swallowing it here
            // would let the caller carry on as if loading had only failed.
            if (ex is CancellationException) {
                throw ex
            }
        }
        return configValid
    }

    /**
     * Requires configJson to be loaded. optString yields an empty string for a missing property,
     * so missing and blank values both come back as null.
     */
    fun optTrimmedString(propName: String): String? {
        val value = configJson!!.optString(propName) ?: return null
        // Trims every character at or below a space, control characters included. For example "
        // abc\n" becomes "abc".
        val trimmed = value.trim { it <= ' ' }
        return if (!TextUtils.isEmpty(trimmed)) trimmed else null
    }

    fun getRequiredUri(propName: String): Uri {
        val uriStr = optTrimmedString(propName)?.let(HostSetting::url)
        if (uriStr == null) {
            throw InvalidConfigurationException(
                "$propName is required but not specified in the configuration"
            )
        }
        val uri: Uri
        try {
            uri = Uri.parse(uriStr)
        } catch (ex: NullPointerException) {
            throw InvalidConfigurationException(
                "$propName could not be parsed", ex
            )
        }
        if (!uri.isHierarchical() || !uri.isAbsolute()) {
            throw InvalidConfigurationException(
                "$propName must be hierarchical and absolute"
            )
        }
        if (!TextUtils.isEmpty(uri.getEncodedUserInfo())) {
            throw InvalidConfigurationException("$propName must not have user info")
        }
        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
            throw InvalidConfigurationException("$propName must not have query parameters")
        }
        if (!TextUtils.isEmpty(uri.getEncodedFragment())) {
            throw InvalidConfigurationException("$propName must not have a fragment")
        }
        return uri
    }

    fun isRedirectUriHandled(): Boolean {
        // ensure that the redirect URI declared in the configuration is handled by some activity
        // in the app, by querying the package manager speculatively
        val redirectIntent = Intent()
        redirectIntent.setPackage(context!!.getPackageName())
        redirectIntent.setAction(Intent.ACTION_VIEW)
        redirectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        redirectIntent.setData(redirectUri)
        val resolveInfo = context!!
            .getPackageManager()
            .queryIntentActivities(redirectIntent, 0)
        return !resolveInfo.isEmpty()
    }

    /**
     * Steps run in order: parse, read fields, validate URIs, check the redirect handler, then
     * introspect. Any step that throws leaves configValid untouched.
     */
    suspend fun loadConfiguration() {
        val configInputStream = context.getResources().openRawResource(config.resourceId)
        val configSource = configInputStream.source()
        val configBuffer = Buffer()
        try {
            // copy the raw resource into configBuffer, a complete segment at a time
            configBuffer.writeAll(configSource)
            val configContent = configBuffer.readString(StandardCharsets.UTF_8)
            configJson = JSONObject(configContent)

            Log.d(TAG, "_configJson: {$configJson}")
        } catch (ex: IOException) {
            // Read and parse failures both become InvalidConfigurationException, so initialize
            // records one message either way.
            throw InvalidConfigurationException("Failed to read configuration: " + ex.message)
        } catch (ex: JSONException) {
            throw InvalidConfigurationException("Unable to parse configuration: " + ex.message)
        } finally {
            configSource.close()
        }

        // SHA-256 hash over what is still held by configBuffer
        configBuffer.sha256().base64()

        // client_id may be null. Of the string fields, only authorization_scope is required.
        clientId = optTrimmedString("client_id")
        authorizationScope = optTrimmedString("authorization_scope")

        // check for required fields
        if (this.authorizationScope == null) {
            throw InvalidConfigurationException(
                "authorization_scope" + " is required but not specified in the configuration"
            )
        }

        // verify that the redirect URIs are well-formed
        redirectUri = getRequiredUri("redirect_uri")
        getRequiredUri("end_session_redirect_uri")

        // verify that the redirect URIs are handled
        Log.d(TAG, "isRedirectUriRegistered: {${isRedirectUriHandled()}}")
        // This must come after redirectUri is assigned, because the intent query uses it as its
        // data.
        if (!isRedirectUriHandled()) {
            throw InvalidConfigurationException(
                """redirect_uri is not handled by any activity in this app!
                    Ensure that the appAuthRedirectScheme in your build.gradle file
                    is correctly configured, or that an appropriate intent filter exists in your app manifest."""
            )
        }


        // introspection url
        val introspectionUrl = getRequiredUri("introspection_url").toString()
        // The interactor runs on the I/O dispatcher. Its callback is the only place configValid is
        // assigned, so initialize returns whatever the introspection reports.
        withContext(
            introspection.ioDispatcher,
            AuthIntrospectionInteractor(
                introspectionUrl,
                introspection,
                IntrospectionCallback(this),
                null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    companion object {
        private const val TAG = "AuthConfiguration"
    }
}
