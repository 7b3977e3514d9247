/*
 * Builds a pool by handing the given config and a fixed array of eight new DefaultPoolEntry
 * objects to the AbstractPool constructor.
 */
package unnamed;

public final class BufferPool extends AbstractPool {

    private static final int BUFFERS_TO_CREATE_ON_INIT = 8;

    public BufferPool(PoolConfig poolConfig) {
        super(poolConfig, createPairs());
    }

    /**
     * Static so it can run inside the super call before the instance exists; each call makes a new
     * array of new entries.
     */
    private static PairSource[] createPairs() {
        PairSource[] pairs = new PairSource[BUFFERS_TO_CREATE_ON_INIT];
        for (int i = 0; i < BUFFERS_TO_CREATE_ON_INIT; i++) {
            pairs[i] = new DefaultPoolEntry();
        }
        return pairs;
    }

}
