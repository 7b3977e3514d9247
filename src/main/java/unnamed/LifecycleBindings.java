/*
 * Starts a host-launched listener bound to a lifecycle owner, using either the given base or the
 * default base when a flag bit says so; the short overload does the launch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleBindings {
    /**
     * Only the bit with value 2 of flags is read and the last argument is never used, so flags 3
     * with a non-null base still uses the default base.
     */
    public static BaseListener bind(
            RecyclerHost host,
            LifecycleOwner owner,
            AbstractBase2 base,
            Function2 x,
            int flags,
            Object unused) {
        // Bit 2 of flags means no base was given, so the default one is used.
        return bind(
                host,
                owner,
                (flags & 2) != 0 ? BaseDefaults.DEFAULT_BASE : base,
                x);
    }

    /**
     * Launches in the host's own lifecycle scope, so callers cannot pick another scope.
     */
    public static final BaseListener bind(RecyclerHost host, LifecycleOwner owner, AbstractBase2 base, Function2 x) {
        return host.launch(host.lifecycleScope(), owner, base, x);
    }
}
