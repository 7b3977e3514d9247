/*
 * Callback interface for the about screen; it declares no methods.
 */
package pro.caldedex.androidapp.ui.about;

public interface AboutNavigator{
}
