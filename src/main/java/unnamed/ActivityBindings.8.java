/*
 * Supplies an activity-level provider that holds the app component and a lazy value and passes
 * both, with itself, to a new fragment builder on each fragmentHost call. Its four bind methods
 * leave the passed activity untouched.
 */
package unnamed;

import android.app.Activity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;

public abstract class ActivityBindings {

    public static final class ActivityDelegate extends ProviderBase {
        /**
         * Holds the same reference as this; fragmentHost passes it so each builder points back at
         * this delegate.
         */
        public final ActivityDelegate self = this;
        public final AppComponentImpl component;
        public final LazyValue lazyValue;

        // Extra marker parameter only selects this overload; it is ignored.
        public ActivityDelegate(AppComponentImpl component,
                                LazyValue lazyValue,
                                Activity activity, AccessMarker marker) {
            this(component, lazyValue, activity);
        }

        /**
         * The activity argument is not kept; only the component and lazy value are stored.
         */
        public ActivityDelegate(AppComponentImpl component,
                                LazyValue lazyValue,
                                Activity activity) {
            this.component = component;
            this.lazyValue = lazyValue;
        }

        @Override
        public void bindHomeContainer(HomeContainerActivity value) {}

        @Override
        public void bindUserGuideDetail(UserGuideDetailActivity value) {}

        @Override
        public void bindReader(ReaderActivity value) {}

        @Override
        public void bindPreferences(PreferencesActivity value) {}

        @Override
        public FragmentHost fragmentHost() {
            // A new builder is made on every call rather than cached, so two calls give two
            // distinct hosts.
            return new FragmentBuilder(self, component, lazyValue, null);
        }
    }
}
