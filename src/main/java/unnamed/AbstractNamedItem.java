/*
 * Base for items whose display text is their fixed name.
 */
package unnamed;

public abstract class AbstractNamedItem implements ByteChunks.Named {
    public final String name;

    public AbstractNamedItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
