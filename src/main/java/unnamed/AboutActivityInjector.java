/*
 * Declares one method that takes an AboutActivity instance to inject.
 */
package unnamed;

import pro.caldedex.androidapp.ui.about.AboutActivity;

public interface AboutActivityInjector {
    void inject(AboutActivity instance);
}
