/*
 * Keeps an Android Context and two DurationSource values, fixed at construction, so wrap can open
 * a ContextSession for any token.
 */
package unnamed;

import android.content.Context;

public class ContextHolder2 {

    public final Context context;
    public final DurationSource durationSource;
    public final DurationSource otherDurationSource;

    public ContextHolder2(Context context, DurationSource durationSource, DurationSource otherDurationSource) {
        this.context = context;
        this.durationSource = durationSource;
        this.otherDurationSource = otherDurationSource;
    }

    /**
     * Each call delegates to ContextSession.create in the order context, durationSource,
     * otherDurationSource, token.
     */
    public ContextSession wrap(String sessionToken) {
        return ContextSession.create(this.context, this.durationSource, this.otherDurationSource, sessionToken);
    }
}
