/*
 * Interface for creating an ActionView from an ItemContext and a Descriptor2.
 */
package unnamed;

public interface ActionFactory
{

    public abstract ActionView createView(ItemContext itemcontext, Descriptor2 descriptor2);
}
