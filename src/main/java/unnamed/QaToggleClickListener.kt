/*
 * Toggles one Q&A item on the summary detail screen. Each click adds or removes the item's
 * displayed question text in the view model's selectedQuestions, shows or hides the answer,
 * rotates the icon, and then refreshes the title. Selection is keyed by the displayed text, while
 * the all-selected check looks up SummaryQA.q, so the two must match.
 */
package unnamed

import android.view.View
import com.caldedex.data.entity.SummaryQA
import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding
import pro.caldedex.androidapp.databinding.ItemSummaryDetailQaBinding

class QaToggleClickListener(
    @JvmField val fragment: SummaryDetailFragment,
    @JvmField val itemBinding: ItemSummaryDetailQaBinding,
    @JvmField val qaList: List<SummaryQA>,
    @JvmField val binding: FragmentSummaryDetailBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val contains = SummaryDetailFragment.getViewModel(fragment).selectedQuestions
            .contains(itemBinding.question.text.toString())
        if (contains) {
            SummaryDetailFragment.getViewModel(fragment).selectedQuestions
                .remove(itemBinding.question.text.toString())
        } else {
            SummaryDetailFragment.getViewModel(fragment).selectedQuestions
                .add(itemBinding.question.text.toString())
        }
        // The visible state follows the new selection: a selected item shows its answer and has
        // its icon rotated 90 degrees.
        val expanded = !contains
        itemBinding.answerText.visibility = UiUtils.booleanToGoneVisibility(expanded)
        itemBinding.toggleIcon.rotation = if (!contains) 90.0f else 0.0f
        // The title label depends on whether every question is currently selected
        val allSelected = qaList.all { SummaryDetailFragment.getViewModel(fragment).selectedQuestions.contains(it.q) }
        // With an empty qaList, all() returns true, so the first string is chosen.
        binding.titleText.setText(UiUtils.getAppString(if (allSelected) 2131951919 else 2131952311))
    }
}
