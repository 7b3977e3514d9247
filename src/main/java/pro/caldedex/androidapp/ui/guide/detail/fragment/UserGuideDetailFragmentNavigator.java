/*
 * Declares an empty navigator contract for the guide detail fragment.
 */
package pro.caldedex.androidapp.ui.guide.detail.fragment;

public interface UserGuideDetailFragmentNavigator {
}
