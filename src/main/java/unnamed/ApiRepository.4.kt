/*
 * Supplies a fixed list of two action cards, a light recommend card and a dark feedback card, each
 * built from string, drawable and colour values, with the description picked by a runtime region
 * flag and a position set on each card once the list is built.
 */
package unnamed

import pro.caldedex.androidapp.constants.RegionConstants

class ApiRepository {

    // Builds the two action items, numbers them from 1 and returns them.
    fun actionItems(): List<ActionItem> {
        // The region flag decides both cards: each gets its China description when
        // runtimeRegionIsChina is true and its English one otherwise.
        val constants = RegionConstants
        // Positions follow list order, so recommend gets 1 and feedback 2; swapping the entries
        // swaps their numbers.
        return arrayListOf(
            ActionItem(
                R.string.action_recommend,
                parseColor("#D1CEC0"),
                true,
                R.drawable.ic_app_recommend_indicator,
                parseColor("#FFFDF2"),
                R.string.action_recommend_title,
                R.string.action_recommend_leadline,
                if (constants.runtimeRegionIsChina) R.string.action_recommend_desc_cn
                else R.string.action_recommend_desc_en,
                // string resource shared by both items
                2131755577,
                parseColor("#6A6A6B"),
                parseColor("#191919"),
                parseColor("#6A6A6B")
            ),
            ActionItem(
                R.string.action_feekback,
                parseColor("#121212"),
                false,
                R.drawable.ic_app_feedback_indicator,
                parseColor("#222222"),
                R.string.action_feekback_title,
                R.string.action_feekback_leadline,
                if (constants.runtimeRegionIsChina) R.string.action_feekback_desc_cn
                else R.string.action_feekback_desc_en,
                2131755577,
                parseColor("#99FFFFFF"),
                parseColor("#FFFFFF"),
                parseColor("#99FFFFFF")
            )
        ).also { actions -> actions.forEachIndexed { i, it -> it.position = i + 1 } }
    }
}
