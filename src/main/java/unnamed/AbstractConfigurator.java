/*
 * Registers each configurator's context on construction; configuring applies the manager's pages.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractConfigurator extends BaseConfigurable implements Configurable {

    public AbstractConfigurator(Context context) {
        super(context);
        ContextRegistry.register(context);
    }

    /**
     * Final, so subclasses cannot override how pages get applied.
     */
    @Override
    public final void configure() {
        manager.getPages().apply();
    }

}
