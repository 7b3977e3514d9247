package unnamed

import android.content.Context

class IndicatorDecoration(
    val context: Context,
    val size: Int,
    val selectedSize: Int = 0,
) : ItemCountDecoration(context) {
    /**
     * With size 16 and selectedSize 8, middle items get 4 on both sides. A single item is both
     * first and last, so it gets 16 on both sides.
     */
    override fun getConfig(position: Int): ConfigHolder {
        val builder = StyleBuilder()
        // The first item uses the full size at its edge, others use half of the selected size
        builder.addStyle(
            true, 0,
            if (position == 0) size.toFloat() else (selectedSize.toFloat() / 2),
            0f,
            0f,
        )
        // The last item uses the full size at its edge, others use half of the selected size
        builder.addStyle(
            true, 0,
            if (position == itemCount - 1) size.toFloat() else (selectedSize.toFloat() / 2),
            0f,
            0f,
        )
        return builder.build()
    }
}
