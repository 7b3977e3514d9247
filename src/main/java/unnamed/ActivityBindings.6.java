/*
 * Declares a nested holder, SectionView, that keeps an AppComponentImpl, a LazyValue, a
 * SavedStateProviders object and an int index in public final fields, all set once by its
 * constructor.
 */
package unnamed;

public abstract class ActivityBindings {

    public static final class SavedStateProviders extends ViewModelBase {

        public static final class SectionView implements Labeled {

            public final AppComponentImpl appComponent;
            public final LazyValue       lazyValue;
            public final SavedStateProviders savedStateProviders;
            public final int                 index;

            /**
             * Assigns each argument unchanged, with no null or range check. Because the fields are
             * final, these values cannot be replaced after construction.
             */
            public SectionView(AppComponentImpl    appComponent,
                           LazyValue       lazyValue,
                           SavedStateProviders savedStateProviders,
                           int                 index) {
                this.appComponent = appComponent;
                this.lazyValue       = lazyValue;
                this.savedStateProviders = savedStateProviders;
                this.index           = index;
            }

        }

    }

}
