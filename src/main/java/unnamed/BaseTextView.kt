package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's base text view (FillingTextView, AIMarkTextView): an AppCompatTextView their
 * measuring and drawing build on.
 */
open class BaseTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr)
