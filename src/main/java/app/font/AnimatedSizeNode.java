/*
 * Measures a single child and reports a layout size that animates toward the child's measured
 * size. The first measure creates an AnimationData whose Animatable starts at the measured size.
 * Each later measure compares the new size with the animation's target. When they differ, it saves
 * the size now shown and launches a coroutine in scope. The layout always takes the Animatable's
 * current value rather than the measured size, and places the child through PlacementBlock. The
 * Modifier chaining methods delegate to helpers in k_2.
 */
package app.font;

import coroutines.CoroutineScope;

import layout.LayoutModifier;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import app.util.BuildersKt;

import node.Measurable;

import animation.Animatable;
import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.FiniteAnimationSpec;
import animation.VectorConverter;

import units.PackedSize;

import app.compose.text.ComposeUtils;

import core.state.Modifier;
import core.state.NotHelperFilter;

import collections.Alignments;

import kotlin.jvm.functions.Function2;

import geometry.SizeFactory;

public final class AnimatedSizeNode implements LayoutModifier {

    public final AnimationSpec animSpec;

    public final CoroutineScope scope;

    /**
     * Null until the first measure; from then on the same AnimationData is kept and reused by
     * every later measure.
     */
    public AnimationData animData;

    public Function2 onMeasured;

    public AnimatedSizeNode(FiniteAnimationSpec finiteAnimationSpec, CoroutineScope coroutineScope) {
        ComposeUtils.checkParameterNotNull("animSpec", finiteAnimationSpec);
        ComposeUtils.checkParameterNotNull("scope", coroutineScope);
        this.animSpec = finiteAnimationSpec;
        this.scope = coroutineScope;
    }

    @Override
    public final Object foldIn(Object obj, Function2 twoArgFunction) {
        return com.google.protobuf.k_2.c(this, obj, twoArgFunction);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        ComposeUtils.checkParameterNotNull("other", modifier);
        return com.google.protobuf.k_2.d(this, modifier);
    }

    @Override
    public final Object foldOut(Object obj, Function2 twoArgFunction) {
        return com.google.protobuf.k_2.b(this, obj, twoArgFunction);
    }

    @Override
    public final boolean matchesAll() {
        return com.google.protobuf.k_2.a(this, NotHelperFilter.INSTANCE);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        ComposeUtils.checkParameterNotNull("$receiver", measureScope);
        ComposeUtils.checkParameterNotNull("measurable", measurable);
        Placeable placeable = measurable.measure(constraints);
        long measuredSize = SizeFactory.sizeOf(placeable.width, placeable.height);
        AnimationData animationData = this.animData;
        if (animationData == null) {
            animationData = null;
        } else {
            Animatable animatable = animationData.anim;
            // Restart the animation when the measured size differs from the current target
            if (!PackedSize.sizeEquals(measuredSize, ((PackedSize) animatable.targetValueState.getValue()).packedValue)) {
                // Records the size currently shown, which may be partway through an earlier
                // animation, as startSize before the new coroutine is launched.
                animationData.startSize = ((PackedSize) animatable.getValue()).packedValue;
                // The launched coroutine is built from this AnimationData, the new measured size
                // and this node.
                BuildersKt.launch(this.scope, null, 0, new Address(animationData, measuredSize, this, null), 3);
            }
        }
        // Only on the first measure: the animation starts at the measured size, so nothing
        // animates until the size later changes.
        if (animationData == null) {
            VectorConverter vectorConverter = AnimationSpecs.intSizeConverter;
            animationData = new AnimationData(new Animatable(new PackedSize(measuredSize), vectorConverter, new PackedSize(SizeFactory.sizeOf(1, 1))), measuredSize);
        }
        this.animData = animationData;
        long size = ((PackedSize) animationData.anim.getValue()).packedValue;
        // The packed size is split with width in the high 32 bits and height in the low 32 bits;
        // for example (200 << 32) | 50 gives a 200 by 50 layout.
        return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), Alignments.EMPTY, new PlacementBlock(placeable, 0));
    }
}
