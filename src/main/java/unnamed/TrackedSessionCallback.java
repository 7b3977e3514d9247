/*
 * A Function0 callback that attaches the held session to the default tracking targets. It stores
 * the attach result in the shared holder, where TrackedSession reads it after dispatch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrackedSessionCallback extends Lambda implements Function0 {
    public final ObjectHolder val$holder;
    public final TrackedSession val$session;

    @Override
    public Object invoke() {
        invokeSession();
        return VoidResult.INSTANCE;
    }

    public final void invokeSession() {
        this.val$holder.value = ViewRefSupport.attach(this.val$session, TrackingTargets.defaults());
    }

    public TrackedSessionCallback(ObjectHolder holder, TrackedSession session) {
        super(0);
        this.val$holder = holder;
        this.val$session = session;
    }
}
