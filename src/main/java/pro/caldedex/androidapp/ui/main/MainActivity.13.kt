/*
 * MainActivity is the main screen: two tabbed stack fragments, a floating TTS play view, and
 * upgrade prompts. initPageBinding must run first, because it makes this activity the view model's
 * navigator and sets the binding that initView uses. initView pads the bottom frame, queues the
 * tab reload and attaches the TTS view. Upgrade flow: showUpgradeCheck stops early for valid
 * members, and showUpgrade shows at most one visible popup at a time.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.UpgradeBean
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import unnamed.AppUtils
import unnamed.BaseBindingActivity
import unnamed.BasePopup
import unnamed.ClipboardUtils
import unnamed.Dispatchers2
import unnamed.FragmentPageList
import unnamed.MembershipHelper
import unnamed.NotificationToasts
import unnamed.PopupDialog
import unnamed.SearchView
import unnamed.StackFragment
import unnamed.SystemInfoStore
import unnamed.TtsPlayView
import unnamed.launch

class MainActivity : BaseBindingActivity(), SearchView {
    private val fragments : MutableList<StackFragment> = mutableListOf()

    private var currentTag : String? = null
    private var groupName : String? = null

    lateinit var ttsPlayView : TtsPlayView

    override fun initPageBinding() {
        viewModel.navigator = this
        binding = viewDataBinding as ActivityMainBinding
    }

    override fun initView() {
        // Padding by the system bottom inset keeps the tab frame clear of the navigation bar.
        binding.bottomFrame.setPadding(0, 0, 0, SystemInfoStore.bottomInset())

        // post defers the tab reload to the view's message queue instead of running it inside
        // initView.
        binding.bottomFrame.post { reloadTab(this@MainActivity) }


        ttsPlayView = TtsPlayView(this).also {
            it.attachTo(binding.constraintRoot)
        }
        // The scroll-to-current-reading callback is routed to openSearchEngine.
        ttsPlayView.scrollToCurrentReading = {
            openSearchEngine(this@MainActivity)
        }
    }


    /**
     * Kept so showUpgrade can see a popup still on screen and avoid stacking a second one.
     */
    private var subsPopup : UpgradePopup? = null

    fun showUpgradeCheck() {
        // Valid members only get a notice and never reach doShare.
        if (MembershipHelper.isValid()) {
            MembershipHelper.showNotice(this, AppUtils.stringOf(2131952862))
            return
        }
        doShare(AppUtils.limitText(ClipboardUtils.limitFor(this), 20), currentTag, groupName)
    }

    override fun showUpgrade(
        response: UpgradeBean,
        cancle: Boolean
    ) {
        // An upgrade popup is already showing
        subsPopup?.let {
            if (it.isVisible) return
        }

        subsPopup = UpgradePopup(this, response)
        // Only when cancle is true does the popup get a listener that applies the upgrade.
        if (cancle) {
            subsPopup!!.setListener {
                applyUpgrade(
                    activity = this,
                    bean = response
                )
            }
        }
        // Back presses and outside touches can't dismiss this dialog.
        PopupDialog.DialogBuilder(this)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setFocusable(false)
            .setOffset(BasePopup.defaultOffset)
            .setDrawable(false)
            .setContent(subsPopup)
            .build()
    }



    fun loadUpgradeInfo() {
        // The work runs on the IO dispatcher within the activity's lifecycleScope.
        lifecycleScope.launch(Dispatchers2.io()) { co<UpgradeInfoCoroutine>()  }
    }

    override fun loadData() {

    }

    /// Init tab fragment
    fun initTabs() {
        // The size check makes repeated calls a no-op once both fragments and the navigator exist.
        if (fragments.size == 0) {
            fragments.add(StackFragment(0) { createYkFragment() })
            fragments.add(StackFragment(1) { createCollectFragment() })

            val navigator2 = FragmentPageList(supportFragmentManager, R.id.frame_main, fragments)
            setNavigator2(navigator2)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            NotificationToasts.showResToast(this, 2131952673)
        }
    }
}
