package unnamed;

import android.app.Activity;

import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.entity.SearchEngine;

import pro.caldedex.androidapp.data.OnboardingVisit;

/**
 * getContext returns an Activity rather than a plain Context, so implementations must be
 * activity-backed.
 */
public interface SearchView {
    void showSearchEngine(SearchEngine searchEngine);

    Activity getContext();

    void showUpgrade(UpgradeBean upgradeBean, boolean isShow);

    void showOnboarding(OnboardingVisit onboardingVisit);

    void refresh();

    void updateSearchEngine(SearchEngine searchEngine, String searchText, int select);

    void showEmpty();

    void showContent();

    /**
     * Opens a card in the reader, at the highlight markId when it is not empty; shareImage picks
     * the highlight's share image (-1 for none).
     */
    void showMark(SearchEngine searchEngine, String markId, int shareImage);

    void dismissLoading();

    /**
     * After logout: leaves the main screen for the sign-in screens.
     */
    void finishSearch();
}
