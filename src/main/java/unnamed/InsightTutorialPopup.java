/*
 * Shows a tutorial sheet as a popup. The view binding is inflated lazily on first access, and its
 * root becomes the popup content. initViews wires a click on the root to dismiss the popup.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.quaravex.ktx.SizeExtensionKt;

import pro.caldedex.androidapp.databinding.PopupInsightTutorialBinding;

public final class InsightTutorialPopup extends BasePopup {
    public final Lazy bindingLazy;

    public InsightTutorialPopup(final Context context) {
        super(context);
        // Inflation waits until getBinding first runs, so the constructor creates no views itself;
        // the captured context is used at that point.
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
        this.showOptionalView = false;
        this.showContainer = false;
    }

    public final PopupInsightTutorialBinding getBinding() {
        return (PopupInsightTutorialBinding) this.bindingLazy.getValue();
    }

    @Override
    public View getLayoutView() {
        PopupInsightTutorialBinding binding = this.getBinding();

        // The whole sheet is the popup's content; a tap anywhere on it dismisses it.
        return binding.getRoot();
    }

    @Override
    public int getPopupWidth() {
        // Adds a fixed 3 dp to whatever width the base popup reports.
        return super.getPopupWidth() + SizeExtensionKt.dpOfValue(3);
    }

    @Override
    public void initViews() {
        PopupInsightTutorialBinding binding = this.getBinding();

        final InsightTutorialPopup popup = this;

        // The listener goes on rootView, and onRootClicked ignores the clicked view and always
        // dismisses.
        binding.rootView.setOnClickListener(view -> onRootClicked(popup, view));
    }

    public static final PopupInsightTutorialBinding inflateBinding(Context context) {
        return PopupInsightTutorialBinding.inflate(LayoutInflater.from(context));
    }

    public static final void onRootClicked(InsightTutorialPopup popup, View view) {
        popup.dismissPopup();
    }
}
