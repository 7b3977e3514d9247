/*
 * Caches string encodings in a BoundedCache built with 20. Each entry it computes is the key
 * encoded through the held AppConfig.
 */
package unnamed;

public final class DelegatingStringEncoder
        extends BoundedCache<String, String> {
    public final AppConfig config;

    public DelegatingStringEncoder(AppConfig config, int ignored) {
        super(20);

        this.config = config;
    }

    // Encodes a missing entry with the configured encoder
    @Override
    public final String compute(String key) {
        Validators.ensureNotNull(key);

        return AppConfig.encodeWith(this.config,
                key);
    }
}
