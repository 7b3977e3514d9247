package unnamed;

import com.caldedex.framework.rx.SchedulerProvider;
import dagger.internal.Preconditions;

public abstract class SchedulerProviders implements yg6 {

    /**
     * Static factory. It casts checkNotNullFromProvides' result for the module's theme config to SchedulerProvider,
     * and the cast throws if the types differ.
     */
    public static SchedulerProvider provideSchedulerProvider(AppModule module) {
        return (SchedulerProvider) Preconditions.checkNotNullFromProvides(module.provideThemeConfig());
    }

}
