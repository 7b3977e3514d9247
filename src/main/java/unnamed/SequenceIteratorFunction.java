/*
 * A shared one-argument Kotlin function that maps an ElementSource to its iterator.
 * SequenceUtils.iterable passes it to transformed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class SequenceIteratorFunction extends Lambda implements Function1 {
    public static final SequenceIteratorFunction INSTANCE = new SequenceIteratorFunction();

    public SequenceIteratorFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast means any argument that is not an ElementSource throws
        // ClassCastException.
        return iteratorOf((ElementSource) o);
    }

    public final Iterator iteratorOf(ElementSource source) {
        return source.iterator();
    }
}
