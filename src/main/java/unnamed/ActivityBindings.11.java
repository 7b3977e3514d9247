/*
 * Holds a route holder whose view-model factory comes from Factory.create(), and a chainable
 * builder that gathers a view-model key and a saved-state handle alongside root and parent
 * components fixed at construction.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;

public abstract class ActivityBindings {
    public static final class CollectFragmentHolder extends RouteTableBase {
        @Override
        public ViewModelSupport.ViewModelFactory buildFactory() {
            return Factory.create();
        }
    }

    public static final class StateHandleFactory implements ViewModelBuilder {
        /**
         * Key and handle stay null until setKey and setHandle are called, and this class does not
         * enforce any order between the two calls.
         */
        public ViewModelKey key;
        public SavedStateHandle handle;
        public final RootComponent rootComponent;
        public final ParentComponent parentComponent;

        // Same as the two-argument constructor; the marker argument is ignored.
        public StateHandleFactory(RootComponent rootComponent, ParentComponent parentComponent,
                ConstructorMarker marker) {
            this(rootComponent, parentComponent);
        }

        public StateHandleFactory(RootComponent rootComponent, ParentComponent parentComponent) {
            this.rootComponent = rootComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public StateHandleFactory setKey(ViewModelKey key) {
            // The value passed through FragmentSupport.checkNotNull is cast back and stored, and
            // the builder is returned so that setHandle can follow in the same chain.
            this.key = (ViewModelKey) FragmentSupport.checkNotNull(key);
            return this;
        }

        @Override
        public StateHandleFactory setHandle(SavedStateHandle handle) {
            this.handle = (SavedStateHandle) FragmentSupport.checkNotNull(handle);
            return this;
        }
    }
}
