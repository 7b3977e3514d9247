/*
 * A placement block that puts one measured Placeable at offset (0, 0) in the scope it is given;
 * WeightModifier passes it as its layout body.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

public final class WeightPlacementBlock extends Lambda implements Function1 {
    public final Placeable placeable;

    public WeightPlacementBlock(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Placeable.PlacementScope placementScope) {
        // Mask 4 keeps zIndex at its default.
        Placeable.PlacementScope.place$default(placementScope, placeable, 0, 0, 0.0f, 4, null);
    }
}
