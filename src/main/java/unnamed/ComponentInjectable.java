package unnamed;

/**
 * A class (the application, an activity or a fragment) that injects itself from the component
 * that it holds.
 */
public interface ComponentInjectable extends ComponentProvider {
}
