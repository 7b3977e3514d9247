/*
 * Holds shared defaults (the item list, count bounds, offset, timeout and limit) in static fields,
 * with accessors and a text-to-list parser.
 */
package unnamed;

import java.util.List;

public abstract class Values {

    public static final List ITEMS = ItemDefaults.defaultItems();

    public static final List items() {
        return ITEMS;
    }

    /**
     * Static final, so the value is captured once during class initialization and is not re-read
     * afterwards.
     */
    public static final int MAX_COUNT = MaxCountConfig.Companion.getMAX_COUNT();

    public static final int maxCount() {
        return MAX_COUNT;
    }

    public static final int MIN_COUNT = MinCountConfig.Companion.getMIN_COUNT();

    public static final int minCount() {
        return MIN_COUNT;
    }

    public static final int OFFSET = OffsetConfig.Companion.getDEFAULT();

    public static final long TIMEOUT = TimeoutConfig.Companion.getTIMEOUT();

    public static final int LIMIT = LimitConfig.Companion.getLIMIT();

    public static final int limit() {
        return LIMIT;
    }

    // Falls back to the default items when no text is given.
    public static final List toItems(String text) {
        // The null fallback hands back the shared ITEMS object itself; empty text is not null, so
        // it still goes through a new ItemParser.
        return text == null
                ? ITEMS
                : new ItemParser()
                .parseItems(text)
                .toList();
    }
}
