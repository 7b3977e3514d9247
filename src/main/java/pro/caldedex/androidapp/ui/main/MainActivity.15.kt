package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.lifecycleScope
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ChunkPlaybackController
import unnamed.NavigationHelper
import unnamed.PatternLockHelper
import unnamed.ReadStateDialog
import unnamed.SearchView

// Members used here and declared in other parts:
//   fun refreshLocal(activity: MainActivity)
//   fun refreshData(activity: MainActivity): Unit
class MainActivity : BaseActivity(), SearchView{
    var binding2: ReadStateDialog? = null
    var savedTime: Long = 0L
    var savedText: String? = null

    override fun refresh() {
        // While the dialog from an earlier call is still showing, refresh does nothing, so
        // repeated calls never stack dialogs.
        binding2?.let {
            if (it.isShowing) return
        }
        ReadStateDialog(this) {
            refreshData(this)
        }.also {
            // Keeping this reference is what lets the next refresh detect a dialog that is still
            // open.
            binding2 = it
            it.show(false, false)
        }
    }

    override fun showMark(
        searchEngine: SearchEngine,
        markId: String,
        shareImage: Int
    ) {
        NavigationHelper.openReaderWithMark(
            this,
            searchEngine,
            markId,
            shareImage
        )
    }

    override fun finishSearch() {
        ChunkPlaybackController.reset()
        NavigationHelper.openLoginRegion(this)
        finish()
    }

    override fun dismissLoading() {
        hideLoading()
    }

    fun collectState() {
        lifecycleScope.launch {
            // A passing first check refreshes right away and returns without entering the polling
            // loop below.
            if (PatternLockHelper.checkPattern()) {
                refreshLocal(this@MainActivity)
                return@launch
            }
            // Poll every 200 ms until the check passes, then refresh.
            while (!PatternLockHelper.checkPattern()) {
                delay(200)
            }
            refreshLocal(this@MainActivity)
        }
    }

}
