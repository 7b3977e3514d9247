/*
 * Shows a popup with one or two scroll wheels filled from the given lists and preselects default
 * positions. The view binding is inflated lazily on first use and shared by the layout lookup and
 * creation. When the popup is dismissed, the current position of both wheels is handed to the
 * callback as a two-element list.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import pro.caldedex.androidapp.databinding.PopupMarkReviewConfigWheelBinding;

public final class WheelConfigPopup extends BasePopup {
    public final List values;
    public final List defaultPositions;
    public final Function1 onResult;
    public final kotlin.Lazy bindingLazy;

    /**
     * values needs at least one list. defaultPositions needs one entry per shown wheel. Nothing is
     * inflated here; the binding is built on its first request.
     */
    public WheelConfigPopup(Context context, List values, List defaultPositions, Function1 onResult) {
        super(context);
        this.values = values;
        this.defaultPositions = defaultPositions;
        this.onResult = onResult;
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
        showOptionalView = true;
        showContainer = false;
    }

    public static final PopupMarkReviewConfigWheelBinding inflateBinding(Context context) {
        return PopupMarkReviewConfigWheelBinding.inflate(LayoutInflater.from(context));
    }

    public static final void applyFirstPosition(PopupMarkReviewConfigWheelBinding binding, WheelConfigPopup popup) {
        // Entries are read as Number, so any numeric type works, but index 0 must exist.
        binding.firstWheel.setSelectedItemPosition(((Number) popup.defaultPositions.get(0)).intValue());
    }

    public static final void applySecondPosition(PopupMarkReviewConfigWheelBinding binding, WheelConfigPopup popup) {
        // Index 1 is needed only when a second list exists, since only that branch posts this
        // call.
        binding.secondWheel.setSelectedItemPosition(((Number) popup.defaultPositions.get(1)).intValue());
    }

    /**
     * Builds the list in wheel order, so positions 3 and 0 give [3, 0]. The second wheel is read
     * even when it was never shown.
     */
    public static final void reportPositions(WheelConfigPopup popup) {
        Integer[] integers = new Integer[2];
        int firstPosition = popup.getBinding().firstWheel.getCurrentItemPosition();
        int secondPosition = popup.getBinding().secondWheel.getCurrentItemPosition();
        Function1 onResult = popup.onResult;
        integers[0] = firstPosition;
        integers[1] = secondPosition;
        onResult.invoke(ListUtils.listOf(integers));
    }

    public final PopupMarkReviewConfigWheelBinding getBinding() {
        // Returns the same binding object on every call, so getLayoutView and onCreate work on the
        // same views.
        return (PopupMarkReviewConfigWheelBinding) bindingLazy.getValue();
    }

    public final List<Integer> getDefaultPositions() {
        return defaultPositions;
    }

    @Override
    public View getLayoutView() {
        return getBinding().getRoot();
    }

    public final Function1 getOnResult() {
        return onResult;
    }

    public final List<List<String>> getValues() {
        return values;
    }

    @Override
    public void dismissDelayed() {
        // The soft keyboard is hidden before the base class runs its delayed dismissal.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void onCreate() {
        // The base finds the popup's views first (dismissDelayed posts on its popupView).
        super.onCreate();
        PopupMarkReviewConfigWheelBinding binding = getBinding();
        binding.firstWheel.setData((List) values.get(0));
        WheelConfigPopup popup = this;
        // Selection is applied after layout so the wheel can scroll to it
        binding.firstWheel.post(() -> applyFirstPosition(binding, popup));
        // The second wheel is shown and filled only when a second list exists. Otherwise its data
        // and selection stay as inflated.
        if (values.size() > 1) {
            AppUtils.show(binding.secondWheel);
            binding.secondWheel.setData((List) values.get(1));
            binding.secondWheel.post(() -> applySecondPosition(binding, popup));
        }
        // Report the chosen positions once the popup is closed
        setDismissCallback(() -> reportPositions(popup));
    }
}
