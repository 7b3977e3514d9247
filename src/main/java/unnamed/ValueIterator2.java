/*
 * Walks an array of alternating keys and values, returning each pair as a Map.Entry.
 */
package unnamed;

import java.util.Map;

public final class ValueIterator2 extends Iterator2 {
    public final Source source;

    public ValueIterator2(Source source) {
        this.source = source;
    }

    @Override
    public Map.Entry next() {
        IndexChecks.checkIndex(getPosition());
        // Moves two slots per entry, so from position 4 it reads slots 4 and 5.
        setPosition(getPosition() + 2);

        // the array holds keys and values side by side
        return new Pair(source,
                getElements()[getPosition() - 2],
                getElements()[getPosition() - 1]);
    }
}
