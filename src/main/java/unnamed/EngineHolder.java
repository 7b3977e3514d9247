/*
 * Bundles one cache settings object with four handle factories and exposes each through a getter.
 * It does no other work, and its final fields stay fixed after construction.
 */
package unnamed;

public class EngineHolder {
    public final HandleFactory handleFactory;
    public final HandleFactory handleFactory2;
    public final HandleFactory handleFactory3;
    public final HandleFactory handleFactory4;
    public final CacheSettings sc;

    /**
     * References are stored as given with no null checks, so a null argument only shows up later
     * when its getter's result is used.
     */
    public EngineHolder(CacheSettings cacheSettings, HandleFactory handleFactory, HandleFactory handleFactory2, HandleFactory handleFactory3, HandleFactory handleFactory4) {
        this.sc = cacheSettings;
        this.handleFactory = handleFactory;
        this.handleFactory2 = handleFactory2;
        this.handleFactory3 = handleFactory3;
        this.handleFactory4 = handleFactory4;
    }

    public HandleFactory getHandleFactory() {
        return this.handleFactory;
    }

    public HandleFactory getHandleFactory2() {
        return this.handleFactory2;
    }

    public HandleFactory getHandleFactory3() {
        return this.handleFactory3;
    }

    public HandleFactory getHandleFactory4() {
        return this.handleFactory4;
    }

    public CacheSettings getSc() {
        return this.sc;
    }
}
