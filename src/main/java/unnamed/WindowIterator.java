/*
 * Iterator that calls Window.advance, then returns items two slots apart.
 */
package unnamed;

public final class WindowIterator extends Iterator2 {
    @Override
    public Object next() {
        Window.advance(cursor());
        setCursor(cursor() + 2);

        return items()[cursor() - 2];
    }
}
