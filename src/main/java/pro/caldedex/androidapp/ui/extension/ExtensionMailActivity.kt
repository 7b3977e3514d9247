/*
 * Shows and edits a save-by-mail setting: the mailbox prefix, the target group, the tags and an
 * on/off switch. loadData asks ExtensionMailViewModel for the mail info, and the state flow
 * collected in initData pushes each state into the state layout, toasts and bindMailInfo. User
 * actions call the view model's save, open and close methods, and their results come back through
 * that same flow. The ignoreCheckChange flag is shared by the switch listener and bindMailInfo, so
 * switch changes made from code do not call openMail or closeMail.
 */
package pro.caldedex.androidapp.ui.extension

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityExtensionMailBinding
import unnamed.BaseLoadingActivity
import unnamed.ComponentProvider
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.callback.CardEditTagCallBack
import pro.caldedex.androidapp.utils.show
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.NavigationHelper
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.SearchEngineTagsDialog
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.showStateToast

class ExtensionMailActivity :
    BaseLoadingActivity(),
    MavericksView, ComponentProvider {

    // The folder picker's CardMoveFragment is a Hilt fragment: this screen hands it the app component.
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * The first call builds the lazy ActivityComponentManager, and later calls reuse it.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Keeps the open prefix popup so the state collector can dismiss it once a request reports
     * success.
     */
    private var editMail: MailInputPopup? = null

    private val binding by lazy { ActivityExtensionMailBinding.inflate(layoutInflater) }

    private val mailViewModel: ExtensionMailViewModel by viewModel()

    // Suppresses the switch listener while the switch is updated from code
    private var ignoreCheckChange = false

    private var tagDialog: SearchEngineTagsDialog? = null
    private var groupDialog: GroupPickerDialog? = null

    override fun getRootView(): View {
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T {
        val tags = tagDialog
        if (id == R.id.viewPager && tags != null) {
            return tags.getViewPager<View>() as T
        }
        if (id == R.id.alphabet_view_pager && groupDialog != null) {
            return groupDialog!!.viewPager as T
        }
        return super.findViewById(id)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading stays visible until the first state reaches the collector. A refresh from the
        // state layout retries through loadData.
        binding.stateLayout.showLoading()
        binding.stateLayout.onRefresh {
            loadData()
        }

        // map is used only for its side effects. launchIn collects in lifecycleScope, so
        // collection stops when the activity is destroyed.
        mailViewModel.stateFlow.map { state ->
            binding.stateLayout.show(state.viewSate)
            val requestState = state.notifyState
            if (requestState != null && requestState.success) {
                editMail?.dismiss()
            }
            // Every notice, failed or successful, hides the loading overlay and is cleared before
            // the toast. Clearing emits a new state with a null notice, which runs this block
            // again without showing a second toast.
            state.notifyState?.let {
                hideLoading()
                mailViewModel.clearNotify()
                showStateToast(it, this)
            }
            bindMailInfo(state.mailInfo)
        }.launchIn(lifecycleScope)
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.footerText.setOnClickListener {
            NavigationHelper.openWebPage(this, AppConstants.CALDEDEX_MAIL_EXTENSION_DOC_URL)
        }

        binding.contentLayout.setOnClickListener {
            // A blank summary means no address is set yet, so the prefix popup opens directly.
            // Otherwise a popup first shows the current address and can lead to editing it.
            if (binding.summaryText.text.isNullOrBlank()) {
                showEditDialog()
            } else {
                reopenEditDialog()
            }
        }
        binding.bodyLayout.clipToOutline = true
        binding.headerLayout.clipToOutline = true
        binding.rootLayout.setOnClickListener {
            showGroupPicker()
        }
        binding.actionLayout.setOnClickListener {
            showTagPicker()
        }
        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreCheckChange) return@setOnCheckedChangeListener
            if (isChecked) {
                // exceedPro returning true means the membership check blocked the action. The
                // switch is then set back off under the flag, so the listener does not react to
                // that change with closeMail.
                val checkMembership =
                    UserProUtils.exceedPro(this, getAppString(R.string.settings_title_mail))
                if (checkMembership) {
                    ignoreCheckChange = true
                    binding.enableSwitch.isChecked = false
                    ignoreCheckChange = false
                } else {
                    // A switch that stays on opens save-by-mail. Turning it off closes it.
                    mailViewModel.openMail()
                }
            } else {
                mailViewModel.closeMail()
            }
        }
    }

    override fun invalidate() {
        // empty
    }

    override fun loadData() {
        mailViewModel.getMailInfo()
    }

    private fun showEditDialog() {
        // withState reads the current state snapshot once. The popup is seeded with the saved
        // prefix and shows the domain after "@".
        withState(mailViewModel) { state ->
            editMail = MailInputPopup(
                this,
                state.mailInfo?.mailBoxPrefix ?: "",
                "@" + state.mailInfo?.domain
            ) { prefix ->
                saveNewGroup(prefix)
            }
            editMail?.showCard()
        }
    }

    private fun showGroupPicker() {
        withState(mailViewModel) { state ->
            groupDialog = GroupPickerDialog(
                this,
                getAppString(R.string.profile_new_group),
                state.mailInfo?.group?.groupName ?: "",
                object : GroupSelectionListener {
                    override fun onGroupSelected(bean: GroupBean) {
                        // A picked group keeps its id, while a newly typed name is sent with a
                        // null id.
                        mailViewModel.saveGroup(Group(bean.groupId, bean.groupName))
                    }

                    override fun onGroupNameInput(name: String) {
                        mailViewModel.saveGroup(Group(null, name))
                    }
                }
            )
            groupDialog?.showAnimated(false)
        }
    }

    private fun reopenEditDialog() {
        MailMoreActionPopup(
            this,
            binding.summaryText.text.toString()
        ) {
            showEditDialog()
        }.showCard()
    }

    private fun showTagPicker() {
        withState(mailViewModel) { state ->
            val tags = (state.mailInfo?.localTags?.withIndex()
                ?: ArrayList<IndexedValue<TreeData<TagWithSearchEngine>>>()).map { it.value.data.tag }
            val engine = SearchEngine().apply {
                // The current time in milliseconds gives each opened dialog a fresh engine id.
                userSearchEngineID = System.currentTimeMillis().toString()
                this.tags = tags
            }
            val dialog = SearchEngineTagsDialog(
                this,
                engine,
                getAppString(R.string.edit_mail_tags),
                CardEditTagCallBack { tagList, _ ->
                    mailViewModel.saveTags(tagList!!)
                }
            )
            tagDialog = dialog
            dialog.showWithOptions(false, false)
        }
    }

    private fun saveNewGroup(prefix: String) {
        // The loading overlay shown here is hidden when the save's notice reaches the state
        // collector.
        showLoading()
        mailViewModel.saveMailPrefix(prefix)
    }

    private fun bindMailInfo(mailInfo: MailInfo?) {
        binding.run {
            // The divider and header follow the content visibility, so all three are gone when
            // mail info is null or not open.
            contentLayout.visibility = booleanToGoneVisibility(mailInfo?.open == true)
            divider.visibility = contentLayout.visibility
            headerLayout.visibility = contentLayout.visibility
            summaryText.setText(mailInfo?.mailAddress)
            nameText.text = mailInfo?.group?.groupName
            // An empty or missing group name shows the group_not_specified text instead.
            if (binding.nameText.text.toString().isBlank()) {
                binding.nameText.text = getAppString(R.string.group_not_specified)
            }
            val size = mailInfo?.tags?.size ?: 0
            // With 0 tags the text is blank, and with 1 tag it shows that tag's name. With 3 tags
            // it formats 3 into the mail_tag_count string.
            actionText.text = when (size) {
                0 -> ""
                1 -> mailInfo?.tags?.get(0)?.name
                else -> getAppString(R.string.mail_tag_count).format(size)
            }
            // The flag stops this update made from code from calling openMail or closeMail through
            // the listener.
            ignoreCheckChange = true
            enableSwitch.isChecked = (mailInfo?.open == true)
            ignoreCheckChange = false
        }
    }

    companion object
}
