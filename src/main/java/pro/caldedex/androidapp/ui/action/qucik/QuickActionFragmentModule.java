/*
 * Dagger module for the quick-action fragment; it declares no bindings.
 */
package pro.caldedex.androidapp.ui.action.qucik;

import dagger.Module;

@Module
public class QuickActionFragmentModule {

}
