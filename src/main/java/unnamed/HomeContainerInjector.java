/*
 * Declares one inject method that receives a HomeContainerActivity instance.
 */
package unnamed;

import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity;

public interface HomeContainerInjector {
    void inject(HomeContainerActivity container);

}
