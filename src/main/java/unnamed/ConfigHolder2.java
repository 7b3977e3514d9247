/*
 * Pairs a required non-null registry with count, value and timestamp fields that callers read and
 * set directly.
 */
package unnamed;

public final class ConfigHolder2 {

    public final LazyRegistry registry;

    public int count;

    public Object value;

    public long timestamp;

    public ConfigHolder2(LazyRegistry registry) {
        if (registry == null) {
            throw null;
        }
        this.registry = registry;
    }

}
