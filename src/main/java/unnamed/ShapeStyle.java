/*
 * Pairs a primary and a secondary cache setting with a primary and a secondary handle factory. The
 * constructor assigns each final field once and makes no null checks, so any of the four fields
 * may be null.
 */
package unnamed;

public class ShapeStyle {
    public final CacheSettings primarySettings;
    public final CacheSettings secondarySettings;
    public final HandleFactory primaryFactory;
    public final HandleFactory secondaryFactory;

    public ShapeStyle(CacheSettings primarySettings,
                      CacheSettings secondarySettings,
                      HandleFactory primaryFactory,
                      HandleFactory secondaryFactory) {
        this.primarySettings = primarySettings;
        this.secondarySettings = secondarySettings;
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
    }
}
