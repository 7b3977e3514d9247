package unnamed;

import com.google.android.gms.common.api.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2;

public final class PlaceholderKey implements wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_5
{
    @Override
    public final boolean equals(final Object o) {
        // Every PlaceholderKey equals every other, so any instance matches as a key; hashCode is
        // per class to agree.
        return o instanceof PlaceholderKey;
    }
    
    @Override
    public final int hashCode() {
        return ClassHashes.of(PlaceholderKey.class);
    }
}
