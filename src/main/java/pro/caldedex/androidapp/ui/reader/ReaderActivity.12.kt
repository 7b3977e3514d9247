/*
 * An activity that answers view lookups for a few ids from views held by optional helper objects
 * before it falls back to its own layout. When it finishes, it refreshes the first fragment if
 * that fragment is an ArticleFragment. If the view model reports a theme change, it also applies
 * the stored night mode and posts a ThemeModeSwitchEvent. It hides the status bar by a different
 * route on API 30 and above, and removes fragments together with their views from the container.
 */
package pro.caldedex.androidapp.ui.reader

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.ThemeModeSwitchEvent
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import unnamed.AddQuickNotePopup
import unnamed.ArticleFragment
import unnamed.BaseActivity
import unnamed.EventBus
import unnamed.GroupPickerDialog
import unnamed.ReaderNavigator
import unnamed.ResultWrapper
import unnamed.SearchEngineEditView
import unnamed.SearchEngineTagsDialog
import unnamed.TabsHost
import unnamed.ThemeHelper

class ReaderActivity : BaseActivity<ActivityReaderBinding>(),
    ReaderNavigator, Consts, View.OnClickListener {

    var chapterBar: SearchEngineEditView? = null
    val readerViewModel by viewModels<ReaderViewModel>()
    var aiDialog: TabsHost? = null
    var brightnessController: AddQuickNotePopup? = null
    var bookmarkHelper: SearchEngineTagsDialog? = null
    var bookmarkStore: GroupPickerDialog? = null
    /**
     * Must be assigned before finish runs, or reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: Array<ResultWrapper?>

    /**
     * The checks run in a fixed order and the first match wins, so earlier branches take priority
     * over later ones for the same id.
     */
    override fun <T : View?> findViewById(id: Int): T? {
        if (id == R.id.bookmarkStore && bookmarkHelper != null) {
            val d = bookmarkHelper
            return d!!.viewPager as T
        }
        // For example, a viewPager lookup while brightnessController is showing returns its view
        // even when bookmarkStore is set.
        if (id == R.id.bookmarkStore || id == R.id.viewPager) {
            if (brightnessController != null && brightnessController!!.isShowing()) {
                return brightnessController!!.findViewPager(id)!! as T
            }
        }
        if (id == R.id.abnormalBar && chapterBar != null) {
            return chapterBar!!.viewPager as T
        }
        if (id == R.id.bottomBar) {
            if (aiDialog != null && aiDialog!!.isShowing()) {
                return aiDialog!!.findViewById<View>(R.id.bottomBar) as T
            }
        }
        if (id == R.id.viewPager && bookmarkStore != null) {
            return bookmarkStore!!.viewPager as T
        }
        return super.findViewById(id)
    }

    override fun finish() {
        // getOrNull keeps an empty array from throwing and simply skips the refresh.
        val f = fragments.getOrNull(0)?.fragment as Fragment?
        if (f is ArticleFragment) {
            f.refreshArticleView()
        }
        // The night mode is set before ThemeHelper runs and the event is posted.
        if (readerViewModel.isThemeModeChanged()) {
            AppCompatDelegate.setDefaultNightMode(readerViewModel.getDataManager().getThemeMode())
            ThemeHelper.applyTo(application)
            EventBus.post(ThemeModeSwitchEvent())
        }
        super.finish()
    }

    fun hideSystemBars() {
        // API 30 and above use the insets controller; if it is null, nothing is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    // Removes the fragment first, then drops its view from the container after a short delay.
    fun dismissFragmentWithDelay(wrapper: ResultWrapper?) {
        // A null wrapper does nothing, and if the lifecycle ends during the delay, the view stays
        // in the container.
        wrapper?.let { item ->
            lifecycleScope.launch {
                supportFragmentManager.beginTransaction().run {
                    remove(item.fragment as Fragment)
                    commit()
                }
                delay(100)
                binding.container.removeView(item.view as View)
            }
        }
    }
}
