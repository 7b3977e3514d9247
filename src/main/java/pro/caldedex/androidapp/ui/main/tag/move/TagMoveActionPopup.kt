package pro.caldedex.androidapp.ui.main.tag.move

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.caldedex.data.entity.Tag
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.util.KeyboardUtils
import java.util.Stack
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupTagMoveActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.DisplayUnits
import unnamed.ScreenMetrics
import unnamed.SystemBarHeights
import unnamed.TagMoveFragment
import unnamed.UiUtils

/**
 * Tag移动的Popup.
 *
 */
class TagMoveActionPopup(context: Context, val mode: Int, val tags: List<Tag>,
                         val onSelect: (Tag) -> Unit) :
        CaldedexBaseModalCard(context) {

    /**
     * Inflated on first access, which getLayoutView triggers.
     */
    val viewBinding: PopupTagMoveActionBinding by lazy {
        PopupTagMoveActionBinding.inflate(LayoutInflater.from(context))
    }
    val mStack = Stack<Fragment>()

    init {
        showSeparator = true
        showBody = false
    }

    override fun adjustPanelHeight() {
        super.adjustPanelHeight()
        findViewById<View>(R.id.body).let {
            // Body height is the screen minus 350dp and both system bars, e.g. 2400px screen at
            // density 3: 2400 - 1050 - 72 - 48 = 1230px.
            it.layoutParams.height = ScreenMetrics.getScreenHeight(context) - DisplayUnits.dp2px(350) -
                    SystemBarHeights.statusBarHeight() - SystemBarHeights.navigationBarHeight()
        }
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(panelView)
        super.hideKeyboard()
    }

    override fun bindClickListeners() {
    }

    override fun initContent() {
        // An unknown mode yields an empty title.
        val title = when (mode) {
            0 -> UiUtils.getString(R.string.delete_tags)
            1 -> UiUtils.getString(R.string.edit_tag)
            2 -> UiUtils.getString(R.string.move_to)
            else -> ""
        }
        val fragment = TagMoveFragment.newTagMoveFragment(title, JsonTools.bean2Json(tags), mode, onBackClick = {
            hideKeyboard()
        }, onSelect = onSelect@{
            // Order matters: an existing tag in move mode, or a tag with neither id nor name, is
            // passed on at once; every other choice waits for the user's confirmation.
            when {
                //选择的是已有tag，同时操作模式为移动时，允许直接移动
                !it.tagID.isNullOrEmpty() && mode == 2 -> {
                    hideKeyboard()
                    onSelect.invoke(it)
                }
                it.tagID.isNullOrEmpty() && it.name.isNullOrEmpty() -> {
                    hideKeyboard()
                    onSelect.invoke(it)
                }
                else -> UiUtils.runAfterConfirm(context) {
                    hideKeyboard()
                    onSelect.invoke(it)
                }
            }
        })
        mStack.add(fragment)
        // The host activity must be a FragmentActivity, or this cast throws. Pages follow mStack,
        // so the page count grows with each pushed fragment.
        viewBinding.viewPager.adapter = object : FragmentPagerAdapter((activity as FragmentActivity).supportFragmentManager) {
            override fun getCount() = mStack.size

            override fun getItem(position: Int) = mStack[position]
        }
    }

    override fun getLayoutView() = viewBinding.root

    fun <T : View> getViewPager(): T = findViewById(pro.caldedex.androidapp.R.id.tag_move_action_popup_t)

    companion object
}
