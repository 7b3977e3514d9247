/*
 * A Dagger module that contributes no bindings of its own.
 */
package pro.caldedex.androidapp.ui.theme;

@dagger.Module
public class ThemeModule {
}
