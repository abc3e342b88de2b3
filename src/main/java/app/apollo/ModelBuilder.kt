/*
 * Holds eight untyped slots that different constructors and methods fill and read in different
 * roles. In the call role, RequestExecutor supplies the client and operation, optional HTTP
 * settings go in later slots, and execute runs the call. In the token role, parseTokenResponse
 * fills the slots from JSON and buildEventInfo reads them back. buildAppInfo and buildDeviceInfo
 * validate crash and exit records, and the Context constructor reads calendar item styles plus a
 * fill Paint. Each role must store the types its reader casts to, or the casts throw
 * ClassCastException.
 */
package app.apollo

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import auth.AuthRequest
import auth.AuthTokenResponse
import calendar.ItemStyle
import calls.CallRequest
import com.google.android.material.datepicker.MaterialCalendar
import interceptors.NetworkInterceptor
import jsonutil.JsonFields
import kotlin.jvm.internal.f_2
import methods.HttpMethod
import operations.CallContext
import operations.EmptyCallContext
import operations.MutationOperation
import operations.QueryOperation
import operations.RequestOperation
import org.json.JSONException
import org.json.JSONObject
import report.CrashReport
import report.ExitInfo
import report.NdkPayload
import report.ReportSession
import styles.Styleables
import support.AttrResolver
import support.FlowSupport
import support.ResourceSupport
import support.ScopeJoiner
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Untyped value holder shared by several builders; each builder reads its own slots.
 */
class ModelBuilder {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var seventh: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var eighth: Any? = null

    /**
     * Sets up the call role with the executor, the operation and an empty per-request context. The
     * other slots stay null unless set before execute, which copies them onto the request
     * unchanged.
     */
    constructor(client: RequestExecutor, operation: RequestOperation) {
        first = client
        second = operation
        third = EmptyCallContext.empty
    }

    /**
     * Slots one to six are required, while seventh (session) and eighth (NDK payload) may be null.
     * Missing names are appended in slot order, so a null platform and buildVersion give "Missing
     * required properties: platform buildVersion".
     */
    fun buildAppInfo(): CrashReport {
        var missing = if (first as String? == null) " sdkVersion" else ""
        if (second as String? == null) missing += " gmpAppId"
        if (third as Int? == null) missing += " platform"
        if (fourth as String? == null) missing += " installationUuid"
        if (fifth as String? == null) missing += " buildVersion"
        if (sixth as String? == null) missing += " displayVersion"
        if (missing.isNotEmpty()) throw IllegalStateException(
            "Missing required properties:$missing"
        )
        return CrashReport(
            first as String?,
            second as String?,
            third as Int?,
            fourth as String?,
            fifth as String?,
            sixth as String?,
            seventh as ReportSession?,
            eighth as NdkPayload?
        )
    }

    /**
     * Same check for an exit record: slots one to seven are required, and only the eighth, a
     * String, may be null.
     */
    fun buildDeviceInfo(): ExitInfo {
        var str = if (first as Int? == null) " pid" else ""
        if (second as String? == null) str += " processName"
        if (third as Int? == null) str += " reasonCode"
        if (fourth as Int? == null) str += " importance"
        if (fifth as Long? == null) str += " pss"
        if (sixth as Long? == null) str += " rss"
        if (seventh as Long? == null) str += " timestamp"
        if (str.isNotEmpty()) throw IllegalStateException(
            "Missing required properties:$str"
        )
        return ExitInfo(
            first as Int?,
            second as String?,
            third as Int?,
            fourth as Int?,
            fifth as Long?,
            sixth as Long?,
            seventh as Long?,
            eighth as String?
        )
    }

    /**
     * Nothing is validated here. parseTokenResponse never sets first, so the AuthRequest must
     * already be in that slot.
     */
    fun buildEventInfo(): AuthTokenResponse {
        return AuthTokenResponse(
            first as AuthRequest?,
            second as String?,
            third as String?,
            fourth as Long?,
            fifth as String?,
            sixth as String?,
            seventh as String?,
            eighth as Map<*, *>?
        )
    }

    suspend fun execute(): Any? {
        val operation = second as RequestOperation
        UUID.randomUUID()
        val requestContext = third as CallContext
        val method = fourth as HttpMethod?
        val headers = fifth as List<*>?
        val sendExtensions = sixth as Boolean?
        val sendDocument = seventh as Boolean?
        val persistedQueries = eighth as Boolean?
        val client = first as RequestExecutor
        val concurrency: CallContext = client.concurrencyInfo
        val context = client.context
        // Starts from the executor's dispatch state and folds the client context into it, unless
        // that context is the shared empty instance. It then adds the executor's context and the
        // per-request context.
        val mergedContext = (if (context === EmptyCallContext.empty) concurrency else context.fold(concurrency) as CallContext)
            .plus(client.executionContext)
            .plus(requestContext)
        val uuid = UUID.randomUUID()
        EmptyCallContext.empty.plus(concurrency)
        val builderContext = concurrency.plus(context).plus(mergedContext).plus(requestContext)
        val request = CallRequest()
        request.operation = operation
        request.requestUuid = uuid
        request.executionContext = builderContext
        request.httpMethod = method
        request.httpHeaders = headers
        request.sendApqExtensions = sendExtensions
        request.sendDocument = sendDocument
        request.enableAutoPersistedQueries = persistedQueries
        // Batching is left unset on every request built here.
        request.canBeBatched = null
        val interceptors = client.interceptors + client.networkInterceptor
        check(interceptors.size > 0)
        val interceptor = interceptors[0] as NetworkInterceptor
        val transport = interceptor.networkTransport
        // Only mutations and queries are accepted, and both go through the same transport call.
        val flow = when (request.operation as RequestOperation) {
            is MutationOperation -> transport.execute(request)
            is QueryOperation -> transport.execute(request)
            else -> throw IllegalStateException("")
        }
        // The flow is moved onto the interceptor's dispatcher with FlowSupport.flowOn, and the
        // value FlowSupport.single gives for it is returned.
        return FlowSupport.single(FlowSupport.flowOn(flow, interceptor.dispatcher))
    }

    @Throws(JSONException::class)
    fun parseTokenResponse(jsonObject: JSONObject) {
        // Slot layout for the token role: second holds the token type, third the access token,
        // fourth the expiry in epoch milliseconds, fifth the id token, sixth the refresh token,
        // seventh the scope and eighth the extra parameters.
        val tokenType = JsonFields.readString(jsonObject, "token_type")
        JsonFields.requireNonEmptyMessage(tokenType, "token type must not be empty if defined")
        second = tokenType
        val accessToken = JsonFields.readStringOrNull(jsonObject, "access_token")
        if (accessToken != null) {
            JsonFields.requireNonEmptyMessage(accessToken, "access token cannot be empty if specified")
        }
        third = accessToken
        fourth = JsonFields.readLongOrNull(jsonObject, "expires_at")
        // expires_in overrides expires_at when both are present. For example, expires_in 3600 read
        // at now = 1,000,000 ms gives 3,600,000 + 1,000,000 = 4,600,000.
        if (jsonObject.has("expires_in")) {
            val j = jsonObject.getLong("expires_in")
            val now = System.currentTimeMillis()
            fourth = TimeUnit.SECONDS.toMillis(j) + now
        }
        val refreshToken = JsonFields.readStringOrNull(jsonObject, "refresh_token")
        if (refreshToken != null) {
            JsonFields.requireNonEmptyMessage(refreshToken, "refresh token must not be empty if defined")
        }
        sixth = refreshToken
        val idToken = JsonFields.readStringOrNull(jsonObject, "id_token")
        if (idToken != null) {
            JsonFields.requireNonEmptyMessage(idToken, "id token must not be empty if defined")
        }
        fifth = idToken
        val scope = JsonFields.readStringOrNull(jsonObject, "scope")
        // A null or empty scope leaves seventh null. Otherwise runs of spaces split it, so "read
        // write" becomes ["read", "write"] before joining.
        if (TextUtils.isEmpty(scope)) {
            seventh = null
        } else {
            seventh = ScopeJoiner.join(Pattern.compile(" +").split(scope).asList())
        }
        // Every key that is not a built-in parameter is kept as an additional parameter
        val builtInParams = AuthTokenResponse.builtInParams
        val additional = LinkedHashMap<String, String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!builtInParams.contains(key)) {
                // Values are stored through toString, so nested objects or arrays keep their JSON
                // text, and LinkedHashMap keeps the order in which keys() returned them.
                additional[key] = jsonObject.get(key).toString()
            }
        }
        eighth = f_2.h(additional, AuthTokenResponse.builtInParams)
    }

    /**
     * Calendar role: each slot except eighth gets an ItemStyle built from the resource id at a
     * fixed index of the MaterialCalendar styleable. An unset attribute arrives as id 0.
     */
    constructor(ctx: Context) {
        val a = ctx.obtainStyledAttributes(
            AttrResolver.resolveOrThrow(
                2130969274,
                ctx,
                MaterialCalendar::class.java.canonicalName
            ), Styleables.materialCalendar
        )
        first = ItemStyle.create(ctx, a.getResourceId(3, 0))
        seventh = ItemStyle.create(ctx, a.getResourceId(1, 0))
        second = ItemStyle.create(ctx, a.getResourceId(2, 0))
        third = ItemStyle.create(ctx, a.getResourceId(4, 0))
        val fillColors = ResourceSupport.colorStateList(ctx, a, 6)
        fourth = ItemStyle.create(ctx, a.getResourceId(8, 0))
        fifth = ItemStyle.create(ctx, a.getResourceId(7, 0))
        sixth = ItemStyle.create(ctx, a.getResourceId(9, 0))
        // eighth holds a Paint whose color is the default color of the state list at index 6.
        val paint = Paint()
        eighth = paint
        paint.color = fillColors.defaultColor
        // Recycling comes after every read, because the TypedArray must not be used once recycled.
        a.recycle()
    }

    /**
     * Leaves all eight slots null for roles that fill them afterwards, such as parseTokenResponse.
     */
    constructor()
}
