/*
 * A RecyclerView adapter in which each row's view comes from a SummaryDetailFragment rather than
 * being inflated directly. onCreateViewHolder creates that fragment, adds it to the activity's
 * fragment manager under its hash code as a tag, and stores the tag on the view. onBindViewHolder
 * reads the tag back, finds the fragment and points it at the summary for that position.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caldedex.framework.utils.ThemeModeUtil
import pro.caldedex.androidapp.R

class InsightNextAdapter(
    private val summaryCard: PopupSummaryCard,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return PopupSummaryCard.itemsOf(summaryCard).size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag is set in onCreateViewHolder, and !! throws if a holder arrives without one.
        var tag = (holder.itemView.tag)!!.toString()
        // The as-cast throws if no fragment with this tag is found.
        val fragment = (PopupSummaryCard.contextOf(summaryCard) as FragmentActivity)
            .supportFragmentManager
            .findFragmentByTag(tag) as SummaryDetailFragment
        fragment.setSummaryId(PopupSummaryCard.itemsOf(summaryCard)[position])

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Created with an empty id; the real id for each position is set in onBindViewHolder.
        val fragment = SummaryDetailFragment("", true, 0,
            { PopupSummaryCard.advanceStack(summaryCard) },
            { summaryCard.resetInsight() }
        )
        var tag = fragment.hashCode().toString()
        (PopupSummaryCard.contextOf(summaryCard) as FragmentActivity).supportFragmentManager.beginTransaction()
        .add(fragment,tag)
        .commitNow()
        var view = fragment.requireView();
        view.findViewById<View>(R.id.next_btn)?.visibility = View.GONE
        val guideView = view.findViewById<LottieAnimationView>(R.id.ai_guide_view)
        guideView?.run {
            // Inside run, a plain context would be the view's own, so the adapter's context is
            // named explicitly; in dark mode this yields "animation/insight_next_dark.json".
            val mode = if (ThemeModeUtil.isDarkMode(this@InsightNextAdapter.context)) "dark" else "light"
            val assetName = "animation/insight_next_$mode.json"
            // The animation is an asset of the release; without it the guide stays empty.
            if (runCatching { context.assets.open(assetName).close() }.isSuccess) {
                setAnimation(assetName)
            }
        }
        // The tag lets onBindViewHolder find this view's fragment again
        view.tag = tag

        return InsightNextViewHolder(view)
    }
}
