/*
 * Defers placing a layout node until this zero-argument lambda runs. It captures a layer block,
 * the node, a long zIndex value and alpha. When invoked, it places the node's coordinates through
 * the companion placement scope, choosing the layered overload only when a layer block was
 * supplied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

public final class DeferredPlacement extends Lambda implements h03 {
    public final Function1 val$layerBlock;
    public final LayoutHost val$layoutNode;
    public final long val$zIndex;
    public final float val$alpha;

    @Override
    public Object invoke() {
        // Returning Unit lets the lambda satisfy a Kotlin function type whose result carries no
        // value.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // All placement goes through the shared companion scope, not a per-node scope instance.
        Placeable.PlacementScope scope = Placeable.PlacementScope.Companion;
        Function1 layerBlock = this.val$layerBlock;
        LayoutHost node = this.val$layoutNode;
        long zIndex = this.val$zIndex;
        float alpha = this.val$alpha;
        // Without a layer block the plain placement overload is used.
        if (layerBlock == null) {
            scope.place(node.getCoordinates(), zIndex, alpha);
        } else {
            scope.placeWithLayer(node.getCoordinates(), zIndex, alpha, layerBlock);
        }
    }

    public DeferredPlacement(Function1 layerBlock, LayoutHost layoutNode, long zIndex, float alpha) {
        // Arity zero matches invoke taking no arguments.
        super(0);
        this.val$layerBlock = layerBlock;
        this.val$layoutNode = layoutNode;
        this.val$zIndex = zIndex;
        this.val$alpha = alpha;
    }
}
