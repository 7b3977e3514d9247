/*
 * Provides one shared, stateless LayoutScope whose methods append either a vertical-alignment
 * element or a weight element to the given modifier and return the extended chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Modifier;

public final class AlignedWeightScope implements LayoutScope {
    public static final AlignedWeightScope INSTANCE = new AlignedWeightScope();

    @Override
    public Modifier align(Modifier modifier, AlignmentSpec.Vertical alignment) {
        return modifier.then(new VerticalAlignElement(alignment));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // The negated comparison also rejects NaN, so NaN, zero and negative weights all throw.
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}
