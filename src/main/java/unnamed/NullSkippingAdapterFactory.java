/*
 * A Moshi adapter factory that wraps the adapter Moshi would otherwise choose for each type and
 * annotation set in a NullSkippingAdapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

public final class NullSkippingAdapterFactory
        implements JsonAdapter.Factory {
    @Override
    public JsonAdapter create(final Type type,
                              final Set set,
                              final Moshi moshi) {
        // nextAdapter looks past this factory, so the wrapped adapter is never this factory's own
        // output.
        final JsonAdapter nextAdapter =
                moshi.nextAdapter(this,
                        type, set);

        return new NullSkippingAdapter(nextAdapter);
    }
}
