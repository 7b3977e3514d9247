package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment

/**
 * The pages of a guide entry: one UserGuideDetailFragment a page, in the order given.
 */
class UserGuidePagerAdapter(
    fragmentManager: FragmentManager,
    private val guides: List<UserGuideDetailFragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = guides.size

    override fun getItem(position: Int): Fragment = guides[position]
}
