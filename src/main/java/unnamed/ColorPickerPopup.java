/*
 * A popup of five colour swatches from a lazily inflated binding. The swatch matching colorType is
 * marked selected on creation. Tapping any swatch reports its 1-based position to onSelect and
 * then dismisses the popup after a delay.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;

import pro.caldedex.androidapp.databinding.PopupMarkColorBinding;

public final class ColorPickerPopup extends BasePopup {
    public final Lazy binding;

    public final int colorType;

    public final Function1 onSelect;

    public ColorPickerPopup(final Context context, int colorType, Function1 onSelect) {
        super(context);
        this.colorType = colorType;
        this.onSelect = onSelect;

        // Inflation waits until getViewBinding first reads the value, and later reads get the same
        // binding. That keeps the swatches wired in onCreate identical to those in getLayoutView's
        // root.
        this.binding = LazyKt.lazy(() -> {
            return ColorPickerPopup.createBinding(context);
        });
    }

    public static final PopupMarkColorBinding createBinding(Context context) {
        return PopupMarkColorBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This order defines the 1-based numbering used both for preselection and for the value
        // sent to onSelect.
        ArrayList colorList = new ArrayList(java.util.Arrays.asList(getViewBinding().colorSwatchOne, getViewBinding().colorSwatchTwo, getViewBinding().colorSwatchThree, getViewBinding().colorSwatchFour, getViewBinding().colorSwatchFive));
        // colorType is 1-based; 0 or out of range means nothing is preselected
        if (this.colorType > 0 && this.colorType < colorList.size() + 1) {
            ((ImageView) colorList.get(this.colorType - 1)).setSelected(true);
        }

        Iterator it = colorList.iterator();
        while (it.hasNext()) {


            final Object swatch = it.next();

            ((ImageView) swatch).setOnClickListener(view -> {

                // The clicked view is itself a list element, so tapping colorSwatchThree finds
                // index 2 and reports 3.
                this.onSelect.invoke(colorList.indexOf(view) + 1);
                this.dismissDelayed();
            });


        }
    }

    private final PopupMarkColorBinding getViewBinding() {
        return (PopupMarkColorBinding) this.binding.getValue();
    }

    public final int getColorType() {
        return this.colorType;
    }

    @Override
    public View getLayoutView() {
        return getViewBinding().getRoot();
    }

    public final Function1 getOnSelect() {
        return this.onSelect;
    }
}
