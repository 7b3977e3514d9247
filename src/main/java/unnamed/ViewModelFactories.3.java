/*
 * A component that hands out app-wide services: preferences built from the provided context and a
 * key, a request builder from a config, and the database and data manager taken from their
 * providers.
 */
package unnamed;
import android.content.Context;
import java.util.Set;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.db.AppDatabase;

public abstract class ViewModelFactories {

    public static final class AppComponentImpl extends ComponentBase {

        /**
         * Builds a new AppPreferences on every call instead of caching one.
         */
        public final AppPreferences providePreferences() {
            return new AppPreferences(
                    (Context) contextProvider.get(),
                    PreferenceFactory.createPreferences(preferencesKey)
            );
        }

        @Override
        public RequestBuilder getRequestBuilder() {
            return new RequestBuilderImpl(requestConfig, null);
        }

        @Override
        public AppDatabase getDatabase() {
            // Casts the provider's result, so a provider yielding another type fails with
            // ClassCastException.
            return (AppDatabase) databaseProvider.get();
        }

        @Override
        public Set getExtraTypes() {
            // Contributes no extra types.
            return ImmutableCollectionBase.emptySet();
        }

        @Override
        public void inject(App app) {}

        @Override
        public AppDataManager getDataManager() {
            return (AppDataManager) dataManagerProvider.get();
        }

        // Holds the owning component and the index of the binding it stands for.
        public static final class LabeledImpl implements Labeled {

            public final AppComponentImpl appComponent;

            public final int index;

            public LabeledImpl(AppComponentImpl appComponent, int index) {
                this.appComponent = appComponent;
                this.index = index;
            }
        }
    }
}
