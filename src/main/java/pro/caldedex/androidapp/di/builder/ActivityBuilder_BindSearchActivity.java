/*
 * Adds SearchActivity to the injectable classes. The factory of a subcomponent carrying
 * SearchModule is contributed under SearchActivity.class to the multibound factory map.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.search.SearchModule;

@Module(subcomponents = ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchActivity {
    private ActivityBuilder_BindSearchActivity() {
    }

    /**
     * The value type is the wildcard factory, so factories for different classes can share one
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

    /**
     * SearchModule is installed here and not in the parent, which keeps its bindings out of other
     * screens' graphs.
     */
    @Subcomponent(modules = SearchModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {
        }
    }
}
