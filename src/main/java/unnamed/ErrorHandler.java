package unnamed;

import androidx.appcompat.app.ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

public final class ErrorHandler extends BaseHandler {
    // Never returns: a non-null argument fails the cast check, a null one throws here.
    @Override
    public final void handle(Object error) {
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(error);
        // Throwing null raises NullPointerException, so a null error surfaces as that type.
        throw null;
    }
}
