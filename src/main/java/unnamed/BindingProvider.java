/*
 * Supplies a DurationSource by asking DurationModule anew on every get call, rather than caching
 * one. It hands out a single shared provider through the nested holder's constant.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class BindingProvider implements Supplier2<DurationSource>
{
    public static DurationSource provideDurationSource()
    {
        DurationSource result = DurationModule.durationSource();
        // A null from the module stops here with a NullPointerException carrying this message
        // instead of reaching callers.
        return Preconditions.checkNotNull(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static BindingProvider create()
    {
        return Holder.create();
    }

    @Override
    public DurationSource get()
    {
        return provideDurationSource();
    }

    public abstract static class Holder
    {
        public static final BindingProvider INSTANCE = new BindingProvider();

        public static BindingProvider create()
        {
            return INSTANCE;
        }
    }
}
