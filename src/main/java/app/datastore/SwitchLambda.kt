/*
 * Provides a zero-argument lambda that runs one of many small actions, chosen by kind, on two
 * captured values. Each branch casts first and second to the types it needs, so pairing a kind
 * with the wrong values fails with ClassCastException. The branches cover several jobs: reading
 * Boolean state, building a record, computing a scale, copying items, measuring text width,
 * locating preference and datastore files, and database and SQL work. Others unregister a network
 * callback, delete rows, toggle scanning, or take reflection and descriptor resolution steps. Any
 * kind without its own branch, including 25, negatives and values above 28, falls to the last
 * branch.
 */
package app.datastore

import android.content.Context
import android.database.sqlite.SQLiteStatement
import android.text.Layout
import android.text.TextPaint
import android.view.View
import androidx.compose.ui.platform.ComposeView
import analytics.events.UserEvent
import annotationsets.AnnotationsHolder
import builtins.BuiltInsHolder
import builtins.ContextHolder
import builtins.LazyHolder
import builtins.TypeHolder
import callbacks.NetworkCallbackHolder
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment
import components.ResolverContext
import components.ResolverEntry
import components.ResolverHelper
import controls.RecordBuilder
import controls.ResultPair
import controls.ScaleHolder
import controls.ScaleSource
import controls.ScaleSourceImpl
import bounds.ValueRange
import core.ReflectionError
import descriptors.AnnotatedHolder
import descriptors.ClassOwner
import descriptors.DeclarationParent
import descriptors.FunctionMember
import descriptors.MissingClasses
import descriptors.Modality
import driver.DatabaseDriver
import driver.DriverStatement
import events.Callback
import formatting.EntryFormatter
import framework.FrameworkDatabase
import framework.SqlStatementWrapper
import barcode.plugin.ExceptionHelper
import impl.SyntheticClassDescriptor
import javadescriptors.PackageScope
import javadescriptors.ResolverHolder
import javamodel.PackageSource
import javanames.FqNameHolder
import names.NameHolder
import app.config.NetworkStatusHolder
import nodes.FragmentGate
import nodes.FragmentHolder
import app.parameters.DefinitionParameters
import preferences.DataStoreName
import projections.TypeArgument
import qualifiers.TypeWithAnnotations
import queries.BatchQueriesHolder
import queries.BoxQueryHolder
import reflection.DescriptorLookup
import reflection.MemberFormatter
import reflection.MemberHolder
import reflection.RuntimeSignatures
import reflection.TypeParamFactory
import reflection.TypeParamHolder
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import repository.BuiltInsSource
import resolve.ResolutionScope
import runtime.ItemSink
import runtime.ItemSinkImpl
import runtime.RuntimeEntry
import runtime.RuntimeSession
import runtime.ValueHolder
import runtime.ValueState
import snapshot.PendingUpdate
import sqlite.Database
import state.ScopeHolder
import state.StateHolder
import storage.ModuleDescriptorHolder
import support.CharSequenceIterator
import support.TypeParamArg
import types.TypeProjection
import util.KindComparator
import vectors.ItemVector
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import java.io.File
import java.text.BreakIterator
import java.util.PriorityQueue

/**
 * kind is fixed at construction, so an instance always performs the same branch on the same two
 * values.
 */
class SwitchLambda(val first: Any?, val kind: Int, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Takes the same three values in a different order, with the StateHolder given second, and
     * forwards them to the primary constructor.
     */
    constructor(second: Any?, first: StateHolder, kind: Int) : this(first, kind, second)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val stateHolder = (first as StateHolder) as ValueState

                // Short-circuits: the second function is only invoked when the state value is
                // false.
                return stateHolder.value as Boolean || (second as Function0<*>).invoke() as Boolean
            }
            // The pending update is flushed before the state is read, so the returned Boolean
            // reflects that update.
            1 -> {
                (second as PendingUpdate).flush()
                val stateHolder = (first as StateHolder) as ValueState

                return stateHolder.value as Boolean
            }
            2 -> {
                // The builder is filled by the function held in second before its record is paired
                // with the current ValueRange from first.
                val builder = RecordBuilder()
                @Suppress("UNCHECKED_CAST")
                ((second as ValueHolder).value as (RecordBuilder) -> Any?).invoke(builder)
                val value = ((first as StateHolder) as ValueState).value as ValueRange
                return ResultPair(builder.record, value)
            }
            3 -> {
                val sz = first as ScaleHolder

                val margin: Float
                val scale: Float

                // From a source, the result is 1 plus the source factor. Otherwise it is the spec
                // base plus raw divided by 100000; for example, base 1.0 and raw 50000 give 1.0 +
                // 0.5 = 1.5.
                if (sz.fromSource) {
                    val factor = ((second as ScaleSource) as ScaleSourceImpl).factor()
                    margin = 1.0f
                    scale = factor
                } else {
                    val spec = sz.spec
                    margin = spec.base()
                    scale = spec.raw() / 100000f
                }

                return margin + scale
            }

            4 -> {
                val session = first as RuntimeSession
                val entry = second as RuntimeEntry
                RuntimeSession.finish(session, null, null)
                Unit
            }
            5 -> {
                val dataSource = first as ItemVector
                val sink = second as ItemSink
                val itemCount = dataSource.size
                // Copies indexes 0 to size - 1 in order; an empty vector adds nothing to the sink.
                for (i in 0..<itemCount) {
                    val item = dataSource.get(i)
                    (sink as ItemSinkImpl).add(item)
                }
                Unit
            }

            6 -> {
                val scope = (first as ScopeHolder).scope
                // The captured function is handed to ExceptionHelper together with the holder's
                // scope rather than called here directly.
                ExceptionHelper.invokeWith(second as Function0<*>, scope)
                Unit
            }
            7 -> {
                val observerHolder = first as FragmentHolder
                val callback = second as Callback
                val key = FragmentHolder.defaultKey
                // Only the first gate is consulted: when it is null the holder handles the
                // callback itself, otherwise the gate forwards it.
                val gate = (observerHolder.gates[0]) as FragmentGate?
                if (gate == null) {
                    observerHolder.handle(callback)
                } else {
                    gate.forward(callback)
                }
                Unit
            }

            8 -> {
                val sequence = first as CharSequence
                val paint = second as TextPaint
                // The line-break rules follow the paint's text locale, so the segments are the
                // spans a line could wrap between.
                val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
                lineInstance.setText(CharSequenceIterator(sequence.length, sequence))
                // Keeps the ten longest line-break segments; the widest of them is measured below
                val queue = PriorityQueue<Pair<Int, Int>>(10, KindComparator(3))
                // Segments run between consecutive break positions, starting at 0; BreakIterator
                // returns -1 (DONE) when no boundary remains, which ends the loop.
                var next = lineInstance.next()
                var start = 0
                while (next != -1) {
                    // Up to ten segments are simply added. After that, the queue head is replaced
                    // only when the new segment is strictly longer, so a segment of equal length
                    // is dropped.
                    if (queue.size < 10) {
                        queue.add(Pair(start, next))
                    } else {
                        val shortest = queue.peek()
                        if (shortest != null && shortest.second - shortest.first < next - start) {
                            queue.poll()
                            queue.add(Pair(start, next))
                        }
                    }
                    // The boundary just reached becomes the next segment's start. For example, "ab
                    // cd" yields the segments (0,3) and (3,5).
                    val following = lineInstance.next()
                    start = next
                    next = following
                }
                // Only the kept segments are measured and the largest width is returned; text with
                // no segment yields 0.
                var width = 0.0f
                for (segment in queue) {
                    width = max(width, Layout.getDesiredWidth(sequence, segment.first, segment.second, paint))
                }
                return width
            }

            9 -> {
                // Opens the named preferences file in MODE_PRIVATE, which limits access to the
                // calling app.
                return (first as Context).getSharedPreferences(second as String, Context.MODE_PRIVATE)
            }

            10 -> {
                val context = first as Context
                val nameHolder = second as DataStoreName
                val name = nameHolder.name
                // The file sits under the application context's files directory; for the name
                // settings the path is files/datastore/settings.preferences_pb.
                return File(context.applicationContext.filesDir, "datastore/${name}.preferences_pb")
            }

            11 -> {
                val params = first as DefinitionParameters

                // second must be non-null or the !! throws; the same params object is returned
                // after the value is appended.
                params.values.add(second!!)
                return params
            }
            12 -> {
                val driver = first as DatabaseDriver

                val helper = driver.openHelper
                // A null helper gives a null database here, so the fallback below is used, and if
                // second is also null the !! throws NullPointerException.
                val screen = helper?.writableDatabase()

                // Falls back to the database passed in when the helper has none
                return screen ?: (second as Database?)!!
            }

            13 -> {
                val db = (first as DatabaseDriver).database()
                val sql = second as String
                // The database must be a FrameworkDatabase. The SQL is compiled immediately, so an
                // invalid statement fails on this call rather than when it is run.
                val statement: SQLiteStatement = (db as FrameworkDatabase).sqliteDatabase.compileStatement(sql)
                val wrapper = SqlStatementWrapper(statement)
                return DriverStatement(wrapper)
            }
            // Android's unregisterNetworkCallback throws IllegalArgumentException if the callback
            // is not currently registered.
            14 -> (first as NetworkStatusHolder).connectivityManager.unregisterNetworkCallback(second as NetworkCallbackHolder)
            // Deletes through the batch queries using second as the key, then yields Unit.
            15 -> {
                (first as BatchRepository2).batchEntityQueries.let { (it as BatchQueriesHolder).deleteBatch(second as String) }
                Unit
            }
            // Same as kind 15 but through the box queries of the box repository.
            16 -> {
                (first as BoxRepositoryImpl).boxEntityQueries.let { (it as BoxQueryHolder).deleteBatch(second as String) }
                Unit
            }
            17 -> {
                val fragment = first as ScanFragment
                val VM = fragment.getViewModel()
                // The flag is toggled before the view is updated: the ComposeView is hidden when
                // scanning has just become active and shown when it has just stopped.
                VM.isScanActive = !VM.isScanActive
                VM.analytics.track(UserEvent.scanTipChipClose)
                (second as ComposeView).let { it.visibility = if (fragment.getViewModel().isScanActive) View.GONE else View.VISIBLE }
                Unit
            }

            18 -> {
                val member = first as MemberHolder
                val explicitName = second as String
                val scope = member.container

                // The name "<init>" selects the container's constructors; any other name looks up
                // functions with that identifier.
                val candidates: Iterable<*> = if (explicitName == "<init>") {
                    scope.constructorDescriptors().toList()
                } else {
                    scope.functionsByName(NameHolder.identifier(explicitName))
                }

                val signature = member.signature

                // Find matching member based on JVM Signature
                val filtered = candidates.filter {
                    // Each candidate is kept only when its mapped JVM signature string equals the
                    // member's stored signature.
                    RuntimeSignatures.mapSignature(it as FunctionMember).asString() == signature
                }

                // Exactly one match is required. Zero or several matches throw ReflectionError,
                // whose message lists every candidate, not only the matching ones.
                return if (filtered.size == 1) {
                    filtered.single() as FunctionMember
                } else {
                    val renderedCandidates = candidates.joinToString("\n", transform = MemberFormatter.render)
                    val message = "Function '$explicitName' (JVM signature: $signature) not resolved in $scope:"
                    // With no candidates the message ends in no members found; otherwise each
                    // rendered candidate follows on its own line.
                    val suffix = if (renderedCandidates.isEmpty()) " no members found" else "\n$renderedCandidates"
                    throw ReflectionError(message + suffix, 2)
                }
            }
            19 -> {
                val typeHolder = first as TypeParamHolder
                val projections = typeHolder.type.arguments()
                // An empty argument list returns early, before any lazy resolver is created.
                if (projections.isEmpty()) {
                    return emptyList<Any?>()
                }

                // PUBLICATION mode lets several threads compute the value at once, and the first
                // stored result is kept.
                val resolver = lazy(LazyThreadSafetyMode.PUBLICATION, TypeParamFactory(typeHolder, 0))

                val resolverMapper = second as Function0<*>?

                return projections.mapIndexed { index, element ->
                    val projection = element as TypeProjection
                    // Star projections become TypeArgument.STAR without looking at their type or
                    // variance.
                    if (projection.isStarProjection()) {
                        TypeArgument.STAR
                    } else {
                        val type = projection.type()
                        // A step that refers to this argument's index is attached only when second
                        // is non-null; otherwise the mapped holder has no step.
                        val step = if (resolverMapper == null) null else TypeParamArg(typeHolder, index, resolver)
                        val mappedTypeHolder = TypeParamHolder(type, step)

                        // Variance order: invariant, in, out
                        when (projection.variance().ordinal) {
                            // The variance ordinals 0, 1 and 2 map to the codes 1, 2 and 3; any
                            // other ordinal throws NoWhenBranchMatchedException.
                            0 -> TypeArgument(1, mappedTypeHolder)
                            1 -> TypeArgument(2, mappedTypeHolder)
                            2 -> TypeArgument(3, mappedTypeHolder)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            20 -> {
                val clazz = first as Class<*>
                val map = second as Map<*, *>

                // The result is @, the canonical class name, then the formatted entries joined by
                // ", " inside parentheses; an empty map gives ().
                return buildString {
                    append('@')
                    append(clazz.canonicalName)
                    map.entries.joinTo(this, ", ", "(", ")", transform = EntryFormatter.format)
                }
            }
            21 -> {
                val contextHolder = first as ContextHolder
                val ref = contextHolder.classFactory
                val typeParameterDescriptor = contextHolder.module

                // The class factory is applied to the context's module to obtain the parent
                // declaration of the new descriptor.
                val descriptor = ref.invoke(typeParameterDescriptor) as DeclarationParent
                val kind = ContextHolder.className
                val modality = Modality.ABSTRACT

                // This is a single-element list holding the anyType of the module's built-ins.
                val typeParamsList = listOf(typeParameterDescriptor.builtIns().anyType)
                val module = second as ModuleDescriptorHolder

                val desc = SyntheticClassDescriptor(descriptor, kind, modality, 2, typeParamsList, module)
                val factory = LazyHolder(module, desc)
                // The descriptor is initialized with the LazyHolder, an empty set and null before
                // it is returned, so callers only see it initialized.
                desc.initialize(factory, emptySet<Any>(), null)
                return desc
            }
            22 -> {
                val typeParamDesc: KotlinBuiltIns = first as BuiltInsHolder
                val astModule = typeParamDesc.builtInsModule
                val module = second as ModuleDescriptorHolder

                // The BuiltInsSource receives the code 22 and the same built-ins object, and it is
                // passed to the new TypeHolder.
                val nextType = BuiltInsSource(22, typeParamDesc)
                return TypeHolder(astModule, module, nextType)
            }
            23 -> {
                val typeHolder = first as TypeHolder
                val module = typeHolder.context().module
                // The class is found by ContextHolder.classId in the holder's module, and its
                // defaultType is returned.
                return DescriptorLookup.findClass(
                    module,
                    ContextHolder.classId,
                    MissingClasses(second as ModuleDescriptorHolder, typeHolder.context().module)
                ).defaultType
            }

            24 -> {
                val h = first as ResolverHolder
                val ownerClass = second as ClassOwner

                val g = h.scope

                val x = g.components as ResolverContext

                // Every component of the existing context is copied unchanged into a new
                // ResolverContext.
                val context = ResolverContext(
                    storage = x.storage,
                    scopeBuilder = x.scopeBuilder,
                    finder = x.finder,
                    resolver = x.resolver,
                    propagator = x.propagator,
                    reporter = x.reporter,
                    module = x.module,
                    typeParametersResolver = x.typeParametersResolver,
                    annotations = x.annotations,
                    typeCreator = x.typeCreator,
                    typeSubstitutor = x.typeSubstitutor,
                    modifiers = x.modifiers,
                    typeMapper = x.typeMapper,
                    idResolver = x.idResolver,
                    scopeResolver = x.scopeResolver,
                    trustedSourceFileFactory = x.trustedSourceFileFactory,
                    returningTypeFactory = x.returningTypeFactory,
                    varianceParametersResolver = x.varianceParametersResolver,
                    dataTypeResolver = x.dataTypeResolver,
                    genericResolver = x.genericResolver,
                    partialContextResolver = x.partialContextResolver,
                    contextType = x.contextType
                )

                val resolver = g.typeResolver as ResolverHelper
                val otherData = g.typeQualifiers as Lazy<*>

                // The new scope pairs the copied context with the existing type resolver and the
                // lazy type qualifiers, which are not evaluated here.
                val implicitInfo = ResolutionScope(context, resolver, otherData)

                val declaredIn = h.getContainingDeclaration()
                val annotationsOrTrusted = h.classSource

                // The result keeps the original containing declaration and class source but uses
                // the given ClassOwner.
                return ResolverHolder(implicitInfo, declaredIn, annotationsOrTrusted, ownerClass)
            }
            26 -> {
                val scope = first as ResolutionScope
                // Looks up the built-in class with the given fully qualified name in the scope's
                // module and returns its default type.
                return scope.module().builtIns().getBuiltInClassByFqName((second as FqNameHolder).fqName).defaultType
            }

            27 -> {
                val scope = first as ResolutionScope
                val annotations = (second as AnnotatedHolder).annotations
                val context = scope.components as ResolverContext
                // Reading the lazy value computes the default type qualifiers on first use and
                // reuses them afterwards.
                val flag = (scope.defaultTypeQualifiers as Lazy<*>).value as TypeWithAnnotations

                return context.trustedSourceFileFactory.resolve(flag, annotations)
            }
            28 -> {
                val scope = first as ResolutionScope
                val annotations = second as AnnotationsHolder
                val context = scope.components as ResolverContext
                // Same as kind 27, except the annotations are passed in directly rather than read
                // from an AnnotatedHolder.
                val flag = (scope.defaultTypeQualifiers as Lazy<*>).value as TypeWithAnnotations

                return context.trustedSourceFileFactory.resolve(flag, annotations)
            }
            else -> {
                // Reached for every kind with no branch of its own; it wraps the entry's scope
                // with the given package source.
                val scope = (first as ResolverEntry).scope
                return PackageScope(scope, second as PackageSource)
            }
        }
    }
}
