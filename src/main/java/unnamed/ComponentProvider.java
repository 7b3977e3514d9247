package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds a generated component: the application's component manager, or an activity or fragment
 * whose component it builds from the application's.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {

    @Override
    Object generatedComponent();
}
