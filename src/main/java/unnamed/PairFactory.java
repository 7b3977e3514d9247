/*
 * Implements Pairable.Factory by passing a source's four fields, in order, to Pair.
 */
package unnamed;

public final class PairFactory implements Pairable.Factory {
    @Override
    public Pairable create(Pairable.Source source) {
        // A null source throws NullPointerException.
        return new Pair(source.first, source.second, source.third,
                        source.fourth);
    }
}
