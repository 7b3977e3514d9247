/*
 * Module with no bindings, so it contributes nothing to the graph.
 */
package pro.caldedex.androidapp.ui.pro;

import dagger.Module;

@Module
public class ProAccountModule {


}
