/*
 * Shows a popup where the user picks a target tag for moving tags, with a single TagMoveFragment
 * hosted in a view pager. initView picks a title from mode, turns the tag list into JSON and hands
 * it to the fragment with two callbacks: one closes the popup, the other sends a clicked tag
 * through handleTagClick. A chosen tag is passed to onSelect only after dismiss is called, and
 * every dismiss hides the soft keyboard first.
 */
package unnamed

import com.caldedex.framework.utils.ScreenUtils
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
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment

class TagMovePopup(
    context: Context,
    val mode: Int,
    val tags: List<Tag>,
    val onSelect: (toTag: Tag) -> Unit
) : BasePopup(context) {
    init {
        showOptionalView = true
        showContainer = false
    }

    /**
     * The binding is inflated on first access, so getLayoutView and initView share one instance.
     */
    private val viewBindingLazy: Lazy<PopupTagMoveActionBinding> = lazy {
        PopupTagMoveActionBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun getLayoutView(): View = viewBinding
            .root

    val viewBinding: PopupTagMoveActionBinding
        get() = viewBindingLazy.value

    // BasePopup.onCreate builds the views (initView below); the container then gets its height.
    override fun onCreate() {
        super.onCreate()
        val lp = findViewById<View>(R.id.container).layoutParams
        // The height is the screen height minus 350 dp in pixels minus the status and navigation
        // bar heights. For example, a 2400 px screen at density 3 with bars of 100 and 130 px
        // gives 2400 - 1050 - 230 = 1120 px.
        lp.height = (ScreenUtils.getScreenHeight(context) - DensityUtils.dpToPx(context, 350.0)) - SystemInfoRegistry
            .run { safeStatusBarHeight + navigationBarHeight }
    }

    fun <T : View> getViewPager(): T = findViewById(R.id.contentLayout)

    private fun finishMove() {
        dismiss()
    }

    private fun handleTagClick(tag: Tag) {
        val handle: () -> Unit = {
            moveToTag(tag)
        }

        // Tags without an id and name, or existing tags in mode 2, skip the login check
        if (
            (!tag.tagID.isNullOrEmpty() && mode == 2) ||
            (tag.tagID.isNullOrEmpty() && tag.name.isNullOrEmpty())
        ) {
            handle()
        } else {
            runIfLoggedIn(context) {
                    handle()
                }
        }
    }

    private fun moveToTag(tag: Tag) {
        // dismiss is called before onSelect, so the caller's handler runs after the popup has
        // started closing.
        dismiss()
        onSelect.invoke(tag)
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(popupView)
        super.dismiss()
    }

    /**
     * This stack backs the pager adapter, and initView pushes exactly one fragment into it.
     */
    val mStack = Stack<Fragment>()

    override fun initView() {
        // Modes 0, 1 and 2 each get their own title, and any other mode gets an empty one.
        val title = when (mode) {
            0 -> getAppString(R.string.select_new_parent_tag)
            1 -> getAppString(R.string.select_new_parents_tag)
            2 -> getAppString(R.string.select_optional_tags_with_title)
            else -> ""
        }

        mStack.add(
            TagMoveFragment.newInstance(title,
                JsonTools.bean2Json(tags),
                mode,
                {
                    finishMove()
                },
                {
                    handleTagClick(it as Tag)
                })
        )

        viewBinding.viewPager.adapter =
            object : FragmentPagerAdapter((context as FragmentActivity).supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return mStack[position]
                }

                override fun getCount(): Int {
                    return mStack.size
                }

                override fun getItemId(position: Int): Long {
                    // The id comes from the fragment's hashCode, so the pager can tell stack
                    // entries apart.
                    return mStack[position].hashCode().toLong()
                }
            }
    }

    override fun bindClickListeners() {

    }

    companion object
}
