/*
 * Runs one of many unrelated callbacks, chosen by an integer kind, and casts the captured value to
 * whatever type that branch expects. invoke(Any?) is the entry point. Most branches finish there,
 * while kinds 19 and 22 pass on to accepts and kinds 9 through 16 pass on to the statement-binding
 * overload of invoke. kind and captured are fixed at construction and are the only state, so one
 * instance always takes the same branch. Any kind without its own arm falls to the final
 * annotation test. A captured or argument value of the wrong type throws ClassCastException at its
 * cast.
 */
package app.auth3

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.datastore.preferences.SharedPreferencesMigration
import barcode.plugin.BarcodeType
import app.barcode.plugin.BarcodeHandler
import barcode.plugin.BarcodePlugin
import app.batch.model.BatchOverviewQuery
import app.batch.model.BatchQuery
import app.batch.model.BoxQuery
import app.batch.model.BoxesOrErrorsQuery
import app.batch.model.LookupQuery
import app.common.ListUtils
import app.config.EntryFormatter
import app.scan.details.RetryActionsCoroutine
import app.scan.jwt.ScanInfoDetailsCard
import app.flow.continuations.PreferenceStore
import app.todayorders.ui.TodayOrderRow
import app.todayorders.ui.TodayOrdersState
import app.update.NoUpdateAvailable
import app.update.UpdateAvailable
import app.update.UpdateDownloaded
import app.util.DurationFormatter
import app.util.Utils
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.scan.app.config.network.SetFirebaseRemoteConfigSettings
import com.eldaza.partners.scan.presentation.screens.details.DetailsFragment
import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlinx.coroutines.launch

/**
 * Every when in this class reads kind to pick its behaviour. captured is cast, never checked, so
 * an instance built with a mismatched pair fails only when it is called.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * For kind 19 the test reads the descriptor argument. For any other kind, such as 22 arriving
     * through invoke, the descriptor is ignored and captured is tested instead.
     */
    fun accepts(descriptor: B8.c_2): Boolean {
        when (kind) {
            19 -> {
                // Looks up the containing class by its fully qualified name.
                if (descriptor.d() != 1) return false
                // This cast relies on the d() check above having passed. A containing declaration
                // that is not B8.f_2 throws here.
                val containingClass = descriptor.getContainingDeclaration_2() as B8.f_2
                return A8.d_2.j.containsKey(c9.f_2.g(containingClass))
            }
            else -> {
                // The lookup key comes from captured, not from descriptor, so one instance gives
                // the same answer for every descriptor passed in.
                return J8.O_2.j.containsKey(kotlin.jvm.internal.f_2.k(captured as E8.T_2))
            }
        }
    }

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            1 -> {
                // Marks the remote config as ready and logs its state.
                val settings = captured as SetFirebaseRemoteConfigSettings
                val config = settings.config
                // The flag is set before any logging, so collectors of configFlow see the config
                // as ready even if the formatting below throws.
                config.configFlow.value = true

                // Each log call uses the class's simple name as its tag and falls back to toString
                // when simpleName is null. getInfo() is read separately for the fetch time and for
                // the status.
                val fetchTimeMillis = config.firebaseConfig.getInfo().fetchTimeMillis
                val fetchTimeFormatted = DurationFormatter.format(fetchTimeMillis)
                Utils.logDebug(
                    SetFirebaseRemoteConfigSettings::class.simpleName
                        ?: SetFirebaseRemoteConfigSettings::class.toString(),
                    "Firebase RemoteConfig Fetch Time: $fetchTimeFormatted"
                )

                val lastFetchStatus = config.firebaseConfig.getInfo().lastFetchStatus
                // Codes outside -1 to 2 are logged as LAST_FETCH_STATUS_UNKNOWN rather than
                // failing.
                val statusText = when (lastFetchStatus) {
                    -1 -> "LAST_FETCH_STATUS_SUCCESS"
                    0 -> "LAST_FETCH_STATUS_NO_FETCH_YET"
                    1 -> "LAST_FETCH_STATUS_FAILURE"
                    2 -> "LAST_FETCH_STATUS_THROTTLED"
                    else -> "LAST_FETCH_STATUS_UNKNOWN"
                }
                Utils.logDebug(
                    SetFirebaseRemoteConfigSettings::class.simpleName
                        ?: SetFirebaseRemoteConfigSettings::class.toString(),
                    "Firebase RemoteConfig Last Fetch: $statusText"
                )

                // Each entry is rendered through EntryFormatter.FORMATTER, one per line. An empty
                // config leaves only the header in the message.
                val entriesText = config.firebaseConfig.getAll().entries
                    .joinToString(separator = "\n", transform = EntryFormatter.FORMATTER)
                Utils.logDebug(
                    SetFirebaseRemoteConfigSettings::class.simpleName
                        ?: SetFirebaseRemoteConfigSettings::class.toString(),
                    "Firebase RemoteConfig Values:\n$entriesText"
                )
                return Unit
            }
            2 -> {
                // Sends the app update state to the producer.
                val info = argument as i4.a_2
                // The b check runs first, so an info whose b is 11 sends UpdateDownloaded whatever
                // the availability test would say. Exactly one of the three states is sent to
                // captured on each call.
                if (info.b == 11) {
                    (captured as E9.x_2).h(UpdateDownloaded)
                } else if (info.a == 2 && info.a(i4.l_2.a()) != null) {
                    (captured as E9.x_2).h(UpdateAvailable(info))
                } else {
                    Utils.logDebug(
                        E9.y_2::class.simpleName ?: E9.y_2::class.toString(),
                        "No update available or update in progress"
                    )
                    (captured as E9.x_2).h(NoUpdateAvailable)
                }
                return Unit
            }
            3 -> {
                // Migrations from the older shared preferences files.
                val store = captured as PreferenceStore
                // The migrations are returned, not run. The caller gets both entries in the order
                // shown, pref_whc first and then user.
                return listOf(
                    SharedPreferencesMigration(store.context, "pref_whc"),
                    SharedPreferencesMigration(store.context, "user")
                )
            }
            4 -> {
                // DetailsFragment scan callback.
                val scanInfo = argument as ScanInfoDetailsCard
                val fragment = captured as DetailsFragment
                val viewModel = fragment.getViewModel()
                // The coroutine runs on the view model's scope, so its lifetime follows that
                // scope. The null third argument is passed straight to RetryActionsCoroutine.
                viewModel.getScope().launch(
                    block = RetryActionsCoroutine(viewModel, scanInfo, null)
                )
                return Unit
            }
            6 -> {
                // ScanReportFragment date range selection callback.
                val pair = argument as androidx.core.util.Pair<*, *>
                // Either half of the pair may be null. A null in either half makes the call a
                // no-op, so setDateRange only ever gets two values.
                val batchId = pair.first as Long?
                val trackingNumber = pair.second as Long?
                if (batchId != null && trackingNumber != null) {
                    val fragment = captured as ScanReportFragment
                    fragment.getViewModel().setDateRange(batchId, trackingNumber)
                }
                return Unit
            }
            7 -> {
                // Scanner plugin setup.
                val builder = argument as BarcodePlugin
                // The builder is changed in place: the flag, mode and handler are set first, and
                // then each barcode type is appended.
                builder.enabled = true
                builder.mode = 3
                builder.handler = captured as BarcodeHandler
                for (type in BarcodeType.types) {
                    val typeList = builder.decoders
                    // prepareForAdd runs before every single add, not once before the loop, and
                    // the list is read again from the builder on each pass.
                    ListUtils.prepareForAdd(typeList)
                    typeList.add(type)
                }
                builder.options.option("charset_name").setValue("UTF-8")
                return Unit
            }
            8 -> {
                // LazyColumn content: one item per order.
                val listScope = argument as LazyListScope
                val orders = (captured as TodayOrdersState).orders
                // No key is given, so Compose identifies rows by position. Reordering orders
                // changes which row's state belongs to which order.
                listScope.items(orders) { order ->
                    TodayOrderRow(order)
                }
                return Unit
            }
            // Each of these three arms casts the argument and hands it to the SqlPreparedStatement
            // overload, which picks the query type by kind.
            9, 10, 11, 12 -> {
                // Query parameter bindings.
                invoke(argument as SqlPreparedStatement)
                return Unit
            }
            13, 14 -> {
                // Query parameter bindings.
                invoke(argument as SqlPreparedStatement)
                return Unit
            }
            15, 16 -> {
                // Query parameter bindings.
                invoke(argument as SqlPreparedStatement)
                return Unit
            }
            17 -> {
                // Collection element text, guarding against self reference.
                val element = argument

                // Comparing by identity keeps a collection that contains itself from recursing
                // forever through toString. A null element prints as "null".
                return if (element === (captured as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else element.toString()
            }
            18 -> {
                // Map entry text, guarding against self reference.
                val entry = argument as Map.Entry<*, *>
                val map = captured as kotlin.collections.AbstractMap<*, *>

                // Key and value are guarded separately, so an entry whose value is the map itself
                // prints as key=(this Map).
                val keyStr = if (entry.key === map) "(this Map)" else entry.key.toString()
                val valueStr = if (entry.value === map) "(this Map)" else entry.value.toString()

                return "$keyStr=$valueStr"
            }
            19 -> {
                return accepts(argument as B8.c_2)
            }
            20 -> {
                // Array of strings type from the module's built-ins.
                val module = argument as B8.B_2
                return module.g().getArrayType(q9.k0_2.INVARIANT, (captured as KotlinBuiltIns).stringType)
            }
            21 -> {
                // Drops synthetic methods and the enum values()/valueOf(String) methods.
                val method = argument as Method
                val hubConfig = captured as H8.r_2

                // true keeps a method and false drops it, and every synthetic method is dropped.
                // On an enum, values is dropped only when it takes no parameters, and valueOf only
                // when its sole parameter is String. Non-enum classes keep all non-synthetic
                // methods.
                if (!method.isSynthetic) {
                    if (hubConfig.a.isEnum) {
                        val name = method.name
                        if (name == "values") {
                            if (method.parameterTypes.isNotEmpty()) return true
                        } else if (name == "valueOf") {
                            // contentEquals compares the parameter classes in order, so
                            // valueOf(String, Int) is kept.
                            if (!method.parameterTypes.contentEquals(arrayOf(String::class.java))) {
                                return true
                            }
                        } else {
                            return true
                        }
                    } else {
                        return true
                    }
                }

                return false
            }
            22 -> {
                return accepts(argument as B8.c_2)
            }
            23 -> {
                // Value registered for the name or its parent package, preferring the closest match.
                val fqName = argument as Z8.c_2
                val values: Map<*, *> = (captured as J8.G_2).b
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val packageName = entry.key as Z8.c_2
                    if (fqName == packageName || (if (fqName.d()) null else fqName.e()) == packageName) {
                        matching[entry.key] = entry.value
                    }
                }
                // An empty match set becomes null, so the call returns null when no key matched.
                val candidates = if (matching.isEmpty()) null else matching
                // minByOrNull keeps the first entry with the smallest length. On a tie, the entry
                // inserted earlier into the LinkedHashMap wins.
                val closest = candidates?.entries?.minByOrNull {
                    v8.s0_2.D0(it.key as Z8.c_2, fqName).b().length
                }
                return closest?.value
            }
            24 -> {
                // Maps or resolves a single annotation.
                val annotation = argument as Q8.a_2
                val annotations = captured as M8.d_2
                return K8.c_2.b(annotations.W, annotation, annotations.Y)
            }
            25 -> {
                // Resolves a type parameter of the owner declaration, if it is known.
                val typeParameter = argument as H8.G_2
                val resolver = captured as M8.f_2
                // A type parameter absent from the d map yields null rather than failing.
                val index = resolver.d[typeParameter] as Int?
                return if (index != null) {
                    val context = resolver.a
                    val childContext = A7.s_2(context.W as M8.a_2, resolver, context.Y as c8.f_2)
                    val owner = resolver.b
                    // The final index is the resolver's offset c plus the local index. For
                    // example, c of 2 and index 1 give 3.
                    N8.J_2(D3.h0_2.e(childContext, owner.getAnnotations()), typeParameter, resolver.c + index, owner)
                } else {
                    null
                }
            }
            26 -> {
                // Keeps filtered members, except Object methods declared in interfaces.
                val member = argument as H8.A_2
                // The captured filter runs first, and members it rejects are dropped before any
                // interface check.
                if ((captured as N8.a_2).b.invoke(member) as Boolean) {
                    val declaringClass = (member.c() as Method).declaringClass
                    if (declaringClass.isInterface) {
                        // For members declared on an interface, three kinds are treated as Object
                        // methods and dropped: equals whose parameter classifier is
                        // java.lang.Object, and hashCode or toString with no parameters. All other
                        // filtered members are kept.
                        val isObjectMethod = when (member.d().b()) {
                            "equals" -> {
                                val parameter = d8.r_2.o0(member.f()) as H8.H_2?
                                val classifierType = parameter?.a as? Q8.i_2
                                // A null parameter, or a type that is not Q8.i_2, makes equals
                                // count as an ordinary interface member.
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as H8.t_2).b
                                    classifier is Q8.g_2 &&
                                            (classifier as H8.r_2).d().b() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> member.f().isEmpty()
                            "toString" -> member.f().isEmpty()
                            else -> false
                        }
                        if (isObjectMethod) return false
                    }
                    return true
                }
                return false
            }
            27 -> {
                // Member scope of the class descriptor.
                val classDescriptor = captured as N8.i_2
                // A new scope object is built on every call. The boolean passed in is whether f0
                // is set.
                return N8.o_2(
                    classDescriptor.g0,
                    classDescriptor,
                    classDescriptor.e0,
                    classDescriptor.f0 != null,
                    classDescriptor.n0
                )
            }
            28 -> {
                // Erased upper bound of a type parameter.
                val key = argument as O8.g_2
                val eraser = captured as v2.h_2
                val typeParameter = key.a
                val attributes = key.c
                val visited = attributes.d
                val defaultType = attributes.e
                // The erasure work runs only when the original type parameter is not yet in
                // visited. Otherwise it goes straight to the default-type fallback below, so a
                // parameter already being visited is not expanded again.
                if (visited == null || !visited.contains(typeParameter.getOriginal())) {
                    val erasedType = typeParameter.e()
                    val found = LinkedHashSet<B8.a0_2>()
                    kotlin.jvm.internal.f_2.s(erasedType, erasedType, found, visited)
                    val capacity = c3.m_2.l(d8.o_2.G(found, 10))
                    // The initial capacity is never below 16, whatever the computed value is.
                    val substitutionMap = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in found) {
                        // Parameters already in visited get their projection from O8.c_2.a. The
                        // others get a bound erased through the eraser, with the attributes kept
                        // when the key is raw and replaced by attributes.b(1) otherwise.
                        val projection = if (visited != null && visited.contains(parameter)) {
                            O8.c_2.a(parameter, attributes)
                        } else {
                            val isRaw = key.b
                            val parameterAttributes = if (isRaw) attributes else attributes.b(1)
                            val erasedBound = eraser.A(
                                parameter,
                                isRaw,
                                O8.a_2.a(
                                    attributes,
                                    0,
                                    if (visited != null) d8.C_2.u(visited, typeParameter) else D3.C3_2.o(typeParameter),
                                    null,
                                    23
                                )
                            )
                            O8.d_2.g(parameter, parameterAttributes, erasedBound)
                        }
                        substitutionMap[parameter.b()] = projection
                    }
                    val substitutor = q9.f0_2.e(q9.W_2(substitutionMap, false))
                    val firstBound = d8.r_2.T(typeParameter.getUpperBounds()) as q9.D_2
                    // When the classifier of the first upper bound is B8.f_2, the result comes
                    // from J with the substitution. Otherwise the loop below follows first upper
                    // bounds from one type parameter to the next.
                    if (firstBound.o0().c() is B8.f_2) {
                        return kotlin.jvm.internal.f_2.J(firstBound, substitutor, substitutionMap, visited)
                    }
                    val stopAt: Set<Any?> = visited ?: D3.C3_2.o(eraser)
                    var current = firstBound.o0().c() as B8.a0_2
                    // The walk ends at the first classifier found in stopAt. A chain that never
                    // reaches a B8.f_2 bound falls through to the fallbacks.
                    while (!stopAt.contains(current)) {
                        val nextBound = d8.r_2.T(current.getUpperBounds()) as q9.D_2
                        if (nextBound.o0().c() is B8.f_2) {
                            return kotlin.jvm.internal.f_2.J(nextBound, substitutor, substitutionMap, visited)
                        }
                        current = nextBound.o0().c() as B8.a0_2
                    }
                }
                // The fallbacks are tried in order: first the replaced default type, when K
                // returns non-null, then the value held by eraser.X.
                if (defaultType != null) {
                    val replaced = kotlin.jvm.internal.f_2.K(defaultType)
                    if (replaced != null) return replaced
                }
                return (eraser.X as c8.f_2).getValue() as q9.H_2
            }
            else -> {
                // Nullability taken from a type annotation.
                val extractor = captured as Y1.g_2
                val annotation = argument as C8.c_2
                if (annotation is L8.h_2) {
                    // Nothing is taken from this annotation kind.
                }
                // Only an N8.f_2 annotation gives true, and only when its g flag is set or the
                // extractor's e equals TYPE_PARAMETER_BOUNDS. Every other annotation, L8.h_2
                // included, gives false.
                return annotation is N8.f_2 &&
                        (annotation.g || extractor.e as J8.b_2 == J8.b_2.TYPE_PARAMETER_BOUNDS)
            }
        }
    }

    /**
     * Binds the placeholders for the query held in captured, with positions starting at 1. kind
     * decides the query type and how many placeholders are filled.
     */
    fun invoke(statement: SqlPreparedStatement) {
        val index = 1
        when (kind) {
            9 -> { val query = captured as BatchOverviewQuery
                statement.bindLong(index, query.sinceSeconds) }
            10, 11 -> { val query = captured as BatchQuery
                statement.bindString(index, query.lookupValue) }
            12 -> { val query = captured as LookupQuery
                statement.bindString(index, query.lookupValue)
                // The second placeholder takes value cast to String, which throws if value holds
                // any other type.
                statement.bindString(2, query.value as String) }
            13, 14 -> { val query = captured as BoxQuery
                statement.bindString(index, query.lookupValue) }
            15 -> { val q = captured as BoxesOrErrorsQuery
                // Ids are bound to consecutive positions in iteration order, so ids a, b and c
                // fill 1, 2 and 3. An empty collection binds nothing.
                var idx = 1
                for (id in q.ids as Collection<*>) {
                    statement.bindString(idx, id as String)
                    idx += 1
                }
            }
            else -> { val q = captured as BoxesOrErrorsQuery
                // Kind 16 lands here and binds ids as one String at position 1, unlike the
                // per-element binding of kind 15.
                statement.bindString(index, q.ids as String) }
        }
    }
}
