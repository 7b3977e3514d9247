/*
 * Supplies a String on each get call by fetching a Context from the wrapped DependencyProvider,
 * passing it to StringModule and rejecting a null result.
 */
package unnamed;

import android.content.Context;

/** Factory that supplies a string derived from the injected Context. */
public final class StringProvider implements Supplier2 {
    public final DependencyProvider dependency;

    public StringProvider(DependencyProvider dependency) {
        this.dependency = dependency;
    }

    public static String provideString(Context context) {
        // Throws NullPointerException with this message when StringModule returns null, so callers
        // never receive null here.
        return (String) java.util.Objects.requireNonNull(StringModule.provideString(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StringProvider create(DependencyProvider dependency) {
        return new StringProvider(dependency);
    }

    @Override
    public String get() {
        Context context = (Context) dependency.get();
        return provideString(context);
    }
}
