package unnamed;

import java.util.Map;

public final class PairCursor extends Iterator2 {

    // Advances over the backing array two slots at a time and returns them as a key/value entry
    @Override
    public Map.Entry next() {
        CursorTracker.track(peek());
        // The move comes first because the next line reads from size() after it.
        setCursor(size() + 2);
        return new PairEntry(toArray()[size() - 2], toArray()[size() - 1]);
    }
}
