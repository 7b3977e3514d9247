/*
 * Holds an immutable pair of longs, made directly or through a builder whose setters chain and
 * whose build copies the current values into a new pair.
 */
package unnamed;

public final class LongPair {
    public final long high;
    public final long low;

    /**
     * Made from an unset builder, so both halves are 0.
     */
    public static final LongPair ZERO = LongPair.builder().build();

    public LongPair(long high, long low) {
        this.high = high;
        this.low = low;
    }

    public long getHigh() {
        return high;
    }

    public long getLow() {
        return low;
    }

    public static LongPairBuilder builder() {
        return new LongPairBuilder();
    }

    public static final class LongPairBuilder {
        /**
         * Any half left unset before build stays 0.
         */
        public long high = 0;
        public long low = 0;

        public LongPairBuilder setHigh(long high) {
            this.high = high;
            return this;
        }

        public LongPairBuilder setLow(long low) {
            this.low = low;
            return this;
        }

        public LongPair build() {
            return new LongPair(high, low);
        }
    }
}
