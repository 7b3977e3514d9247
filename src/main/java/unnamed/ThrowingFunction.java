package unnamed;


/**
 * A Transformer whose apply never returns a value, whatever the input.
 */
public final class ThrowingFunction implements Transformer {
    @Override
    public final Object apply(Object obj) {
        // Never returns: a non-null input fails the cast check, a null one ends in the throw below.
        if (obj != null) throw new ClassCastException();
        throw null;
    }
}
