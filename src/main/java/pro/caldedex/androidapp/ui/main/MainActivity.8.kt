/*
 * Fetches page info for a batch of URLs in parallel behind a modal progress popup, then opens a
 * screen for one URL or for the whole batch. It also schedules a delayed content reload at startup
 * and looks up a view by id across the stacked fragment pages, checking the current page first.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.WebInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import unnamed.BaseActivity
import unnamed.BasePopupView
import unnamed.Dispatchers2
import unnamed.FragmentPageList
import unnamed.Jobs
import unnamed.LoginState
import unnamed.PopupFactory.DialogBuilder2
import unnamed.SearchView
import unnamed.StackFragment

class MainActivity :
    BaseActivity(),
    SearchView{
    lateinit var bottomNav: FragmentPageList
    lateinit var loginState: LoginState
    lateinit var currentTag: String
    val fragments: MutableList<StackFragment> = ArrayList()

    fun loadUrlInfos(urls: List<String?>, id: String?) {
        // Results are stored by input position, so their order follows the list even though
        // fetches finish in any order.
        val infos = arrayOfNulls<WebInfo>(urls.size)
        val counter = AtomicInteger(0)
        var cancelled = false
        lateinit var batchPopup: ProgressPopup

        // This binding is added to every fetch's context and cancelled from the popup's callback,
        // which stops pending fetches together.
        val binding = Jobs.createBinding(lifecycleScope.coroutineContext[Job])

        // 显示加载框
        batchPopup = ProgressPopup(
            mContext,
            if (urls.size == 1) getString(R.string.webpages_loading_one)
            else getString(R.string.webpages_loading_mult, 0, urls.size),
            3
        ) {
            // The flag is set before cancelling, so a fetch already switching to the main thread
            // will not dismiss the popup or navigate.
            cancelled = true
            binding.cancel()
            batchPopup.dismiss()
        }
        DialogBuilder2(mContext)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDismissOnBack(false)
            .setMaxOffset(BasePopupView.getMaxPopupOffset(mContext))
            .setAnimated(false)
            .setPopup(batchPopup)
            .show()

        // 获取网页数据
        for ((index, url) in urls.withIndex()) {
            lifecycleScope.launch (Dispatchers2.io + binding) {
                infos[index] = parseServices.getWebPageInfo(url)
                // The atomic counter lets only the last fetch to finish navigate; with 3 URLs,
                // only the call that reaches 3 continues.
                if (counter.incrementAndGet() == urls.size) {
                    withContext(Dispatchers.Main) {
                        if (!cancelled) {
                            batchPopup.dismiss()
                            // One URL opens a single-page screen with its info; more URLs pass the
                            // whole array.
                            if (urls.size == 1) {
                                URLManageActivity.start(this@MainActivity, infos[0], id)
                            } else {
                                ExportManageActivity.start(this@MainActivity, infos, id)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        // Runs only when not launched from a link, waiting 600 ms and then posting the reload to
        // the decor view's queue.
        if (!isLaunchedFromLink()) {
            lifecycleScope.launch {
                delay(600)
                window.decorView.post {
                    reloadContent(this@MainActivity)
                }
            }
        }
    }

    fun findViewInFragments(i: Int): View? {
        if (fragments.isEmpty() || !::bottomNav.isInitialized) {
            return null
        }
        var view: View?
        view = getCurrentPage().findChildViewById(i)
        if (view != null) {
            return view
        }
        // 当前页之外的页面，从后往前查找
        for (i2 in fragments.size - 1 downTo 0) {
            if (i2 != getFragmentChangeManager().currentIndex) {
                view = (fragments[i2].findChildViewById(i))
                if (view != null) {
                    return view
                }
            }
        }
        return null
    }

}
