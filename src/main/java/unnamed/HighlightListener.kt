/*
 * Adapts a Boolean callback to the summary detail binding, so that the share icon's visibility and
 * the status text colour both follow the flag.
 */
package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding

class HighlightListener(
    private val binding: FragmentSummaryDetailBinding,
    private val fragment: SummaryFragment
) : (Boolean) -> Unit {

    override fun invoke(z: Boolean) {
        setHighlighted(z)
    }

    fun setHighlighted(z: Boolean) {
        binding.shareIcon.setVisibility(StringResources2.booleanToGoneVisibility(z))
        // The colour resource is chosen by the flag and resolved with requireContext, which throws
        // if the fragment is not attached.
        binding.statusText.setTextColor(StringResources2.getDimension(if (z) R.color.lmlwh_text else R.color.hml_lmdwh_text, fragment.requireContext()))
    }
}
