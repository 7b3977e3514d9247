/*
 * A ViewPager2 adapter that builds one SummaryDetailFragment per item of the summary card. Page
 * ids come from the items' hash codes, so FragmentStateAdapter can match saved fragments to items
 * as the list changes.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InsightPagerAdapter (
    private val summaryCard: PopupSummaryCard,
    context: Context
) : FragmentStateAdapter(context as FragmentActivity) {
    override fun getItemCount(): Int {
        return PopupSummaryCard.itemsOf(summaryCard).size
    }

    override fun getItemId(position: Int): Long {
        // Equal items get the same id, so duplicates in the list share one id.
        return PopupSummaryCard.itemsOf(summaryCard)[position].hashCode().toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return SummaryDetailFragment(PopupSummaryCard.itemsOf(summaryCard)[position], true, 0,
            { PopupSummaryCard.advanceStack(summaryCard) },
            { summaryCard.resetInsight() }
        )
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must derive ids the same way as getItemId, or fragments for current items would be
        // treated as stale and dropped.
        return PopupSummaryCard.itemsOf(summaryCard).any { it.hashCode().toLong() == itemId }
    }

}
