/*
 * Module declaring no bindings, so it adds nothing to the graph.
 */
package pro.caldedex.androidapp.ui.preferences;

import dagger.Module;

@Module
public class PreferencesModule {


}
