package pro.caldedex.androidapp.ui.main

import android.net.Uri
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.caldedex.data.bean.UpgradeBean
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.GroupBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import pro.caldedex.androidapp.data.OnboardingVisit
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import pro.caldedex.androidapp.ui.home.container.HomeParam
import pro.caldedex.androidapp.ui.main.collect.CollectFragment
import unnamed.ActivityCallbackRegistry
import unnamed.AddQuickNotePopup
import unnamed.BaseActivity
import unnamed.BasePopup
import unnamed.FragmentPageList
import unnamed.MainBinding2
import unnamed.ProgressPopupView
import unnamed.ReadFragment
import unnamed.SearchEngineEditView
import unnamed.SearchView
import unnamed.SecurityLockOverlay
import unnamed.SecurityOverlayHost
import unnamed.TabStateViewModel
import unnamed.TtsPlayView

class MainActivity : BaseActivity(), SearchView {
    companion object {
        private var isBackground = false

        private fun createReadFragment(): Fragment {
            return ReadFragment()
        }

        private fun createCollectFragment(): Fragment {
            return CollectFragment()
        }
    }

    var currentTag: String? = null
    var groupName: String? = null
    private var binding: ActivityMainBinding? = null
    val viewModel: MainViewModel by viewModels()
    private val fragments = mutableListOf<Fragment>()
    private var lastActionTime = 0L
    var lastClickTime = 0L
    private var binding2: MainBinding2? = null
    private var bannerController: TtsPlayView? = null
    private var batchPopup: BatchPopup? = null
    private var fragmentHost: AddQuickNotePopup? = null
    private var engineDialog: SearchEngineEditView? = null
    private var currentTab: TabStateViewModel? = null
    private var progressPopup: ProgressPopup? = null
    private var popup: ProgressPopupView? = null
    private val actionQueue: SecurityOverlayHost = SecurityLockOverlay()
    private val autoHideTask = Runnable {
        val background = ActivityCallbackRegistry.instance.isBackground()
        "syncDataCallback isBackground: $background"
        // Returns without calling resetAutoHide, so this path does not schedule the next run.
        if (background) {
            return@Runnable
        }
        viewModel.startSync(false)
        resetAutoHide()
    }
    private var bottomNav: FragmentPageList? = null

    // type 0: plain text to save, type 2: a link
    private fun onClipboardChecked(type: Int, text: String?) {
        // Types other than 0 and 2 are ignored. Both handled types need non-null text, or the !!
        // throws.
        if (type != 0) {
            if (type == 2) {
                viewModel.saveClipboardLink(text!!)
            }
        } else {
            showSaveDialog(text!!)
            viewModel.parseClipboardText(text) { webInfo -> addWebInfo(webInfo, true) }
        }
    }

    private fun onGroupSelected(text: String?, list: List<String>, group: GroupBean) {
        viewModel.saveToGroup(text!!, list, group)
    }

    private fun dismissPopup() {
        popup?.dismiss()
        // Clearing the reference makes a second call do nothing.
        popup = null
    }

    private fun onUrlInfosLoaded(
        finished: Ref.BooleanRef,
        job: Job,
        batchPopupRef: Ref.ObjectRef<BatchPopup?>,
        urls: List<String>,
        groupId: String,
        infos: Array<WebInfo?>
    ) {
        // Only the first call does any work; later calls see the flag already set and return, so
        // the job is cancelled once and the infos are saved once.
        if (finished.element) {
            return
        }
        finished.element = true
        job.cancel()
        // The popup must be stored in the ref before this runs, or this throws.
        val loadingPopup = batchPopupRef.element ?: throw UninitializedPropertyAccessException("batchPopup")
        loadingPopup.dismiss()
        // Urls without fetched info are saved with only their url set
        val webInfos = urls.mapIndexed { index, url ->
            infos[index] ?: WebInfo().also { it.setUrl(url) }
        }
        viewModel.saveWebInfos(webInfos, groupId)
    }

    private fun showOnboarding(visit: OnboardingVisit) {
        val onboardingPopup: BasePopup = OnBoardingPopup(this, visit.startReading)
        onboardingPopup.setDismissCallback { onOnboardingDismissed() }
        onboardingPopup.show(false, false)
    }

    private fun reloadData() {
        viewModel.reload()
    }

    private fun refreshData() {
        viewModel.refresh()
    }

    private fun skipUpgrade(bean: UpgradeBean) {
        viewModel.skipVersion(bean.build)
    }

    private fun openShareLink(type: String, uri: Uri, id: String) {
        // Unknown types are ignored.
        when (type) {
            "folder" -> showHome(HomeParam("", 7, id))
            "highlight" -> {
                // A missing or non-numeric share_image_index becomes -1. For example, "abc" gives
                // -1.
                val imageIndex = uri.getQueryParameter("share_image_index")?.toIntOrNull() ?: -1
                viewModel.openHighlight(id, imageIndex)
            }
            "tag" -> showHome(HomeParam("", 6, id))
            "card" -> viewModel.openCard(id)
            "smartfolder" -> showHome(HomeParam("", 5, id))
            else -> {}
        }
    }
}
