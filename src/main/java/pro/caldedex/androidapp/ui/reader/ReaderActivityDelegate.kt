/*
 * Manages the reader screen on behalf of ReaderActivity: it builds the pager's pages from the view
 * model's show flags, switches the status bar and cutout mode, keeps the archive registry flags,
 * and recolours the bar views when the reader background changes. The adapter reads showArticle,
 * showWeb and showSnap again on every getCount and getItem call, so the page set follows the
 * flags' current values. Both lazy properties read host.viewModel on first access, not at
 * construction.
 */
package pro.caldedex.androidapp.ui.reader

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.lazyUnsafe
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.ui.reader.fragment.OnReaderBackgroundChangedEvent

class ReaderActivityDelegate(val host: ReaderActivity) :
    LifeCycleDelegate<ReaderActivity>(host) {

    companion object {
        private const val TAG = "ReaderActivityDelegate"
    }


    val viewModel: ReaderViewModel by lazyUnsafe {
        host.viewModel
    }

    val viewPagerAdapter: FragmentStatePagerAdapter by lazyUnsafe {

        object :
            FragmentStatePagerAdapter(
                host.supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            override fun getItem(position: Int): Fragment {
                // Three slots fill in the fixed order article, web, snapshot, each taking the
                // lowest free slot. With article off and web and snapshot on, web goes to slot 0
                // and snapshot to slot 1. All enabled pages are created on every call, but only
                // the one at position is returned.
                val fragmentList = arrayOfNulls<Fragment>(3)
                if (viewModel.showArticle.get() == true) {
                    fragmentList[0] = ArticleFragment.newInstance(
                        viewModel.userSearchEngineID,
                        viewModel.articleUrl,
                        viewModel.type,
                        host.markId,
                        viewModel.searchEngine?.articleReadLine ?: 0,
                        host.shareImageIndex,
                    )
                }
                if (viewModel.showWeb.get() == true) {
                    if (fragmentList[0] == null) {
                        // The web page takes slot 0 with last argument false only when no article
                        // page exists; otherwise it takes slot 1 with true.
                        fragmentList[0] = ReaderFragment.newInstance(
                            viewModel.targetUrl,
                            viewModel.title,
                            1,
                            false
                        )
                    } else if (fragmentList[1] == null) {
                        fragmentList[1] = ReaderFragment.newInstance(
                            viewModel.targetUrl,
                            viewModel.title,
                            1,
                            true
                        )
                    }
                }
                if (viewModel.showSnap.get() == true) {
                    if (fragmentList[0] == null) {
                        fragmentList[0] = ReaderFragment.newInstance(
                            viewModel.archiveUrl,
                            viewModel.title,
                            2,
                            false
                        )
                    } else if (fragmentList[1] == null) {
                        fragmentList[1] = ReaderFragment.newInstance(
                            viewModel.archiveUrl,
                            viewModel.title,
                            2,
                            true
                        )
                    } else {
                        // Slot 2 is reached only when all three flags are true.
                        fragmentList[2] = ReaderFragment.newInstance(
                            viewModel.archiveUrl,
                            viewModel.title,
                            2,
                            true
                        )
                    }
                }
                // Slots fill with no gaps and getCount counts the same flags, so an in-range
                // position always finds a page. A position past the filled slots throws.
                return fragmentList[position] ?: throw RuntimeException("")
            }

            override fun getItemPosition(obj: Any): Int {
                // Returning POSITION_NONE makes notifyDataSetChanged drop every page and rebuild
                // it, so flag changes reorder the pages.
                return POSITION_NONE
            }

            override fun getCount(): Int {
                // A null flag counts as 0, the same as false, so the count runs from 0 to 3.
                return viewModel.showArticle.get().run { if (this == true) 1 else 0 } +
                        viewModel.showWeb.get().run { if (this == true) 1 else 0 } +
                        viewModel.showSnap.get().run { if (this == true) 1 else 0 }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Cutout mode exists only from API 28, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            host.window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }


    fun initViewPager(viewPager: ViewPager) {
        viewPager.adapter = viewPagerAdapter
        // The limit of 5 exceeds the at most three pages, so every page stays attached once it is
        // created.
        viewPager.offscreenPageLimit = 5
    }

    /**
     * The callback runs only when the fragment exists and is resumed; otherwise it is silently
     * skipped.
     */
    fun ifReaderShowing(callBack: (ReaderFragment) -> Unit) {
        host.readerFragment?.run {
            if (isResumed) callBack.invoke(this)
        }
    }


    fun ifArticleShowing(callBack: (ArticleFragment) -> Unit) {
        host.articleFragment?.run {
            if (isResumed) callBack.invoke(this)
        }
    }


    fun deferShowArchiveReminder() {
        // Only a reminder value of 1 becomes 2; any other value is left unchanged.
        if (SystemInfoRegistry.archiveReminder == 1) {
            SystemInfoRegistry.archiveReminder = 2
        }
    }

    /**
     * Runs the archive through the view model first, then sets the notification flag, then defers
     * the reminder.
     */
    fun archive() {
        viewModel.archiveEngine()
        SystemInfoRegistry.archiveNotification = 1
        deferShowArchiveReminder()
    }

    /**
     * Keeps the base of name up to its first dot and takes the extension after the last dot of the
     * URL's file name. If FileUtil returns "a.png" for the URL, a name of "doc.v1.pdf" yields
     * "doc.png".
     */
    fun getFileName(url: String, name: String): String {
        return FileUtil.getFileName(url).run {
            "${name.substringBefore(".")}.${this.substringAfterLast(".")}"
        }
    }

    fun hideStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30+ hides the bar through the insets controller; older versions use the
            // fullscreen UI flag instead.
            host.window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            host.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // Passes a status bar colour of 0, which is transparent in ARGB, so nothing is drawn
        // behind the hidden bar.
        host.adaptWindowInsets(
            host.window,
            true,
            true,
            0,
            host.navigationBarColor,
            host.windowBackground
        )
    }

    fun showStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Reverses hideStatusBar: the controller or a cleared flag value shows the bar again.
            host.window.decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            host.window.decorView.systemUiVisibility = 0
        }
        // Restores host.statusBarColor in place of the transparent colour used while hidden.
        host.adaptWindowInsets(
            host.window,
            false,
            false,
            host.statusBarColor,
            host.navigationBarColor,
            host.windowBackground
        )
    }

    init {
        // Recolour the status and navigation bar views when the reader background changes
        val flow = FlowBus.flow
        val owner: LifecycleOwner = this
        val lifecycleOwner =
            if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the owner reaches CREATED and is cancelled when it drops
            // below, so it ends on destroy.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect {
                    // The bus carries mixed events, so only OnReaderBackgroundChangedEvent entries
                    // are handled; null entries are ignored.
                    if (it != null && it.clazz == OnReaderBackgroundChangedEvent::class.java) {
                        val event = it.event as OnReaderBackgroundChangedEvent
                        // The bar views are found by tag. A missing view is skipped, and each
                        // recolour uses the host's current colours.
                        host.window.decorView.findViewWithTag<View>("WindowInsetsHandler_StatusBar")
                            ?.setBackgroundColor(host.statusBarColor)
                        host.window.decorView.findViewWithTag<View>("WindowInsetsHandler_NavigationBar")
                            ?.setBackgroundColor(host.navigationBarColor)
                    }
                }
            }
        }
    }
}
