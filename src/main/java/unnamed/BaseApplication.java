/*
 * Sets up the application's dependency graph: onCreate injects the app before calling
 * super.onCreate, and generatedComponent reads the graph from a LazyValue2 whose source builds
 * ActivityBindings around an AppContext2 wrapping this application.
 */
package unnamed;

import android.app.Application;

import pro.caldedex.androidapp.App;

/**
 * Base class for maintaining global application state.
 */

public abstract class BaseApplication extends Application implements ComponentInjectable {
    public boolean initialized = false;

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the app is injected before base startup continues.
        injectOnce();

        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return component().generatedComponent();
    }

    // Injects the application into its component the first time only.
    public void injectOnce() {
        // The flag is set before inject runs, so a repeat call made during injection does nothing.
        if (!initialized) {
            initialized = true;
            ((Syncable) generatedComponent()).inject((App) Casts.instance(this));
        }
    }

    public final LazyValue2 lock = new LazyValue2(new ComponentSource() {
        @Override
        public Object get() {
            return ActivityBindings.builder()
                    .appContext(new AppContext2(BaseApplication.this))
                    .build();
        }
    });

    public final LazyValue2 component() {
        return lock;
    }
}
