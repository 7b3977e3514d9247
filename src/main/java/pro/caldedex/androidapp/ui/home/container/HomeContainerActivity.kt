/*
 * Hosts a HomeContainerFragment configured from the launching intent's extras: a title, a home
 * type, a back title and an animation flag. Each extra is read lazily on first access and then
 * cached for the activity's lifetime. The fragment is created from the title, type and back title,
 * with null strings passed to it as empty.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.View
import unnamed.BaseActivity3

class HomeContainerActivity : BaseActivity3() {

    /**
     * Defaults to true when the extra is absent, so the open animation runs unless the caller
     * passes false.
     */
    private val animationEnabled by lazy { readAnimationExtra(this) }
    private val titleValue by lazy { readTitleExtra(this) }
    /**
     * Defaults to 1 when the extra is absent.
     */
    private val homeTypeValue by lazy { readTypeExtra(this) }
    /**
     * Read from the "intent_data" key, and null when that extra is absent.
     */
    private val backTitleValue by lazy { readDataExtra(this) }
    /**
     * Built once on first use, so getFragment and the view fallback always share one fragment
     * instance.
     */
    private val delegate by lazy { createHomeParam(this) }

    fun isAnimationEnabled(): Boolean {
        return animationEnabled
    }

    /**
     * When the flag is false, the base open animation is skipped entirely.
     */
    override fun activityAnimationOpen() {
        if (isAnimationEnabled()) {
            super.activityAnimationOpen()
        }
    }

    // Falls back to the hosted fragment's views when the activity itself has no match.
    override fun <T : View> findViewById(id: Int): T {
        // Null when neither the activity nor the fragment has the id.
        val view: View? = super.findViewById<T>(id) ?: getFragment().view?.findViewById<View>(id)
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    override fun getFragment(): HomeContainerFragment {
        return delegate
    }

    fun getHomeTitle(): String? {
        return titleValue
    }

    fun getHomeType(): Int {
        return homeTypeValue
    }

    fun getBackTitle(): String? {
        return backTitleValue
    }

    companion object {
        private fun readTypeExtra(activity: HomeContainerActivity): Int {
            return activity.intent.getIntExtra("intent_home_type", 1)
        }

        private fun readTitleExtra(activity: HomeContainerActivity): String? {
            return activity.intent.getStringExtra("intent_title")
        }

        private fun readDataExtra(activity: HomeContainerActivity): String? {
            return activity.intent.getStringExtra("intent_data")
        }

        private fun readAnimationExtra(activity: HomeContainerActivity): Boolean {
            return activity.intent.getBooleanExtra("intent_animation", true)
        }

        /**
         * Calling the getters here triggers their lazy extras, and orEmpty turns a missing title
         * or back title into an empty string.
         */
        private fun createHomeParam(activity: HomeContainerActivity): HomeContainerFragment {
            return HomeContainerFragment.newInstance(activity.getHomeTitle().orEmpty(), activity.getHomeType(), activity.getBackTitle().orEmpty())
        }
    }
}
