/*
 * Shows the reader screen as up to four page fragments and keeps one visible at a time. initViews
 * sets the cutout mode on Android P and later, then picks the starting page from the view model's
 * search engine. It may also open a pending page with markId. showContent either reveals a cached
 * fragment and hides the previous one, or creates a fragment and caches it with its container
 * view.
 */
package pro.caldedex.androidapp.ui.reader

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.constants.Consts
import unnamed.BaseActivity
import unnamed.ArticleFragment
import unnamed.InsightPopup
import unnamed.NavigationHelper
import unnamed.ReaderNavigator
import unnamed.ResultWrapper
import unnamed.WindowHelper

class ReaderActivity : BaseActivity(), View.OnClickListener, ReaderNavigator, Consts {

    var insightPopup: InsightPopup? = null

    var lastIndex = 0

    var currentIndex = 0

    /**
     * Starts at 0, so initViews navigates unless this is set negative first.
     */
    var pendingIndex = 0

    var markId: String? = null

    /**
     * Slots are indexed by page index 0 to 3, and an empty slot means that page has not been
     * created yet.
     */
    val fragments = arrayOfNulls<ResultWrapper<View, Fragment>>(4)

    override fun initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowHelper.setCutoutMode(window.attributes, 1)
        }

        bindListeners()
        currentIndex = getEngineType(readerViewModel.searchEngine)
        showContent(currentIndex)
        updateReaderUi()

        if (isLazyFlag) {
            binding.root.postDelayed({ resetEngineState(this) }, 400)
        }

        // 有待打开的页面时，带上markId跳转
        if (pendingIndex >= 0) {
            NavigationHelper.navigate(this, markId ?: "", pendingIndex)
        }

        loadSearchEngine()
    }

    fun showContent(index: Int) {
        StringBuilder().append("showContent: ").append(index)
        // Records the page being left so its fragment can be hidden; moving from 0 to 2 gives
        // lastIndex 0 and currentIndex 2.
        lastIndex = currentIndex
        currentIndex = index

        val sz = fragments[index]
        // 存在则显示
        if (sz != null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragments[lastIndex]?.apply { second?.let(transaction::hide) }
            transaction.show(sz.second).commit()
            if (index == 0) {
                (sz.second as? ArticleFragment)?.onPageReady()
            }

            refreshLoadingState(false)
            return
        }

        // 添加fragment
        val fragment = createEngineFragment(readerViewModel.searchEngine, index, markId) ?: return

        // The new container's id hosts the fragment, and caching the pair sends later calls for
        // this index down the show path.
        val new = addPageView(index)

        val transaction = supportFragmentManager.beginTransaction()
        fragments[lastIndex]?.apply { second?.let(transaction::hide) }

        transaction.add(new.id, fragment).commit()
        fragments[index] = ResultWrapper(new, fragment)

        if (index == 0) {
            (fragment as? ArticleFragment)?.onPageReady()
        }

        refreshLoadingState(false)
        // Cleared so only the first newly created fragment receives markId.
        markId = null
    }
}
