/*
 * Declares an empty module that contributes no bindings to the detail fragment's subcomponent.
 */
package pro.caldedex.androidapp.ui.guide.detail.fragment;

import dagger.Module;

@Module
public class UserGuideDetailFragmentModule {
}
