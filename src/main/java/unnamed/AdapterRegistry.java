/*
 * Builds a Moshi instance with custom JSON adapters and uses it, along with a base URL and HTTP
 * client, to build one shared ApiContext on first use. contextInstance holds either the Integer 0
 * sentinel or the built context. obtainContext replaces the sentinel with a real context under the
 * class lock. initialize puts the sentinel back and resets three caches, so the next call builds a
 * fresh context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import pro.caldedex.androidapp.data.adapter.AISearchAdapter;
import pro.caldedex.androidapp.data.adapter.CardAdapter;
import pro.caldedex.androidapp.data.adapter.CardTagAdapter;
import pro.caldedex.androidapp.data.adapter.GroupAdapter;
import pro.caldedex.androidapp.data.adapter.MarkAdapter;
import pro.caldedex.androidapp.data.adapter.SummaryAdapter;
import pro.caldedex.androidapp.data.adapter.TagAdapter;

public abstract class AdapterRegistry {
    public static final ValueProvider ADAPTER_PROVIDER = ProviderFactory.create(() -> createMoshi());

    // Holds the built context; the Integer 0 marks it as not built yet.
    public static volatile Object contextInstance = 0;

    public static final void initialize() {
        contextInstance = 0;
        // The Moshi provider is not reset here, so a rebuilt context reuses whatever value the
        // provider returns.
        SessionCache.INSTANCE.reset();
        RequestCache.INSTANCE.reset();
        ServiceCache.INSTANCE.reset();
    }

    public static final Moshi createMoshi() {
        // Moshi consults adapters in the order they are added, so the null-skipping factory gets
        // first chance at each type before the specific adapters.
        return new Moshi.Builder()
                .add(new NullSkippingAdapterFactory())
                .add(new AISearchAdapter())
                .add(new CardAdapter())
                .add(new CardTagAdapter())
                .add(new GroupAdapter())
                .add(new MarkAdapter())
                .add(new SummaryAdapter())
                .add(new TagAdapter())
                .build();
    }

    public static final Moshi getMoshi() {
        return (Moshi) ADAPTER_PROVIDER.getValue();
    }

    // Lazily builds the context once, with a double-checked lock.
    public static final Object obtainContext() {
        // Reading the volatile field once into a local keeps the fast path to one read when the
        // context already exists.
        Object current = AdapterRegistry.contextInstance;
        Integer uninitialized = 0;
        if (Intrinsics.areEqual(current, uninitialized)) {
            Object o;
            synchronized (AdapterRegistry.class) {
                // This recheck is needed because another thread may have built and stored the
                // context between the first check and taking the lock.
                if (Intrinsics.areEqual(AdapterRegistry.contextInstance, uninitialized)) {
                    o = new ApiContext.Builder()
                            .baseUrl(ApiConfig.baseUrl())
                            .client(HttpClients.INSTANCE.get())
                            .converterFactory(JsonConverter.create(getMoshi()))
                            .withDefaults()
                            .build();
                    AdapterRegistry.contextInstance = o;
                } else {
                    o = AdapterRegistry.contextInstance;
                }
            }
            return o;
        }
        return current;
    }

    public static final ApiContext getContext() {
        return (ApiContext) obtainContext();
    }
}
