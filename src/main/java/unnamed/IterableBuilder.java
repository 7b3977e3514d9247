package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public abstract class IterableBuilder {

    public static ElementSource asSource(final Function2 block) {
        return new ElementSource() {
            @Override
            public Iterator iterator() {
                // Each iterator() call runs the block again from the start with a fresh collector.
                return iterate(block);
            }
        };
    }

    public static final Iterator iterate(final Function2 block) {
        final Collector col = new Collector();
        // The collector is both the iterator handed out and the continuation the block resumes.
        col.setNext(Wrappers.wrap(block, col, col));
        return col;
    }
}
