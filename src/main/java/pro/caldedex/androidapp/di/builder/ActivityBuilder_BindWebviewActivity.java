/*
 * Makes WebviewActivity injectable. A subcomponent with WebviewModule is declared, and its factory
 * is contributed under WebviewActivity.class to the multibound injector map.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.webview.WebviewModule;

@Module(subcomponents = ActivityBuilder_BindWebviewActivity.WebviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebviewActivity {
    private ActivityBuilder_BindWebviewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebviewActivitySubcomponent.Factory builder);

    /**
     * WebviewModule's bindings are confined to WebviewActivity's graph and are not shared with
     * other activities.
     */
    @Subcomponent(modules = WebviewModule.class)
    public interface WebviewActivitySubcomponent extends AndroidInjector<WebviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebviewActivity> {
        }
    }
}
