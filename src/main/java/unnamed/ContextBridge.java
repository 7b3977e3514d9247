/*
 * Adapts bridge callbacks to a Context7. Page start and finish events go to its timer, stamped
 * with its clock. Outgoing messages go to a session looked up again on each call. Incoming
 * messages, bundle updates, lookups and name queries go to the session holder captured once at
 * construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards the bridge calls to a {@link Context7} and to its session holder.
 *
 * @see BaseBridge
 */
public final class ContextBridge extends BaseBridge {

    public final Context7 context7;

    public final ApiClientHolder apiClientHolder;

    public ContextBridge(Context7 context7) {

        super(null);
        // Rejects a null argument before it is dereferenced on the next lines.
        Preconditions.checkNotNull(context7);
        this.context7 = context7;
        // Captured only once, so the methods that use this field keep this holder even if
        // getSession later returns a different one.
        this.apiClientHolder = context7.getSession();

    }

    @Override
    public final void onPageStarted(final String url) {
        // Start and finish both key the timer by url and pass the current clock millis, so the
        // same url should reach both.
        context7.getTimer().start(url, context7.getClock().millis());
    }

    @Override
    public final void onMessageSent(final String url, final String title,
                                    final Bundle bundle) {
        // Calls getSession here rather than using the cached apiClientHolder field.
        context7
                .getSession()
                .sendMessage(url, title, bundle);

    }

    @Override
    public final void onPageFinished(final String url) {
        context7.getTimer().finish(url, context7.getClock().millis());
    }

    @Override
    public final void onMessageReceived(final String url, final String title,
                                        Bundle bundle) {
        apiClientHolder.receiveMessage(url, title, bundle);

    }

    @Override
    public final void onBundleUpdated(final Bundle bundleVariable) {
        apiClientHolder.storeBundle(bundleVariable);

    }

    @Override
    public final Map onLookupMap(final String key, final String defVal, final boolean boundary) {
        return apiClientHolder.lookupMap(key, defVal, boundary);

    }

    @Override
    public final List onLookupList(String s, String s1) {
        return apiClientHolder.lookupList(s, s1);
    }

    @Override
    public final String getStateName() {
        return apiClientHolder.getStateName();

    }

    @Override
    public final String getSessionName() {
        return apiClientHolder.getSessionName();

    }

    @Override
    public final String getDisplayName() {
        return apiClientHolder.getDisplayName();

    }

    /**
     * Reports the given value to the session holder.
     *
     * @return always 25
     */
    @Override
    public final int onStatusCode(final String version) {
        apiClientHolder.reportStatus(version);
        return 25;

    }

    @Override
    public final String getTitle() {
        // Returns the state name, the same value as getStateName.
        return apiClientHolder.getStateName();
    }

    @Override
    public final long getElapsedTime() {
        // Reads the tracker, not the clock or timer used for page events.
        return context7.getTracker().now();
    }

}
