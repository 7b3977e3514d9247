package unnamed;

import com.caldedex.framework.rx.SchedulerProvider;
import dagger.internal.Preconditions;

public abstract class SchedulerProviders implements yg6 {

    /**
     * Static factory. It returns the module's scheduler provider, checked not null by checkNotNullFromProvides.
     */
    public static SchedulerProvider provideSchedulerProvider(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSchedulerProvider());
    }

}
