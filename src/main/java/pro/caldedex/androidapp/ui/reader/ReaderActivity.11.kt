/*
 * Controls the reader screen's bars and page slots. autoHideControls hides the header, footer and
 * bottom bar at most once per arming: it clears armed and stamps lastInvokeTime before launching
 * the hide, so later calls do nothing until armed is set true again. removeFragment empties a page
 * slot, then removes that fragment and its view in a coroutine. updateReaderUi refreshes icons,
 * visibility and status text from the search engine's type and flag count, using currentIndex to
 * pick the title.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.Consts
import unnamed.AnimationHelper
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.ReaderNavigator
import unnamed.ResourceUtils
import unnamed.SearchEngineHelper
import unnamed.ValueProvider4

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    lateinit var backPressHandler: ValueProvider4<*>

    // Hides the bars at most once every 400 ms, and only while armed.
    @Synchronized
    fun autoHideControls() {
        if (armed) {
            val now = System.currentTimeMillis()
            // With lastInvokeTime at 0, the first armed call passes; after that, a call passes
            // only 400 ms or more after the last hide.
            if (now - lastInvokeTime >= 400L) {
                // While an overlay shows, armed stays true, so a later call can still hide the
                // bars.
                if (!isOverlayVisible()) {
                    lastInvokeTime = System.currentTimeMillis()
                    armed = false
                    lifecycleScope.launch {
                        reloadContent()
                        AnimationHelper.fadeOut(binding.headerLayout)
                        AnimationHelper.fadeOut(binding.footerLayout)
                        setBarVisible(false)
                        setBottomBarVisible(false)
                    }
                }
            }
        }
    }

    private var lastInvokeTime = 0L

    private var armed = false

    // Each slot holds a page's fragment and its view.
    private lateinit var fragments: Array<Pair<Fragment, View>?>

    fun removeFragment(index: Int) {
        // An empty slot, including one already removed, makes this call return at once.
        val fragment = fragments[index] ?: return
        // Clearing the slot before the coroutine runs means a second call for the same index
        // returns early instead of removing the fragment twice.
        fragments[index] = null

        lifecycleScope.launch {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment.first)
            transaction.commit()

            delay(100)
            binding.pageView.removeView(fragment.second)
        }
    }

    private var currentIndex: Int = -1

    fun updateReaderUi() {
        val isTextType = readerViewModel.searchEngine.type == 2

        val readerIcon = if (isTextType) 2131755438 else 2131231324
        binding.moreIcon.setImageResource(readerIcon)

        binding.noteTitle.visibility = AppUtils.booleanToGoneVisibility(isTextType)
        binding.bottomBar.visibility = AppUtils.booleanToGoneVisibility(!isTextType)

        val values = tabTitles()
        // Status text is empty when no tab title is paired with currentIndex, including its
        // initial -1.
        binding.statusText.text = values.find {
            it.first == currentIndex
        }?.second.orEmpty()

        // The menu button, bottom-bar clicks and its background are enabled only when more than
        // one flag is set.
        var multi = SearchEngineHelper.countFlags(viewModel.searchEngine) > 1

        binding.menuButton.visibility = AppUtils.booleanToGoneVisibility(multi)
        binding.bottomBar.isClickable = multi
        binding.bottomBar.background = if(multi) {
            ResourceUtils.getDrawable(this, 2131231231)
        } else {
            null
        }

        updateBottomBarVisibility()

        refreshContent()

    }

}
