package unnamed;

/**
 * Builds the application's component when its component manager first needs it.
 */
public interface ComponentSource {

    Object get();
}
