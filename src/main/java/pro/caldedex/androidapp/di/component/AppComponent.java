package pro.caldedex.androidapp.di.component;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.di.CaldedexDataManagerHolder;
import pro.caldedex.androidapp.di.module.AppModule;

/**
 * Application-wide Dagger component: the program's view of the singleton component that
 * BaseApplication builds (unnamed.ActivityBindings.AppComponentImpl implements it).
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // Fills the members App declares for injection; call it before anything on App reads those
    // members.
    void inject(App app);

    void inject(CaldedexDataManagerHolder holder);

    @Component.Builder
    interface Builder {

        /**
         * The Application bound here is what AppModule.provideContext returns wherever a Context
         * is injected.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
