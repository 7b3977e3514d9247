/*
 * Declares no methods, so implementers take on no obligations.
 */
package pro.caldedex.androidapp.ui.preferences;

public interface PreferencesNavigator {



}
