/*
 * Declares no methods, so an implementer takes on no obligations.
 */
package pro.caldedex.androidapp.ui.splash;

public interface SplashNavigator {
}
