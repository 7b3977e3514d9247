/*
 * Empty Dagger module for the more tab; it contributes no bindings.
 */
package pro.caldedex.androidapp.ui.main.setting;

import dagger.Module;

@Module
public class MoreFragmentModule {
}
