/*
 * Declares an empty navigator contract for the user guide screen.
 */
package pro.caldedex.androidapp.ui.guide;

public interface UserGuideNavigator {
}
