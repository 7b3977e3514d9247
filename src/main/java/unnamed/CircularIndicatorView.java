/*
 * Reads the circular progress indicator's size, inset and direction from styled attributes,
 * falling back to Material's medium size and inset dimensions. The two shorter constructors chain
 * into the four-argument one, supplying the circular indicator style attribute and its default
 * style resource. trackThickness is read only after the superclass constructor has run.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularIndicatorView extends IndicatorSpecBase {
    public int indicatorSize;
    public int indicatorInset;
    public int indicatorDirection;

    public CircularIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.circularProgressIndicatorStyle);
    }

    public CircularIndicatorView(Context context, AttributeSet attributeSet, int defStyle) {
        this(context, attributeSet, defStyle, CircularProgressIndicator.DEF_STYLE_RES);
    }

    public CircularIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // These medium dimensions are used only when the matching attribute is absent; for
        // example, with an attribute size of 8px and a trackThickness of 6, the size becomes
        // max(8, 12) = 12.
        int mediumSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium);
        int mediumInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium);
        TypedArray attributes = ThemeAttributes.obtainStyledAttributes(context, attributeSet, com.google.android.material.R.styleable.CircularProgressIndicator, defStyleAttr, defStyleRes);
        // The indicator must be at least large enough to hold the track on both sides.
        indicatorSize = Math.max(ResourceDimensions.getDimensionPixelSize(context, attributes, com.google.android.material.R.styleable.CircularProgressIndicator_indicatorSize, mediumSize), trackThickness * 2);
        indicatorInset = ResourceDimensions.getDimensionPixelSize(context, attributes, com.google.android.material.R.styleable.CircularProgressIndicator_indicatorInset, mediumInset);
        // Direction defaults to 0 when the attribute is not set.
        indicatorDirection = attributes.getInt(com.google.android.material.R.styleable.CircularProgressIndicator_indicatorDirectionCircular, 0);
        // Recycled only after every value has been read, since reads after recycle are not
        // allowed.
        attributes.recycle();
        // The override below is empty, so this call has no effect for this class.
        validateSpecs();
    }

    @Override
    public void validateSpecs() {
    }

}
