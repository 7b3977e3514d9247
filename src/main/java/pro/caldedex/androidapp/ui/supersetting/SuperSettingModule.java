/*
 * A Dagger module that contributes no bindings of its own.
 */
package pro.caldedex.androidapp.ui.supersetting;

@dagger.Module
public class SuperSettingModule {
}
