/*
 * Empty Dagger module for the about screen; it contributes no bindings.
 */
package pro.caldedex.androidapp.ui.about;

import dagger.Module;

@Module
public class AboutModule {
}
