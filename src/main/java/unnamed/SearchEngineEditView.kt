/*
 * A popup that edits one search engine card across four pages in a pager that cannot be swiped: an
 * edit page, a move (folder) page, a tag page and a cover page. Each constructor prepares a
 * SearchEngineWithExtras and an EngineConditionBean. initView turns that bean into JSON to seed
 * the pages. The pages call back into this popup through the listener interfaces to switch pages
 * or to pass results to the edit page at index 0. Saving copies the returned bean onto the engine
 * and hands it to the CardEditCallBack before dismissing, and dismissing removes the pages from
 * the activity's fragment manager.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.view.widget.NoScrollViewPager
import com.caldedex.data.bean.TagWithSearchEngine
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.callback.CardEditCallBack
import pro.caldedex.androidapp.callback.CardEditClickActionListener
import pro.caldedex.androidapp.callback.CardMoveClickActionListener
import pro.caldedex.androidapp.callback.TagClickActionListener
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment
import java.util.Stack

class SearchEngineEditView : BasePopup, CardEditClickActionListener, CardMoveClickActionListener,
    TagClickActionListener {
    /**
     * Null until initView finds the pager; every page switch dereferences it with !!, so they must
     * run after initView.
     */
    private var viewPager: NoScrollViewPager? = null
    /**
     * Pages in pager order, set by initView: 0 edit, 1 move, 2 tag, 3 cover; the Stack is only
     * read by index and size.
     */
    private val fragments = Stack<Fragment>()
    /**
     * Passed unchanged to the edit page.
     */
    private var type = 0
    /**
     * Receives the save, delete and archive results; both constructors assign it.
     */
    private var listener: CardEditCallBack
    /**
     * initView and applyConditionBean dereference this with !!, so it must be set before they run.
     */
    private var searchEngine: SearchEngineWithExtras? = null
    /**
     * Working copy of the editable fields; the cover page writes its cover here, while saving uses
     * the bean the edit page returns.
     */
    private var conditionBean: EngineConditionBean? = null

    override fun getLayoutId(): Int {
        return R.layout.popup_search_engine_edit
    }

    override fun onCreate() {
        super.onCreate()
        // The content panel is fixed at 420 dp, whatever each page holds.
        findViewById<View>(R.id.content_panel).layoutParams.height = DimenUtils.dp(420)
    }

    constructor(
        context: Context,
        engine: SearchEngine,
        type: Int,
        listener: CardEditCallBack,
        description: String? = null,
    ) : super(context) {
        showOptionalView = true
        showContainer = false
        this.type = type
        this.listener = listener
        searchEngine = SearchEngineWithExtras(engine)
        conditionBean = EngineConditionBean.fromSearchEngine(searchEngine!!)
        if (description != null) {
            if (conditionBean != null) {
                // The extra text is appended after a blank line, e.g. description "notes" plus
                // "link" becomes "notes\n\nlink".
                conditionBean!!.description = conditionBean!!.description + "\n\n" + description
            }
            if (conditionBean != null) {
                conditionBean!!.isEditingDescription = true
            }
        }
    }

    /**
     * Builds the editor from the first list item when it is a search engine item.
     */
    constructor(
        context: Context,
        list: List<Vistable?>,
        type: Int,
        listener: CardEditCallBack,
    ) : super(context) {
        showOptionalView = true
        showContainer = false
        this.type = type
        this.listener = listener
        // list[0] throws on an empty list, and any other item type leaves searchEngine and
        // conditionBean null.
        val vistable = list[0]
        if (vistable is EngineViewModel) {
            searchEngine = vistable.bean
            conditionBean = EngineConditionBean.fromSearchEngine(searchEngine!!)
        }
    }

    fun <T : View> getViewPager(): T {
        // The cast to T is unchecked, so a wrong T fails only where the result is used.
        return findViewById<T>(R.id.viewPager)
    }

    // Move page: the user left the folder list without picking one.
    override fun onCancel() {
        viewPager!!.setCurrentItem(0, false)
    }

    override fun dismissDelayed() {
        KeyboardUtils.hideSoftInput(popupView)
        super.dismissDelayed()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The pages were added to the activity's manager under the pager's id; they go with the
        // popup, so the next editor's pager makes its own pages instead of taking these back.
        val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
        // Only fragments still attached are removed. The offscreen limit can attach all four pages
        // even if the user never opened them.
        fragments.filter { it.isAdded }.forEach { transaction.remove(it) }
        // Unlike commit(), this does not throw when the activity has already saved its state.
        transaction.commitAllowingStateLoss()
    }

    // Move page: a new folder name was typed; the edit page creates it and moves the card there.
    override fun onCreate(folderName: String) {
        // The pager returns to the edit page first, so the new folder shows up on the visible
        // page.
        viewPager!!.setCurrentItem(0, false)
        (fragments[0] as CardEditFragment).createGroup(folderName)
    }

    // Edit page: open the cover page.
    override fun switchCover() {
        // With four pages this is index 3, the cover page.
        viewPager!!.setCurrentItem(fragments.size - 1, false)
    }

    // Edit page or cover page: close the editor.
    override fun finish() {
        dismissDelayed()
    }

    // Move page: a folder was picked.
    override fun onClick(bean: GroupBean) {
        viewPager!!.setCurrentItem(0, false)
        (fragments[0] as CardEditFragment).move(bean.groupId)
    }

    override fun switchMove() {
        showSecondPage()
    }

    fun showSecondPage() {
        viewPager!!.setCurrentItem(1, false)
        // Posting defers this until the queued page change has run, so the focus cleared is the
        // move page's.
        post { hideKeyboardAndFocus(this) }
    }

    // Cover page: back to the edit page (or close, with only one page).
    override fun back() {
        // One page means there is no edit page to return to.
        if (fragments.size == 1) {
            dismissDelayed()
        } else {
            viewPager!!.setCurrentItem(0, false)
        }
    }

    // Cover page: a cover was chosen.
    override fun updateCover(cover: String?) {
        viewPager!!.setCurrentItem(0, false)
        // The cover is kept on this bean and also sent to the edit page, which owns the values
        // saved later.
        conditionBean!!.cover = cover
        (fragments[0] as CardEditFragment).updateCover(cover)
    }

    override fun switchTag() {
        // Index 2 is the tag page.
        viewPager!!.setCurrentItem(2, false)
    }

    // Edit page: Complete saves the edits.
    override fun updateSearchEngineInfo(bean: EngineConditionBean) {
        // The engine is updated before the listener gets it, so the callback sees the edited
        // fields.
        applyConditionBean(bean)
        listener.updateSearchEngineInfo(searchEngine!!, bean.tagTrees)
        dismissDelayed()
    }

    override fun delete() {
        listener.delete()
        dismissDelayed()
    }

    override fun archive() {
        listener.archive()
        dismissDelayed()
    }

    // Cover page callbacks that only return to the edit page.
    override fun addTag() {
        // This opens the tag page at index 2 through switchTag.
        switchTag()
    }

    override fun complete(
        oldTagList: List<TreeData<TagWithSearchEngine>>,
        newTagList: List<TreeData<TagWithSearchEngine>>,
    ) {
        // The arguments swap places: the new list becomes the selected tags and the old list
        // becomes the tags to delete.
        setSearchResults(newTagList, oldTagList)
    }

    override fun confirmChoice() {
        viewPager!!.setCurrentItem(0, false)
    }

    fun setSearchResults(
        selectTags: List<TreeData<TagWithSearchEngine>>,
        deleteTags: List<TreeData<TagWithSearchEngine>>,
    ) {
        viewPager!!.setCurrentItem(0, false)
        (fragments[0] as CardEditFragment).updateTag(selectTags, deleteTags)
    }

    fun applyConditionBean(bean: EngineConditionBean) {
        // Each listed engine field is overwritten from the bean, even if it is unchanged, e.g. an
        // empty bean title clears the title.
        searchEngine!!.engine.title = bean.title
        searchEngine!!.engine.description = bean.description
        searchEngine!!.engine.content = bean.content
        searchEngine!!.engine.cover = bean.cover
        searchEngine!!.engine.setStarTarget(bean.isStarTarget)
        searchEngine!!.engine.groupId = bean.groupId
        searchEngine!!.engine.groupName = bean.groupName
        // The tag list is replaced as a whole, not merged.
        searchEngine!!.tagList = bean.tags
    }

    override fun initView() {
        // Each page gets a JSON snapshot of the bean taken here, so later changes to conditionBean
        // do not reach the pages.
        fragments.add(
            CardEditFragment.newInstance(
                JsonTools.bean2Json<EngineConditionBean>(conditionBean),
                type,
                this
            )
        )
        fragments.add(
            CardMoveFragment.newInstance(
                "",
                searchEngine!!.engine.groupId,
                this
            )
        )
        // Its two lambdas route through the companion helpers: a tag result goes to
        // setSearchResults and a confirm goes to confirmChoice, each back on the edit page.
        fragments.add(
            TagAddFragment.Companion.newInstance(
                JsonTools.bean2Json(conditionBean!!.tags),
                conditionBean!!.userSearchEngineID,
                conditionBean!!.targetURL,
                null,
                { tags, deleteTags -> handleGroups(this, tags, deleteTags) },
                { refreshPage(this) }
            )
        )
        fragments.add(CardCoverFragment.newInstance(JsonTools.bean2Json(conditionBean), this))
        // A missing view yields null here, but a view of another type throws a ClassCastException.
        viewPager = findViewById<View>(R.id.viewPager) as NoScrollViewPager?
        if (viewPager != null) {
            // With swiping off, only the callbacks below move between pages.
            viewPager!!.setNoScroll(true)
        }
        if (viewPager != null) {
            val fm = (context as FragmentActivity).supportFragmentManager
            // The adapter uses the activity's fragment manager, not a child manager. That is why
            // onDismiss removes the pages itself.
            viewPager!!.adapter = object : FragmentPagerAdapter(fm) {
                override fun getItem(position: Int): Fragment {
                    // The manager calls this only for a position with no fragment already
                    // registered under the pager's tag.
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        }
        if (viewPager != null) {
            // A limit of 5 covers more than the three neighbours of any page, so all four pages
            // are created and kept alive together.
            viewPager!!.offscreenPageLimit = 5
        }
    }

    companion object {
        /**
         * Static helpers that the tag page's lambdas call; they forward to the instance methods.
         */
        private fun handleGroups(
            editView: SearchEngineEditView,
            tags: List<TreeData<TagWithSearchEngine>>,
            deleteTags: List<TreeData<TagWithSearchEngine>>,
        ) {
            editView.setSearchResults(tags, deleteTags)
        }

        private fun refreshPage(editView: SearchEngineEditView) {
            editView.confirmChoice()
        }

        // Drops focus from the group input of the second page and hides the keyboard.
        private fun hideKeyboardAndFocus(editView: SearchEngineEditView) {
            val pageTwo =
                editView.fragments.getOrNull(1) as? CardMoveFragment
            if (pageTwo != null) {
                pageTwo.view?.findViewById<View>(R.id.add_group_et)?.clearFocus()
            }
            editView.clearFocus()
            // The keyboard is hidden only after focus is cleared from both the input and the
            // popup.
            KeyboardUtils.hideSoftInput(editView)
        }
    }
}
