/*
 * Declares a factory interface whose companion exposes two shared instances and builds range-based
 * instances from a start and an end bound.
 */
package unnamed;

import kotlin.Lazy;

public interface PopupFactory {
    Companion Companion = PopupFactory.Companion.INSTANCE;

    CommandStream createRange(Lazy input);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final PopupFactory DEFAULT = new EagerStartStrategy();
        public static final PopupFactory EMPTY = new EmptyRange();

        /**
         * Bit 1 of the mask swaps in 0 for the start and bit 2 swaps in Long.MAX_VALUE for the
         * end, so a mask of 3 yields createRange(0, Long.MAX_VALUE).
         */
        public static PopupFactory createRange$default(Companion companion, long l, long l1, int i, Object o) {
            return companion.createRange((i & 1) != 0 ? 0L : l, (i & 2) != 0 ? Long.MAX_VALUE : l1);
        }

        public final PopupFactory getDefault() {
            return DEFAULT;
        }

        public final PopupFactory getEmpty() {
            return EMPTY;
        }

        public final PopupFactory createRange(long l, long l1) {
            return new RangeStartStrategy(l, l1);
        }
    }
}
