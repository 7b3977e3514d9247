package unnamed;

import androidx.appcompat.app.ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

/**
 * A Transformer whose apply never returns a value, whatever the input.
 */
public final class ThrowingFunction implements Transformer {
    @Override
    public final Object apply(Object obj) {
        // Never returns: a non-null input fails the cast check, a null one ends in the throw below.
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        throw null;
    }
}
