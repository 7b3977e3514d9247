/*
 * Shows a list of ArticleOutline entries in a popup by hosting an OutlineFragment. The view
 * binding and the fragment are each created lazily on first access, and initView attaches the
 * fragment to the binding's content frame. Choosing an entry passes it to onSelect and then calls
 * dismissDelayed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.ArticleOutline;
import pro.caldedex.androidapp.databinding.PopupOutlineBinding;

public final class OutlinePopup extends BasePopup {
    public final String title;
    public final List<ArticleOutline> outlines;
    public final Function1 onSelect;
    public final Lazy binding;
    public final Lazy outlineFragment;

    public OutlinePopup(Context context, String title, List<ArticleOutline> outlines, Function1 onSelect) {
        super(context);
        this.title = title;
        this.outlines = outlines;
        this.onSelect = onSelect;
        // Inflation waits until getBinding first runs, so calling getLayoutView or initView builds
        // the views.
        this.binding = LazyKt.lazy(() -> PopupOutlineBinding.inflate(LayoutInflater.from(context)));
        // The fragment gets a wrapped callback that passes the chosen entry on, then calls
        // dismissDelayed, and returns Unit because Function1 requires a result.
        this.outlineFragment = LazyKt.lazy(() ->
                new OutlineFragment(this.title, this.outlines, o -> {
                    this.onSelect.invoke(o);
                    dismissDelayed();
                    return Unit.INSTANCE;
                }));
    }

    private PopupOutlineBinding getBinding() {
        return (PopupOutlineBinding) binding.getValue();
    }

    private OutlineFragment getOutlineFragment() {
        return (OutlineFragment) outlineFragment.getValue();
    }

    @Override
    public View getLayoutView() {
        // Returning wrapperFrame forces the lazy inflation, so the binding exists from this call
        // on.
        return getBinding().wrapperFrame;
    }

    public final Function1 getOnSelect() {
        return onSelect;
    }

    public final List<ArticleOutline> getOutlines() {
        return outlines;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * T is inferred at each call site, so asking for the wrong view type throws ClassCastException
     * in the caller.
     */
    public final <T extends View> T getViewPager() {
        return findViewById(R.id.viewPager);
    }

    @Override
    public void initView() {
        // Makes sure the layout is inflated before the fragment is attached.
        getBinding();
        // The popup's activity must be a FragmentActivity or the cast throws; replace drops any
        // fragment already in fragmentContainer, and commit runs asynchronously.
        final OutlineFragment outlineFragment = getOutlineFragment();
        ((androidx.fragment.app.FragmentActivity) getContext())
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(getBinding().contentFrame.getId(), outlineFragment)
                .setPrimaryNavigationFragment(outlineFragment)
                .commit();
    }
}
