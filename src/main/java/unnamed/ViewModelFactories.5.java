/*
 * Bundles an app component, a lazy value and a saved-state handle for one view-model scope, and
 * exposes the handle through a static accessor.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;

public abstract class ViewModelFactories {

    public static final class SavedStateProviders extends ViewModelBase {
        public InstanceProvider apiHelperSupplierProvider;

        /**
         * Refers to this same instance and is assigned before any constructor body runs, so it is
         * already set when initialize is called.
         */
        public final SavedStateProviders self = this;

        public final AppComponentImpl appComponent;

        public final LazyValue lazyValue;

        public final SavedStateHandle savedStateHandle;

        public SavedStateProviders(AppComponentImpl appComponent,
                LazyValue lazyValue,
                SavedStateHandle savedStateHandleParam, ScopeLifecycle activityRetainedCImpl, ViewModelScope fragmentCImpl) {
                    // The fragment-level argument is not passed on; only the first four values
                    // reach the other constructor.
                    this(appComponent,
                            lazyValue, savedStateHandleParam, activityRetainedCImpl);
        }

        public SavedStateProviders(AppComponentImpl appComponent,
                LazyValue lazyValue,
                SavedStateHandle savedStateHandleParam, ScopeLifecycle activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.lazyValue = lazyValue;
            this.savedStateHandle = savedStateHandleParam;
            // The three final fields are assigned before this call, so they are already in place
            // for it.
            initialize(savedStateHandleParam, activityRetainedCImpl);
        }

        // Static access to the handle held by the given instance.
        public static SavedStateHandle savedStateHandleOf(SavedStateProviders providers) {
            // A null argument throws NullPointerException here.
            return providers.savedStateHandle;
        }
    }
}
