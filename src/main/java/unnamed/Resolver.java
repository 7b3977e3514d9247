package unnamed;

/**
 * Resolves an {@link ItemSource} to a value.
 */
public interface Resolver {
   /**
    * Resolves the given source.
    *
    * @param source The item source.
    * @return The resolved value.
    */
   Object resolve(ItemSource source);
}
