/*
 * Stateless Tag with one shared INSTANCE; any two EmptyTag objects compare equal and hash by
 * class, so they act as one value.
 */
package unnamed;

public final class EmptyTag extends Tag
{
    public static final EmptyTag INSTANCE;
    
    public EmptyTag() {
        super();
    }
    
    @Override
    public boolean equals(final Object other) {
        return this == other || other instanceof EmptyTag;
    }
    
    @Override
    public int hashCode() {
        return EmptyTag.class.hashCode();
    }
    
    static {
        INSTANCE = new EmptyTag();
    }
}
