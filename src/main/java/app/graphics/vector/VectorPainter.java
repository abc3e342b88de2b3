/*
 * Paints a vector image whose content a composition builds into a VectorTree. The size, the flip
 * flag and a visible flag live in state holders created with one shared policy. onDraw picks a
 * tint and draws the tree, mirrored for right-to-left layouts. composeVector updates the root name
 * and the viewport, creates or reuses the composition, and sets its content. The tree's
 * invalidation callback is tied back to this painter in the constructor.
 */
package app.graphics.vector;

import kotlin.jvm.functions.Function4;

import app.compose.text.ComposeUtils;
import app.datastore.DispatchAction;
import actions.LinkPalletContinuation;
import ui.compose.content.ComposeLambda;

import common.Lambdas;
import drawing.DrawHost;
import drawing.DrawTarget;
import geometry.SizeValue;
import layout.Direction;
import paint.ColorTint;
import painting.PaintSource;

import runtime.Defaults;
import runtime.ParentContext;
import runtime.PickStore;
import runtime.Recorder;
import runtime.RestartScope;
import runtime.RuntimeOps;
import runtime.Scope;
import runtime.ShipmentStore;
import runtime.StandardTree;
import runtime.Tree;
import runtime.ValueHolder;

public final class VectorPainter extends PaintSource {
    public Tree composition;
    public final PickStore flipped;
    public final VectorTree group;
    public ColorTint root;
    public final PickStore size;
    public final PickStore visible;
    public float alpha;

    public VectorPainter() {
        this.opacity = 1.0f;
        this.layoutDirection = Direction.Ltr;
        // The size starts out unspecified, and getIntrinsicSize reports that packed value until
        // the holder is set elsewhere.
        long unspecified = SizeValue.UNSPECIFIED;
        SizeValue initialSize = new SizeValue(unspecified);
        ShipmentStore policy = ShipmentStore.DEFAULT;
        this.size = RuntimeOps.holderOf(initialSize, policy);
        this.flipped = RuntimeOps.holderOf(Boolean.FALSE, policy);
        VectorTree tree = new VectorTree();
        tree.onInvalidate = new DispatchAction(4,this);
        this.group = tree;
        this.visible = RuntimeOps.holderOf(Boolean.TRUE, policy);
        this.alpha = 1.0f;
    }

    @Override
    public final long getIntrinsicSize() {
        // Returns the packed long inside the SizeValue rather than the object itself.
        return ((SizeValue) this.size.getValue()).packed;
    }

    @Override
    public final void onDraw(DrawTarget target) {
        ComposeUtils.checkParameterNotNull("<this>", target);
        ColorTint tint = this.root;
        VectorTree tree = this.group;
        // A tint stored in root takes precedence; only when it is null is the tree's own tint
        // state read.
        if (tint == null) {
            tint = (ColorTint) tree.tintState.getValue();
        }

        // The drawing is mirrored only when the flip flag is set and the target is right-to-left;
        // otherwise the tree is drawn as is.
        if (((Boolean) this.flipped.getValue()).booleanValue() && target.getLayoutDirection() == Direction.Rtl) {
            long center = target.getCenter();
            DrawHost host = target.getHost();
            // The host size is saved here and restored after drawing, and the canvas save/restore
            // pair undoes the mirror, so later drawing on the same host is not left flipped.
            long previousSize = host.getSize();
            host.getCanvas().save();
            // Mirror horizontally around the center for right-to-left layouts.
            host.transform.scale(-1.0f, 1.0f, center);
            tree.draw(target, this.alpha, tint);
            host.getCanvas().restore();
            host.setSize(previousSize);
        } else {
            tree.draw(target, this.alpha, tint);
        }

        ValueHolder visibleState = this.visible;
        // The first draw switches the visible flag off, and the check avoids writing to the holder
        // again once it is already false.
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            visibleState.set(Boolean.FALSE);
        }

    }

    public final void composeVector(String name, float viewportWidth, float viewportHeight, Function4 content, Scope scope, int changed) {
        ComposeUtils.checkParameterNotNull("name", name);
        ComposeUtils.checkParameterNotNull("content", content);
        Recorder recorder = (Recorder) scope;
        // begin and end bracket this call on the recorder, and the restart scope returned by end
        // gets a RestartCall carrying the same arguments so the call can be replayed.
        recorder.begin(1264894527);
        VectorTree tree = this.group;
        GroupElement rootElement = tree.root;
        rootElement.name = name;
        rootElement.markChanged();
        // Each viewport dimension that changes marks the tree dirty and fires its invalidation
        // callback, so changing both dimensions fires the callback twice.
        if (tree.viewportWidth != viewportWidth) {
            tree.viewportWidth = viewportWidth;
            tree.dirty = true;
            tree.onInvalidate.invoke();
        }

        if (tree.viewportHeight != viewportHeight) {
            tree.viewportHeight = viewportHeight;
            tree.dirty = true;
            tree.onInvalidate.invoke();
        }

        ParentContext parent = RuntimeOps.parentOf(recorder);
        Tree current = this.composition;
        // A new composition is built only when none exists or the old one is disposed; otherwise
        // the existing one is kept and only its content is replaced.
        if (current == null || current.isDisposed()) {
            ComposeUtils.checkParameterNotNull("root", rootElement);
            ElementApplier applier = new ElementApplier(rootElement);
            Object unusedDefault = Defaults.VALUE;
            current = new StandardTree(parent, applier);
        }

        this.composition = current;
        // The content lambda wraps the caller's content together with this painter.
        current.setContent(Lambdas.composable(new ComposeLambda(content,6,this), true, -1916507005));
        RuntimeOps.attachEffect(current, new LinkPalletContinuation(15, current), recorder);
        RestartScope restartScope = recorder.end();
        if (restartScope != null) {
            restartScope.onRestart(new RestartCall(this, name, viewportWidth, viewportHeight, content, changed));
        }

    }
}
