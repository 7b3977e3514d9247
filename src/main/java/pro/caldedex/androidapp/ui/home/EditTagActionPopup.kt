/*
 * Shows a modal card that hosts a tag-editing fragment inside a ViewPager. Each constructor takes
 * either a list of items or a single search engine. initContent turns the unique tags from
 * whichever source is set into JSON and passes them, with the engine id, target URL and title, to
 * the fragment built by FragmentFactory. The fragment's result lambda calls updateTags, which
 * forwards to the callback and closes the card. Its back lambda calls dismiss2.
 */
package pro.caldedex.androidapp.ui.home

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.util.KeyboardUtils
import java.util.Stack
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.CacheDirProvider
import unnamed.CardActionListener
import unnamed.CardEditTagCallBack
import unnamed.DimenUtils
import unnamed.EngineListItem
import unnamed.FragmentFactory
import unnamed.ScreenUtils2
import unnamed.SearchEngineItem

class EditTagActionPopup : CaldedexBaseModalCard, CardActionListener {
    private var searchEngineId: String? = null
    private var viewPager: ViewPager? = null
    /**
     * Used as an indexed list that the pager adapter reads by position. initContent adds one page,
     * and dismiss2 checks the count to choose between closing and paging back.
     */
    private val fragments = Stack<Fragment>()
    private lateinit var callback: CardEditTagCallBack
    private var searchEngine: SearchEngine? = null
    private var title: String? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var editData: List<Vistable>? = null

    override fun getLayoutId(): Int {
        return R.layout.component_modelpopup_edit_tag
    }

    constructor(
        context: Context,
        editData: List<Vistable>,
        cardEditTagCallBack: CardEditTagCallBack
    ) : super(context) {
        showSeparator = true
        showBody = false
        this.callback = cardEditTagCallBack
        this.editData = editData
        // Only a lone EngineListItem sets the engine and its id. With several items both stay
        // null, and collectTags gathers tags from every item instead.
        if (editData.size == 1 && editData[0] is EngineListItem) {
            this.searchEngine = (editData[0] as EngineListItem).searchEngineWithExtras?.engine
            this.searchEngineId = (editData[0] as EngineListItem).searchEngineId
        }
    }

    /**
     * Delegates with a null title, so no title reaches the fragment.
     */
    constructor(
        context: Context,
        engine: SearchEngine,
        cardEditTagCallBack: CardEditTagCallBack
    ) : this(
        context, engine, null, cardEditTagCallBack
    )

    constructor(
        context: Context,
        engine: SearchEngine,
        title: String?,
        cardEditTagCallBack: CardEditTagCallBack
    ) : super(context) {
        showSeparator = true
        showBody = false
        this.searchEngine = engine
        this.callback = cardEditTagCallBack
        this.searchEngineId = engine.userSearchEngineID
        this.title = title
    }

    /**
     * Same as the titled constructor, but also stores a lambda that dismiss runs each time the
     * card closes.
     */
    constructor(
        context: Context,
        engine: SearchEngine,
        title: String?,
        onDismiss: () -> Unit,
        cardEditTagCallBack: CardEditTagCallBack
    ) : super(
        context
    ) {
        showSeparator = true
        showBody = false
        this.searchEngine = engine
        this.callback = cardEditTagCallBack
        this.searchEngineId = engine.userSearchEngineID
        this.title = title
        this.onDismissCallback = onDismiss
    }

    /**
     * Left empty on purpose, so title updates from the listener interface are ignored.
     */
    override fun updateTitle(s: String) {

    }

    fun updateTags(
        tags: List<SearchEngineItem<TagWithSearchEngine>>,
        otherTags: List<SearchEngineItem<TagWithSearchEngine>>
    ) {
        callback.onTagsUpdated(tags, otherTags)
        dismiss()
    }

    fun collectTags(): List<Tag> {
        val tags = mutableListOf<Tag>()
        // editData takes precedence. The engine branch runs only when editData is null or empty,
        // which is always the case for the engine constructors. Duplicates are skipped through Tag
        // equality: items tagged [a,b] and [b,c] yield [a,b,c].
        if (!editData.isNullOrEmpty() && editData!!.isNotEmpty()) {
            for (vistable in editData!!) {
                if (vistable is EngineListItem) {
                    val engineTags = vistable.tags
                    if (!engineTags.isNullOrEmpty() && engineTags.isNotEmpty()) {
                        for (tag in engineTags) {
                            if (!tags.contains(tag)) {
                                tags.add(tag)
                            }
                        }
                    }
                }
            }
        } else if (searchEngine != null) {
            val engineTags = searchEngine?.tags
            if (!engineTags.isNullOrEmpty() && engineTags.isNotEmpty()) {
                for (tag in engineTags) {
                    if (!tags.contains(tag)) {
                        tags.add(tag)
                    }
                }
            }
        }
        return tags
    }

    override fun onShow() {
        super.onShow()
        val statusBarHeight = ScreenUtils2.getStatusBarHeight()
        // Fixed height when the status bar height is not known
        val sheetParams =
            if (statusBarHeight == 0) {
                // Fallback height used when the status bar height reads as zero.
                DimenUtils.dp(420)
            } else {
                // Fills the screen below the status bar, shifted by offsetY. For example, a 2400
                // px screen with an 80 px status bar and offsetY 0 gives 2320 px.
                CacheDirProvider.getScreenHeight(context) - statusBarHeight + offsetY
            }
        val flr = findViewById<View>(R.id.flr_popup_page_box)
        // Changes the existing layout params in place, so the view must already have params set.
        flr.layoutParams.height = sheetParams
    }

    override fun dismiss() {
        // The keyboard is hidden while panelView is still attached, before the base dismissal
        // runs.
        KeyboardUtils.hideSoftInput(panelView)
        onDismissCallback?.invoke()
        super.dismiss()
    }

    override fun dismiss2() {
        // With only the edit page, going back closes the card. Otherwise the pager returns to the
        // first page.
        if (fragments.size == 1) {
            dismiss()
        } else {
            // Assumes initContent has already assigned viewPager.
            viewPager!!.currentItem = 0
        }
    }

    override fun bindClickListeners() {
    }

    override fun initContent() {
        fragments.add(
            FragmentFactory.createEditTagFragment(
                JsonTools.bean2Json(collectTags()),
                searchEngineId,
                searchEngine?.targetURL,
                title,
                { tags, otherTags ->
                    updateTags(tags, otherTags)
                },
                { dismiss2() }
            )
        )
        viewPager = findViewById(pro.caldedex.androidapp.R.id.view_pager_2)
        viewPager?.let {
            it.adapter = object :
                FragmentPagerAdapter(((hostContext) as FragmentActivity).supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        }
    }

    /**
     * The caller picks T without a check, so a wrong type fails only where the result is used.
     */
    fun <T : View> getViewPager(): T {
        return findViewById(pro.caldedex.androidapp.R.id.view_pager_2)
    }
}
