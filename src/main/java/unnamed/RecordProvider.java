/*
 * Supplies one Duration, set at construction, through the ConfigProvider type; the field is also
 * public.
 */
package unnamed;

public final class RecordProvider implements ConfigProvider {
    public final Duration duration;

    public RecordProvider(Duration duration) {
        this.duration = duration;
    }

    public final Duration getDuration() {
        return duration;
    }
}
