package unnamed;

import com.caldedex.framework.rx.SchedulerProvider;

public abstract class SchedulerProviders implements yg6 {

    /**
     * Static factory. It casts ba6's result for the module's theme config to SchedulerProvider,
     * and the cast throws if the types differ.
     */
    public static SchedulerProvider provideSchedulerProvider(AppModule module) {
        return (SchedulerProvider) ba6.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(module.provideThemeConfig());
    }

}
