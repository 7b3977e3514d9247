/*
 * On each resume, when the host's actionType is 3, the edit screen is restricted: the group row is
 * dimmed to 30% alpha and made non-clickable, and the archive row and toolbar star are hidden.
 */
package pro.caldedex.androidapp.ui.home.fragment.edit

import android.view.View
import com.quaravex.ktx.lazyUnsafe
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class CardEditFragmentDelegate(val host: CardEditFragment) :
    LifeCycleDelegate<CardEditFragment>(host) {
    companion object {
        private const val TAG = "CardEditFragmentDelegate"
    }

    /**
     * Each view is resolved lazily through requireView, so it must first be touched after the
     * fragment's view exists, which onResume satisfies.
     */
    private val groupLayout by lazyUnsafe { host.requireView().findViewById<View>(R.id.lytGroup) }
    private val archiveLayout by lazyUnsafe { host.requireView().findViewById<View>(R.id.lytArchive) }
    private val toolbarStar by lazyUnsafe { host.requireView().findViewById<View>(R.id.lytCollectStar) }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onResume() {
        super.onResume()

        // Nothing here reverts these changes for other action types.
        if (host.actionType == 3) {
            groupLayout.let { linearlayout ->
                linearlayout.isClickable = false
                linearlayout.alpha = 0.3f
            }
            archiveLayout.visibility = View.GONE
            toolbarStar.visibility = View.GONE
        }
    }
}
