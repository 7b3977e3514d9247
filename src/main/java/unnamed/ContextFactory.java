/*
 * Builds a new ContextComponent around the scope's context on each call and ignores the
 * parameters.
 */
package unnamed;

public class ContextFactory implements FactoryProvider {
    @Override
    public Object create(DependencyScope scope, DefinitionParameters parameters) {
        return new ContextComponent(scope.getContext());
    }
}
