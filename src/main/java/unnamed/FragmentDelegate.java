/*
 * Forwards lifecycle and state events from the EventHandler2 interface to one ArticleFragment,
 * turning each callback into calls on that fragment. Teardown callbacks first check for a host
 * activity, and retry or refresh reload only while the fragment's helper status is not ready.
 */
package unnamed;

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

public final class FragmentDelegate implements EventHandler2 {

    /**
     * Set once in the constructor; every handler acts on this fragment.
     */
    public final ArticleFragment article;

    public FragmentDelegate(ArticleFragment fragment) {
        this.article = fragment;
    }

    /**
     * Returns null when the fragment has no host activity, which the teardown handlers treat as
     * nothing to release.
     */
    public final FragmentActivity componentScope() {
        return this.article.getActivity();
    }

    @Override
    public void onAttach() {
        this.componentScope();
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onPause() {
        ArticleFragment.resetState$default(this.article, false, 1, null);
    }

    @Override
    public void onDestroy() {
        // Nothing to release once the fragment has no scope left
        if (this.componentScope() == null) {
            return;
        }

        this.article.release();
    }

    @Override
    public void onDestroyView() {
        // Uses the same guard as onDestroy, so release runs from either callback only while an
        // activity is attached.
        if (this.componentScope() == null) {
            return;
        }

        this.article.release();
    }

    @Override
    public void onShow() {
        this.article.setActive(true);
    }

    @Override
    public void onHide() {
        this.article.setVisible(false);
    }

    @Override
    public void onStop() {
        this.article.clearCache();
    }

    @Override
    public void onSaveState() {
        // Registers a listener instead of saving now; each value the fragment later passes is cast
        // to String and handed to saveMark.
        this.article.setOnSaveListener((v) -> saveMark(this, (String) v));
    }

    /**
     * Returns Unit so it can serve as the result of the listener lambda above.
     */
    public static final Unit saveMark(FragmentDelegate fragment, String mark) {
        ArticleFragment.saveMark$default(fragment.article, null, mark, 1, null);
        return Unit.INSTANCE;
    }

    @Override
    public void setLoading(boolean isLoading) {
        ArticleFragment.updateState$default(this.article, false, false, isLoading, 3, null);
    }

    @Override
    public void onError() {
        ArticleFragment.updateState$default(this.article, false, true, false, 4, null);
    }

    @Override
    public void onRetry() {
        if (!this.article.getHelper().status.isReady()) {
            this.article.refresh();
        }
    }

    @Override
    public void onRefresh() {
        if (!this.article.getHelper().status.isReady()) {
            this.article.refresh();
        }
    }
}
