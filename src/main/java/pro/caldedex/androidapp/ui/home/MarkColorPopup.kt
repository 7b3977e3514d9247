/*
 * Shows a modal card of five color swatches that marks the current color and reports the one
 * tapped. The binding is inflated lazily on first use, so getLayoutView and initContent share the
 * same inflated view. Each swatch's click passes its 1-based position to onSelect and then calls
 * cancelBlur.
 */
package pro.caldedex.androidapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import pro.caldedex.androidapp.databinding.PopupMarkColorBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

class MarkColorPopup(
    context: Context,
    val colorType: Int,
    val onSelect: Function1<Int, Unit>,
) : CaldedexBaseModalCard(context) {

    private val viewBindingLazy = lazy {
        PopupMarkColorBinding.inflate(LayoutInflater.from(context))
    }
    private val binding by viewBindingLazy

    override fun getLayoutView(): View = binding.root

    override fun initContent() {
        // This list's order defines the color numbers: colorSwatchOne is 1 and colorSwatchFive is 5.
        val list =
            arrayListOf<ImageView>(
                binding.colorSwatchOne,
                binding.colorSwatchTwo,
                binding.colorSwatchThree,
                binding.colorSwatchFour,
                binding.colorSwatchFive
            )

        // colorType is 1-based; 0 or out of range means no color is selected
        if (colorType in 1..list.size) {
            list[colorType - 1].isSelected = true
        }
        for (item in list) {
            // indexOf matches the clicked view by reference, so tapping colorSwatchThree finds
            // index 2 and reports 3.
            item.setOnClickListener { itemView: View ->
                onSelect.invoke(list.indexOf(itemView) + 1)
                cancelBlur()
            }
        }
    }
}
