/*
 * Dispatches two-argument callbacks by the integer kind: invoke casts its arguments and the two
 * captured values to the types that kind expects, and compose holds the composable bodies that
 * kinds 2, 4, 6, 7, 8, 10 and 11 forward to. The non-composable kinds feed pointer changes to a
 * velocity tracker, adjust a shared float by a delta, run a lazy-list measure with a per-density
 * cache, build a map of provided composition locals, fold modifier elements into a chain of
 * provider entities, or compare two nodes. The composable kinds compose a lazy list item, draw
 * vector content, toggle a reusable group on or off, or lay out an expandable row. No state lives
 * in the class itself beyond the captured values and the objects they point to. If a kind is built
 * with captured values of the wrong types, the casts throw ClassCastException.
 */
package ui.compose.content

import app.compose.modifiers.PointerSnapshot
import app.graphics.vector.ClosePath
import app.graphics.vector.ImageVector
import app.graphics.vector.LineTo
import app.graphics.vector.MoveTo
import app.graphics.vector.RelativeLineTo
import app.graphics.vector.VectorBuilder
import app.graphics.vector.VectorGroup
import app.graphics.vector.VectorNode
import app.graphics.vector.VectorPainter
import app.util.ExpandLessIcon
import app.util.ExpandMoreIcon
import app.util.ExpandableContent
import app.util.LayoutMaterializer
import app.util.Spacers
import app.util.VelocityTracking

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import animationmodifiers.ContentSizeAnimation
import collection.MutableVector
import composables.AnimationSpecs
import composables.ItemContentLambda
import effects.EffectLambda
import errors.Failures
import foundationlayout.ColumnPolicies
import foundationlayout.FillWeightModifier
import foundationlayout.PaddingModifier
import foundationlayout.RowPolicies
import foundationlayout.Sizes
import graph.BaseNode
import graph.Node
import graphics.Colors
import graphics.SolidColor
import layout.MeasureResult
import layout.NodeState
import layout.SubcomposeScope
import lazylayout.CachedItemContent
import lazylayout.LazyMeasureScope
import lazylayout.SubComposeMeasureScopeImpl
import lazylist.LazyItemProvider
import lazylist.ListItemProvider
import locals.LocalMap
import material.MaterialIcon
import material.MaterialText
import model.ExpandableItem
import model.ExpandableText
import modifierlocal.ModifierLocalConsumer
import modifierlocal.ModifierLocalProvider
import node.LayoutNode
import node.ModifierLocalProviderEntity
import node.NodeUpdaters
import node.UiNode
import persistent.PersistentHashMapBuilder
import persistentmaps.PersistentMaps
import res.StringResources
import resources.ComposeResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.DeactivateSlotCallback
import runtime.MutableStateImpl
import runtime.ProvidedValue
import runtime.RuntimeUtils
import runtime.SkippableUpdater
import saveable.SaveableStateHolderImpl
import snapshot.StateObject
import uicore.Alignments
import uicore.ModifierElement
import unit.Constraints
import vectorrender.VectorRenderer
import velocity.VelocityTracker

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Several two-argument lambdas merged into one class; [kind] selects the body,
 * [first] and [second] hold the captured values.
 */
class ComposeLambda(val first: Any?, val kind: Int, val second: Any?) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Stores transform as first and holder as second under kind 1, which is the order kind 1 casts
     * them back in.
     */
    constructor(holder: Ref.FloatRef, transform: LinkPalletContinuation) : this(transform, 1, holder)

    /**
     * The result depends on kind: Unit for side-effect kinds, a MeasureResult for 3, the built map
     * for 5, the chain's new tail entity for 9, and a Boolean for every kind not matched by a
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The pointer change goes to the captured tracker before it is consumed, and the
                // float argument is then written into the shared FloatRef, so that holder always
                // keeps the value from the latest call.
                val pointerSnapshot = p1 as PointerSnapshot
                val valueX = (p2 as Number).toFloat()
                VelocityTracking.addPointerInputChange(first as VelocityTracker, pointerSnapshot)
                pointerSnapshot.consume()
                (second as Ref.FloatRef).element = valueX
                Unit
            }
            1 -> {
                // Only the first argument matters here; the second is converted and discarded.
                // Worked example: stored value 10, new value 14, delta 4; if adjust returns 2, the
                // holder becomes 12.
                val valueX = (p1 as Number).toFloat()
                (p2 as Number).toFloat()

                val t = second as Ref.FloatRef
                val record = first as LinkPalletContinuation
                val base = t.element
                val delta = valueX - base
                t.element = base + record.adjust(delta)
                Unit
            }
            2 -> {
                // Kinds 2, 4, 6, 7, 8, 10 and 11 all hand the composer and its change bits to
                // compose, which switches on the same kind again.
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            3 -> {
                // The scope argument is compared with the stored density, so the measure scope
                // itself serves as the density key for the cache.
                val p0 = p1 as SubcomposeScope
                val constraints = (p2 as Constraints).value

                val subCompose = first as SubComposeMeasureScopeImpl
                // Cached item lambdas are only valid for one density and set of constraints.
                if (p0 != subCompose.density || !Constraints.areEqual(constraints, subCompose.constraints)) {
                    // Density, constraints and the cleared cache are updated together, so cached
                    // lambdas always match what is stored. A second call with the same scope and
                    // equal constraints keeps the cache; a change to either value empties it.
                    subCompose.density = p0
                    subCompose.constraints = constraints
                    subCompose.lambdasCache.clear()
                }
                // Wraps the scope for the captured measure lambda and passes it a fresh
                // Constraints wrapper; a result that is not a MeasureResult fails the cast.
                val sub = LazyMeasureScope(subCompose, p0)
                val fn = second as Function2<Any?, Any?, Any?>
                fn.invoke(sub, Constraints(constraints)) as MeasureResult
            }
            4 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            5 -> {
                // The change bits are ignored. Each startReplaceableGroup here, including the one
                // opened per element, is paired with an end before returning, so the composer's
                // group stack stays balanced.
                val c = p1 as Composer as ComposerImpl
                (p2 as Number).toInt()

                c.startReplaceableGroup(935231726)
                val values = first as Array<ProvidedValue<*>>
                val current = second as LocalMap
                c.startReplaceableGroup(721128344)
                val result = PersistentHashMapBuilder(PersistentMaps.persistentHashMapOf())
                for (element in values) {
                    c.startReplaceableGroup(680852989)

                    // canOverride decides whether a local always wins or only fills a gap in the
                    // parent map.
                    val key = element.canOverride
                    val locals = element.local

                    // Values that may not override are only provided when the parent map lacks them.
                    if (!key) {
                        if (!current.containsKey(locals)) {
                            result.put(locals, locals.provided(element.value, c))
                        }
                    } else {
                        // Overridable locals are always written. Example: values A (not
                        // overridable) and B (overridable) with A already in current yield a map
                        // holding only B.
                        result.put(locals, locals.provided(element.value, c))
                    }
                    c.end(false)
                }
                // The result holds only the locals provided by this call; the parent map is
                // consulted but not merged in.
                val copy = result.build()
                c.end(false)
                c.end(false)
                copy
            }
            6 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            7 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            8 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            9 -> {
                // One fold step over modifier elements: the accumulator is the provider entity
                // that is current so far. A consumer element is attached to it, and a provider
                // element is placed right after it and becomes the new accumulator. An element
                // that is both is handled as a consumer first, so it reads from the provider
                // before itself.
                var fold = p1 as ModifierLocalProviderEntity
                val modifierElement = p2 as ModifierElement

                if (modifierElement is ModifierLocalConsumer) {
                    first as LayoutNode
                    val otpFill = modifierElement
                    val composed = second as MutableVector<*>
                    // Reuse the consumer entity already created for this modifier, if any.
                    var index = -1
                    val size = composed.size
                    if (size > 0) {
                        val content = composed.content
                        for (i in 0 until size) {
                            // Matching is by identity, so an equal but distinct modifier instance
                            // gets a new UiNode.
                            if ((content[i] as UiNode).modifier === otpFill) {
                                index = i
                                break
                            }
                        }
                    }
                    val node: UiNode
                    if (index < 0) {
                        node = UiNode(fold, otpFill)
                    } else {
                        // Removing the reused node from the vector means each old node is claimed
                        // at most once; whatever is left afterwards was not matched by any
                        // element.
                        node = composed.removeAt(index) as UiNode
                        // The reused node is repointed at the current provider entity, which may
                        // differ from the one it had before.
                        node.provider = fold
                    }
                    fold.consumers.add(node)
                }
                if (modifierElement is ModifierLocalProvider) {
                    val element = first as LayoutNode
                    val interceptor = modifierElement
                    // Searches forward from the accumulator's successor for an entity already
                    // holding this provider modifier, again by identity.
                    var found = fold.next
                    while (found != null && found.modifier !== interceptor) {
                        found = found.next
                    }
                    val entity: ModifierLocalProviderEntity
                    if (found == null) {
                        entity = ModifierLocalProviderEntity(element, interceptor)
                    } else {
                        // Unlink the existing entity from its old position.
                        entity = found
                        val prev = entity.prev
                        if (prev != null) {
                            prev.next = entity.next
                        }
                        val next = entity.next
                        if (next != null) {
                            next.prev = prev
                        }
                    }
                    // Inserts the entity directly after the accumulator. Example: fold -> E -> X
                    // where E is found; unlinking gives fold -> X, and reinsertion restores fold
                    // -> E -> X with X.prev set back to E.
                    entity.next = fold.next
                    val head = fold.next
                    if (head != null) {
                        head.prev = entity
                    }
                    fold.next = entity
                    entity.prev = fold
                    fold = entity
                }
                // The returned entity becomes the accumulator for the next element of the fold.
                fold
            }
            10 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            11 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                // Any kind without its own branch ends here and yields true only when both
                // arguments equal the captured nodes under equals.
                val snapshot = p1 as Node
                val other = p2 as Node
                snapshot == (first as BaseNode) && other == (second as BaseNode)
            }
        }
    }

    /**
     * Each kind begins with the same skip check: when the masked change bits equal 2 and the
     * composer is skipping, the whole group is skipped and nothing below runs. The top alignment
     * is used only by the two row layouts.
     */
    fun compose(composer: Composer, changed: Int) {
        val alignment = Alignments.top
        when (kind) {
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val factory = first as SubComposeMeasureScopeImpl
                val provider = factory.itemProvider.invoke() as LazyItemProvider as ListItemProvider
                val keyToIndex = provider.keyIndexMap.value.keyToIndex
                val item = second as CachedItemContent
                // The key's current index wins and is saved as lastKnownIndex; if the key is no
                // longer in the map, the last saved index is used instead.
                val index = keyToIndex[item.key] as Int?
                val lastKnownIndex = item.lastKnownIndex
                val intValue: Int
                if (index != null) {
                    lastKnownIndex.setIntValue(index)
                    intValue = index
                } else {
                    intValue = (lastKnownIndex.value as Number).toInt()
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-715769699)
                val itemCount = provider.itemCount()
                val key = item.key
                // Only compose the item while its index still maps to the same key.
                if (intValue < itemCount) {
                    // Example: a key moved from index 3 to 5 is composed at 5. If the key is gone,
                    // with last index 5 and itemCount 4, nothing is composed.
                    val itemKey = provider.getKey(intValue)
                    if (itemKey == key) {
                        val content = ComposeResources.composableLambda(
                            composer, -1238863364, ItemContentLambda(intValue, 2, provider)
                        )
                        (factory.saveableStateHolder as SaveableStateHolderImpl).provide(itemKey, content, composer, 568)
                    }
                }
                impl.end(false)
                // The effect is registered whether or not content was composed and is keyed on the
                // item key, so it is restarted only when the key changes.
                RuntimeUtils.disposableEffect(key, EffectLambda(6, item), composer)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Hands the captured value to Failures.fail; this kind composes no content.
                Failures.fail(first)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val content = first as Function4<Any?, Any?, Any?, Any?, Any?>
                val painter = second as VectorPainter
                // The captured content receives the viewport width and height of the painter's
                // vector, then the composer and change bits of 0.
                content.invoke(painter.vector.viewportWidth, painter.vector.viewportHeight, composer, 0)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Renders the captured group with the captured map; the two trailing integers are
                // passed through unchanged.
                VectorRenderer.renderGroup(first as VectorNode as VectorGroup, second as Map<*, *>, composer, 64, 0)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The active flag keys the reusable group, and changed records whether it differs
                // from the value stored at this position in the slot table.
                val active = (first as NodeState).active.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                impl.startReusableGroup(active)
                val activeChanged = impl.changed(active)
                // Active content is composed normally. Inactive content is neither composed nor
                // removed, so its slots stay in the table for later reactivation.
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    if (impl.childrenComposing != 0) {
                        RuntimeUtils.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                    }
                    // While inserting, there is nothing to skip or deactivate. An unchanged
                    // inactive flag just skips the reader past the group.
                    if (!impl.inserting) {
                        if (!activeChanged) {
                            impl.skipReaderToGroupEnd()
                        } else {
                            // Hand every slot of the remaining groups to the deactivation callback.
                            val reader = impl.reader
                            // Visits every group from the reader's current group to the end of the
                            // enclosing group and hands each slot to the deactivation callback.
                            val start = reader.currentGroup
                            val end = reader.currentEnd
                            var group = start
                            while (group < end) {
                                val groupReader = impl.reader
                                val callback = DeactivateSlotCallback(impl, group)
                                val slotStart = RuntimeUtils.slotAnchor(groupReader.groups, group)
                                group++
                                val table = groupReader.table
                                // A group's slots run from its own slot anchor to the next group's
                                // data anchor, or to the table's slot count for the last group.
                                // Example: anchors 10 and 13 give slots 10, 11 and 12 at offsets
                                // 0, 1 and 2.
                                val slotEnd = if (group < table.groupsSize) {
                                    RuntimeUtils.dataAnchor(table.groups, group)
                                } else {
                                    table.slotsSize
                                }
                                for (slot in slotStart until slotEnd) {
                                    callback.invoke(slot - slotStart, groupReader.slots[slot])
                                }
                            }
                            // After deactivation, pending invalidations for those groups are
                            // dropped, and the reader is moved back to the start and then past the
                            // group end.
                            RuntimeUtils.removeInvalidationsInRange(start, end, impl.invalidations)
                            impl.reader.reposition(start)
                            impl.reader.skipToGroupEnd()
                        }
                    }
                }
                // Reuse mode ends once the reader's parent is back at the group that started it.
                if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
                    impl.reusingGroup = -1
                    impl.reusing = false
                }
                impl.end(false)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Padding of the same dimension on all four sides, plus animated content size with
                // a spring, so the row resizes smoothly when it expands or collapses.
                val k = ComposeResources.dimensionResource(2131165272, composer)
                val m = ContentSizeAnimation.animateContentSize(
                    PaddingModifier(k, k, k, k), AnimationSpecs.spring(0.75f, 400.0f, null, 4)
                )
                val item = first as ExpandableItem
                val expandedState = second as StateObject
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowMeasurePolicy(alignment, composer)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(LocalDensity)
                val layoutDirection = impl.consume(LocalLayoutDirection)
                val viewConfiguration = impl.consume(LocalViewConfiguration)
                val factory = NodeUpdaters.nodeFactory
                val rowContent = LayoutMaterializer.materializerOf(m)
                // The applier check is done once and reused for the nested column node.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    RuntimeUtils.invalidApplier()
                }
                impl.startReusableNode()
                // A new layout node is created on first composition; on later passes the existing
                // node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                // Each node property goes through updateNode with its setter, so the node's
                // measure policy, density, layout direction and view configuration track the
                // current values.
                RuntimeUtils.updateNode(composer, rowPolicy, setMeasurePolicy)
                val setDensity = NodeUpdaters.setDensity
                RuntimeUtils.updateNode(composer, density, setDensity)
                val setLayoutDirection = NodeUpdaters.setLayoutDirection
                RuntimeUtils.updateNode(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = NodeUpdaters.setViewConfiguration
                RuntimeUtils.updateNode(composer, viewConfiguration, setViewConfiguration)
                impl.enableReusing()
                rowContent.render(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-678309503)
                impl.startReplaceableGroup(1157434284)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The weighted column fills the row space left over by the icon that follows it.
                val weight = FillWeightModifier(true)
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.start, composer)
                impl.startReplaceableGroup(-1323940314)
                val columnDensity = impl.consume(LocalDensity)
                val columnLayoutDirection = impl.consume(LocalLayoutDirection)
                val columnViewConfiguration = impl.consume(LocalViewConfiguration)
                val columnContent = LayoutMaterializer.materializerOf(weight)
                if (!hasApplier) {
                    RuntimeUtils.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                RuntimeUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                RuntimeUtils.updateNode(composer, columnDensity, setDensity)
                RuntimeUtils.updateNode(composer, columnLayoutDirection, setLayoutDirection)
                RuntimeUtils.updateNode(composer, columnViewConfiguration, setViewConfiguration)
                impl.enableReusing()
                columnContent.render(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-1163856341)
                impl.startReplaceableGroup(-543308126)
                // The header is always shown, while the spacer and details are shown only while
                // the expanded state is true.
                ExpandableContent.header(item, composer, 8)
                impl.startReplaceableGroup(2009201229)
                val state = expandedState as MutableStateImpl
                if (state.value as Boolean) {
                    Spacers.spacer(Sizes.height(ComposeResources.dimensionResource(2131165788, composer)), composer)
                    ExpandableContent.details(item, composer, 8)
                }
                // These ends close, innermost first, the groups opened for the column's content,
                // then the column node (end(true)), then the column's outer groups.
                impl.end(false)
                impl.end(false)
                impl.end(false)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                // The state is read again after the column so the icon reflects the same value.
                val booleanValue = state.value as Boolean
                val close = ClosePath.instance
                val icon: ImageVector
                if (booleanValue) {
                    // The vector is built on first use and kept in the icon holder's cached field,
                    // so later compositions reuse the same ImageVector.
                    var cached = ExpandLessIcon.cached
                    if (cached == null) {
                        val builder = VectorBuilder("Filled.ExpandLess")
                        val fill = SolidColor(Colors.black)
                        val list = ArrayList<Any>()
                        list.add(MoveTo(12.0f, 8.0f))
                        list.add(RelativeLineTo(-6.0f, 6.0f))
                        list.add(RelativeLineTo(1.41f, 1.41f))
                        list.add(LineTo(12.0f, 10.83f))
                        list.add(RelativeLineTo(4.59f, 4.58f))
                        list.add(LineTo(18.0f, 14.0f))
                        list.add(close)
                        VectorBuilder.addPath(builder, list, fill)
                        cached = builder.build()
                        ExpandLessIcon.cached = cached
                    }
                    icon = cached
                } else {
                    // Same lazy build-and-cache pattern as the expanded branch, held in a separate
                    // holder.
                    var cached = ExpandMoreIcon.cached
                    if (cached == null) {
                        val builder = VectorBuilder("Filled.ExpandMore")
                        val fill = SolidColor(Colors.black)
                        val list = ArrayList<Any>()
                        list.add(MoveTo(16.59f, 8.59f))
                        list.add(LineTo(12.0f, 13.17f))
                        list.add(LineTo(7.41f, 8.59f))
                        list.add(LineTo(6.0f, 10.0f))
                        list.add(RelativeLineTo(6.0f, 6.0f))
                        list.add(RelativeLineTo(6.0f, -6.0f))
                        list.add(close)
                        VectorBuilder.addPath(builder, list, fill)
                        cached = builder.build()
                        ExpandMoreIcon.cached = cached
                    }
                    icon = cached
                }
                // The icon's description string resource also depends on the expanded state, so
                // the icon and its description switch together.
                MaterialIcon.icon(
                    icon,
                    if (state.value as Boolean) StringResources.stringResource(2131951672, composer)
                    else StringResources.stringResource(2131951673, composer),
                    null, 0L, composer, 0, 12
                )
                // These ends close the row's three content groups, the row node (end(true)), and
                // the row's two outer groups, which balances the starts above.
                impl.end(false)
                impl.end(false)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val k = ComposeResources.dimensionResource(2131165272, composer)
                val m = ContentSizeAnimation.animateContentSize(
                    PaddingModifier(k, k, k, k), AnimationSpecs.spring(0.75f, 400.0f, null, 4)
                )
                // fillMaxWidth is applied after the padding and size animation, so the text row
                // spans the available width.
                val filled = m.then(Sizes.fillMaxWidth)
                val text = first as ExpandableText
                val expandedState = second as StateObject
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowMeasurePolicy(alignment, composer)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(LocalDensity)
                val layoutDirection = impl.consume(LocalLayoutDirection)
                val viewConfiguration = impl.consume(LocalViewConfiguration)
                val factory = NodeUpdaters.nodeFactory
                val rowContent = LayoutMaterializer.materializerOf(filled)
                if (impl.applier !is Applier) {
                    RuntimeUtils.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                RuntimeUtils.updateNode(composer, rowPolicy, NodeUpdaters.setMeasurePolicy)
                RuntimeUtils.updateNode(composer, density, NodeUpdaters.setDensity)
                RuntimeUtils.updateNode(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
                RuntimeUtils.updateNode(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
                impl.enableReusing()
                rowContent.render(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-678309503)
                impl.startReplaceableGroup(1235634916)
                // Collapsed text is limited to two lines.
                MaterialText.text(
                    text.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    if ((expandedState as MutableStateImpl).value as Boolean) Int.MAX_VALUE else 2,
                    null, null, composer, 0, 48, 55294
                )
                // Closes the row's content groups, the row node (end(true)) and its two outer
                // groups, in reverse order of opening.
                impl.end(false)
                impl.end(false)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
        }
    }
}
