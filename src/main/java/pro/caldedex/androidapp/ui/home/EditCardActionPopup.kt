/*
 * A modal card for editing one search engine, spread over four pages in a pager that cannot be
 * swiped: an edit page, a group page, a tag page and an extras page. Both constructors turn the
 * engine into an EngineConditionBean, and initContent hands each page a JSON copy of it. Pages
 * report back through the host interfaces. Most handlers jump to page 0 and forward the value to
 * the edit fragment, which must sit at index 0. setCondition writes the final condition into the
 * engine, binds it, notifies the callback and then calls hideKeyboard.
 */
package pro.caldedex.androidapp.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.util.KeyboardUtils
import java.util.Stack
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.view.widget.NoScrollViewPager
import unnamed.CardEditCallBack
import unnamed.CardEditFragment
import unnamed.CardEditHost
import unnamed.CardExtraFragment
import unnamed.CardGroupFragment
import unnamed.CardPageHost
import unnamed.CardPopupHost
import unnamed.CardTagFragment
import unnamed.DisplayUtils
import unnamed.SearchEngineBinder
import unnamed.SearchEngineCard
import unnamed.TreeNode

@SuppressLint("ViewConstructor")
class EditCardActionPopup : CaldedexBaseModalCard, CardEditHost, CardPageHost, CardPopupHost {

    // UI components
    private var viewPager: NoScrollViewPager? = null

    // Data model
    private var engineExtras: SearchEngineWithExtras? = null
    private var engineCondition: EngineConditionBean? = null
    /**
     * Used as a plain list. The add order in initContent fixes the page indexes: 0 is edit, 1 is
     * group, 2 is tag and 3 is extras. The page handlers rely on these indexes.
     */
    private val fragments = Stack<Fragment>()

    // State management
    private var actionType = 0
    private lateinit var cardEditCallBack: CardEditCallBack

    constructor(
        context: Context,
        engine: SearchEngine?,
        actionType: Int,
        cardEditCallBack: CardEditCallBack,
        inputDescription: String? = null
    ) : super(context) {
        showSeparator = true
        showBody = false
        this.actionType = actionType
        this.cardEditCallBack = cardEditCallBack
        engineExtras = SearchEngineWithExtras(engine)
        // Edits are collected in this condition and reach the engine only through applyCondition.
        engineCondition = EngineConditionBean.fromSearchEngine(engineExtras!!)
        // Extra text is appended below the existing description and opened for editing
        inputDescription?.let { content ->
            engineCondition?.let {
                // For example, a description of "Docs" with input "foo" becomes "Docs\n\nfoo".
                it.description = "${it.description}\n\n$content"
            }
            engineCondition?.editingDescription = true
        }
    }

    constructor(context: Context, editData: List<Vistable>, actionType: Int, cardEditCallBack: CardEditCallBack) :
            super(context) {
        showSeparator = true
        showBody = false
        this.actionType = actionType
        this.cardEditCallBack = cardEditCallBack
        // Only the first item is read, so the list must not be empty. If that item is not a
        // SearchEngineCard, both model fields stay null, and the !! reads in initContent will not
        // accept that.
        val card = editData[0]
        if (card is SearchEngineCard) {
            engineExtras = card.searchEngineExtras
            engineCondition = EngineConditionBean.fromSearchEngine(engineExtras!!)
        }
    }

    fun updateTags(initialTags: List<TreeNode<TagWithSearchEngine>>, currentTags: List<TreeNode<TagWithSearchEngine>>) {
        // The tag page calls this through a lambda. The pager jumps back to the edit page before
        // the tags are forwarded to it.
        viewPager!!.setCurrentItem(0, false)
        (fragments[0] as CardEditFragment).updateTags(initialTags, currentTags)
    }

    fun applyCondition(condition: EngineConditionBean) {
        // Each field of the condition is copied onto the engine, and the tag list is replaced as a
        // whole rather than merged.
        engineExtras!!.let {
            it.engine.title = condition.title
            it.engine.description = condition.description
            it.engine.content = condition.content
            it.engine.cover = condition.cover
            it.engine.setStarTarget(condition.isStarTarget)
            it.engine.groupId = condition.groupId
            it.engine.groupName = condition.groupName
            it.tagList = condition.tags
        }
    }

    // Lifecycle methods
    override fun onInitView() {
        super.onInitView()
        // Fixes the card container at 420 dp, converted to pixels.
        findViewById<View>(R.id.container_card_edit_xpopup).layoutParams.height = DisplayUtils.dp(420)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(softInputTarget)
        super.hideKeyboard()
    }

    // Event handlers
    override fun setKeyword(keyword: String) {
        viewPager!!.setCurrentItem(0, false)
        (fragments[0] as CardEditFragment).setKeyword(keyword)
    }

    override fun setGroup(group: GroupBean) {
        viewPager!!.setCurrentItem(0, false)
        (fragments[0] as CardEditFragment).setGroupId(group.groupId)
    }

    override fun onBackPressed() {
        // On the edit page, back dismisses. Otherwise it returns to the edit page without
        // closing.
        if ((viewPager?.currentItem ?: 0) == 0) {
            hideKeyboard()
        } else {
            viewPager!!.setCurrentItem(0, false)
        }
    }

    override fun setCover(coverUrl: String) {
        viewPager!!.setCurrentItem(0, false)
        // Keeps the popup's own condition in step with the cover shown on the edit page.
        engineCondition!!.cover = coverUrl
        (fragments[0] as CardEditFragment).setCover(coverUrl)
    }

    override fun setCondition(condition: EngineConditionBean) {
        applyCondition(condition)
        // Runs after applyCondition, so the bind sees the updated fields and the callback gets the
        // new tag list.
        engineExtras?.engine?.let { SearchEngineBinder.bindEngine(it) }
        cardEditCallBack.onTagsChanged(engineExtras, condition.tagTrees)
        hideKeyboard()
    }

    override fun onCardSaved() {
        cardEditCallBack.onCardSaved()
        hideKeyboard()
    }

    override fun onCardClosed() {
        cardEditCallBack.onCardClosed()
        hideKeyboard()
    }

    override fun initContent() {
        // Initialize fragments
        fragments.add(CardEditFragment.newInstance(JsonTools.bean2Json(engineCondition), actionType, this))
        // The group page gets the engine's current group id.
        fragments.add(CardGroupFragment.newInstance("", engineExtras!!.engine.groupId, this))
        // Tag changes come back through updateTags, which returns to the edit page. The second
        // lambda opens the group page.
        fragments.add(
            CardTagFragment.createFragment(
                JsonTools.bean2Json(engineCondition!!.tags),
                engineCondition!!.userSearchEngineID,
                engineCondition!!.targetURL,
                null,
                { initialTags, currentTags -> updateTags(initialTags, currentTags) },
                { this@EditCardActionPopup.showSecondPage() }
            )
        )

        fragments.add(CardExtraFragment.newInstance(JsonTools.bean2Json(engineCondition), this))
        viewPager = findViewById(R.id.view_pager)
        viewPager?.setNoScroll(true)
        // popupContext must be a FragmentActivity, or this cast throws. getItem returns the stored
        // instances, so each page keeps the fragment that was built above.
        viewPager?.adapter = object : FragmentPagerAdapter((popupContext as FragmentActivity).supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // The limit is larger than the four pages, so every page stays alive. Switching pages
        // never rebuilds a fragment, and fragments[0] stays the live edit page.
        viewPager?.offscreenPageLimit = 5
    }

    /**
     * The caller picks T, and the result is cast to it unchecked.
     */
    fun <T : View?> getViewPager(): T {
        return findViewById(R.id.view_pager)
    }

    override fun showLastPage() {
        // With four pages this opens index 3, the extras page.
        viewPager!!.setCurrentItem(fragments.size - 1, false)
    }

    override fun closeCard() {
        hideKeyboard()
    }

    override fun showSecondPage() {
        viewPager!!.setCurrentItem(1, false)
    }

    override fun showThirdPage() {
        viewPager!!.setCurrentItem(2, false)
    }

    override fun showFirstPage() {
        viewPager!!.setCurrentItem(0, false)
    }

    override val layoutId: Int
        get() = R.layout.view_card_edit_xpopup

    companion object
}
