/*
 * Stateless Api.ApiOptions.Optional whose instances all compare equal and share one class-based
 * hash, so any instance counts as the same options value.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class PlaceholderKey implements Api.ApiOptions.Optional
{
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PlaceholderKey;
    }
    
    @Override
    public final int hashCode() {
        return ClassHashes.of(PlaceholderKey.class);
    }
}
