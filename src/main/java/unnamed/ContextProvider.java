package unnamed;

import android.app.Activity;

/**
 * Returns an Activity rather than any Context, for callers that need one.
 */
public interface ContextProvider {
    /**
     * Give a Context
     *
     * @return The Context.
     */
    Activity getContext();
}
