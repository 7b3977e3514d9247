/*
 * Lets the reader screen query the article fragment kept at slot 0 of fragments: whether back
 * should be held while it loads, which fragment is current, and whether a given one is. Any
 * currentIndex other than 0 makes these lookups answer null or false.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import unnamed.BaseActivity
import unnamed.InsetsResult
import unnamed.ReaderArticleFragment
import unnamed.ReaderNavigator
import unnamed.ResultWrapper
import unnamed.ToastUtils

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    val fragments: Array<ResultWrapper?>
    var currentIndex = 0

    // While the article fragment is still loading, show a notice and consume the event.
    fun handleBackIfBlocked(): Boolean {
        // Reads slot 0 whatever currentIndex is, unlike the two lookups below.
        val wrapper = fragments.getOrNull(0)
        // An empty slot or a fragment of another type gives null, so back is not blocked.
        val articleFragment = wrapper?.getFragment() as Fragment? as? ReaderArticleFragment
        if (articleFragment != null && articleFragment.isLoading()) {
            ToastUtils.showResToast(this, R.string.loading_message)
            updateReaderUi()
            return true
        }
        return false
    }

    fun getReaderFragment(): ReaderArticleFragment? {
        if (currentIndex != 0) return null
        val wrapper = fragments.getOrNull(currentIndex)
        return wrapper?.getFragment() as Fragment? as? ReaderArticleFragment
    }

    fun isCurrentFragment(fragment: ReaderArticleFragment): Boolean {
        var wrapper : ResultWrapper?
        return if (currentIndex != 0) {
            false
        } else {
            wrapper = fragments.getOrNull(currentIndex)
            (wrapper?.getFragment() as Fragment?) === fragment
        }
    }

    fun applyDisplayMode() {
        val insets = InsetsResult.instance
        // Only mode 1 is switched to mode 2; any other mode is left as it is.
        if (insets.displayMode() == 1) insets.applyMode(2)
    }

    val isOverlayVisible: Boolean
        get() = getBinding().overlay.visibility == View.VISIBLE
}
