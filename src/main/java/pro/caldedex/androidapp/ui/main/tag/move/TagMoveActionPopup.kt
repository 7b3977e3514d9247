/*
 * Shows a modal card that hosts a tag-choosing fragment, titled by an integer mode: 0 delete, 1
 * edit, 2 move. initContent builds TagMoveFragment from the title, the tags serialized to JSON and
 * the mode, pushes it onto mStack, and backs the view pager with an adapter that reads that stack.
 * Each path that forwards a chosen tag to onSelect first hides the keyboard and dismisses the
 * card. The context must be a FragmentActivity.
 */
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
import com.caldedex.framework.utils.ScreenUtils
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.utils.getResString
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.runIfLoggedIn

/**
 * Tag移动的Popup.
 *
 */
class TagMoveActionPopup(context: Context, val mode: Int, val tags: List<Tag>,
                         val onSelect: (Tag) -> Unit) :
        CaldedexBaseModalCard(context) {

    /**
     * Inflated on first access, from either initContent or getLayoutView, so both use one binding.
     */
    val viewBinding: PopupTagMoveActionBinding by lazy {
        PopupTagMoveActionBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * The pager's pages; getCount and getItem read this stack directly.
     */
    val mStack = Stack<Fragment>()

    init {
        showSeparator = true
        showBody = false
    }

    override fun onCreate() {
        super.onCreate()
        // The body is sized once the card's views exist.
        findViewById<View>(R.id.body).let {
            // Worked example: a 2400 px screen at density 3 loses 1050 px for 350dp, plus an 80 px
            // status bar and a 120 px navigation bar, leaving 1150 px.
            it.layoutParams.height = ScreenUtils.getScreenHeight(context) - 350.dp -
                    SystemInfoRegistry.safeStatusBarHeight - SystemInfoRegistry.navigationBarHeight
        }
    }

    override fun hideKeyboardAndDismiss() {
        // The soft keyboard is hidden from panelView before the base dismissal runs.
        KeyboardUtils.hideSoftInput(panelView)
        super.hideKeyboardAndDismiss()
    }

    override fun bindClickListeners() {
    }

    override fun initContent() {
        // Any mode outside 0 to 2 gives an empty title.
        val title = when (mode) {
            0 -> getResString(R.string.delete_tags)
            1 -> getResString(R.string.edit_tag)
            2 -> getResString(R.string.move_to)
            else -> ""
        }
        val fragment = TagMoveFragment.newInstance(title, JsonTools.bean2Json(tags), mode, onCancel = {
            hideKeyboardAndDismiss()
        }, onSelect = onSelect@{
            // Order matters: an existing tag in move mode, or a tag with neither id nor name, is
            // passed on at once; every other choice waits for the log-in check.
            when {
                //选择的是已有tag，同时操作模式为移动时，允许直接移动
                !it.tagID.isNullOrEmpty() && mode == 2 -> {
                    hideKeyboardAndDismiss()
                    onSelect.invoke(it)
                }
                it.tagID.isNullOrEmpty() && it.name.isNullOrEmpty() -> {
                    hideKeyboardAndDismiss()
                    onSelect.invoke(it)
                }
                else -> runIfLoggedIn(context) {
                    hideKeyboardAndDismiss()
                    onSelect.invoke(it)
                }
            }
        })
        mStack.add(fragment)
        // The cast throws if the card was built with a context that is not a FragmentActivity.
        viewBinding.viewPager.adapter = object : FragmentPagerAdapter((context as FragmentActivity).supportFragmentManager) {
            override fun getCount() = mStack.size

            override fun getItem(position: Int) = mStack[position]

            // Ids come from each fragment instance's hash code, so every stacked fragment gets its
            // own id.
            override fun getItemId(position: Int) = mStack[position].hashCode().toLong()
        }
    }

    override fun getLayoutView() = viewBinding.root

    /**
     * The caller picks T, and the cast is unchecked.
     */
    fun <T : View> getViewPager(): T = viewBinding.viewPager as T

    companion object
}
