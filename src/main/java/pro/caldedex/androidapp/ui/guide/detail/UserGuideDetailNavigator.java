/*
 * Declares an empty navigator contract for the user guide detail screen.
 */
package pro.caldedex.androidapp.ui.guide.detail;

public interface UserGuideDetailNavigator {
}
