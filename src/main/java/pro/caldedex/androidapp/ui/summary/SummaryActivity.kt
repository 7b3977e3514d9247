/*
 * Hosts a summary fragment built from the group id that the launching intent carries as a string
 * extra; each value is computed once, on first access.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.common.CaldedexContainerActivity

class SummaryActivity : CaldedexContainerActivity() {

    /**
     * Lazy so the intent is read after creation; repeated getFragment calls return this same
     * instance.
     */
    private val fragment by lazy { getViewModel(this) }

    private val intentGroupId by lazy { readGroupId(this) }

    override fun getFragment(): Fragment {
        return fragment
    }

    fun getGroupId(): String? {
        return intentGroupId
    }

    companion object {
        fun getViewModel(activity: SummaryActivity): SummaryFragment {
            return SummaryFragment.newInstance(groupId = activity.getGroupId())
        }

        /**
         * Yields null when the intent lacks the extra, and the fragment is then created with a
         * null group id.
         */
        fun readGroupId(activity: SummaryActivity): String? {
            return activity.intent.getStringExtra("intent_group_id")
        }
    }
}
