/*
 * Builds the component objects for an Android activity or fragment. The activity builder gets an
 * app component and a lazy value at construction and the activity through activity(...). Its
 * build() passes the activity to FragmentSupport.attach and then into a new ActivityDelegate. The
 * fragment builder's public fields are set directly by callers, and build() wraps them in a
 * CollectFragmentHolder.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Builders for the activity and fragment components.
 */
public abstract class ActivityBindings {

    /**
     * Fragment component builder
     */
    public static final class FragmentBuilder
            implements FragmentHost {

        /**
         * Nothing here assigns these four fields, so callers must set them before build(), which
         * passes them on unchanged.
         */
        public Fragment fragment;
        public AppComponentImpl appComponent;
        public LazyValue lazyValue;
        public ActivityDelegate activityDelegate;

        /**
         * {@inheritDoc}
         */
        @Override
        public RouteTableBase build() {
            FragmentSupport.attach(fragment, Fragment.class);
            // The trailing null fills the holder's last constructor argument.
            return new CollectFragmentHolder(appComponent,
                    lazyValue,
                    activityDelegate,
                    fragment,
                    null);
        }
    }

    /**
     * Activity Component Builder
     */
    public static final class ActivityComponentBuilder
            implements ActivityComponent {

        /**
         * This field is not final because it is assigned after construction, by activity(...).
         */
        public Activity activity;
        public final AppComponentImpl appComponent;
        public final LazyValue lazyValue;

        /**
         * Access constructor; the last argument only selects this overload.
         *
         * @param appComponent {@link AppComponentImpl}
         * @param lazyValue    {@link LazyValue}
         * @param access       unused
         */
        public ActivityComponentBuilder(AppComponentImpl appComponent,
                LazyValue lazyValue,
                BuilderAccess access) {
            // This delegates to the two-argument constructor and drops the access argument.
            this(appComponent,
                    lazyValue);
        }

        /**
         * ActivityComponentBuilder
         *
         * @param appComponent {@link AppComponentImpl}
         * @param lazyValue    {@link LazyValue}
         */
        public ActivityComponentBuilder(AppComponentImpl appComponent,
                LazyValue lazyValue) {
            this.appComponent = appComponent;
            this.lazyValue = lazyValue;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ProviderBase build() {
            // build() reads the activity field as it stands, so activity(...) must be called first
            // or the default null is passed on.
            FragmentSupport.attach(activity,
                    Activity.class);
            return new ActivityDelegate(appComponent,
                    lazyValue,
                    activity,
                    null);
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The argument passes through FragmentSupport.cast before it is stored. Returning this
            // lets calls chain as activity(a).build().
            this.activity = (Activity) FragmentSupport.cast(activity);
            return this;
        }
    }
}
