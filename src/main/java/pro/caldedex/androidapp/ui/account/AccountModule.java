/*
 * Empty Dagger module for the account screen; it adds no bindings.
 */
package pro.caldedex.androidapp.ui.account;

import dagger.Module;

@Module
public class AccountModule {
}
