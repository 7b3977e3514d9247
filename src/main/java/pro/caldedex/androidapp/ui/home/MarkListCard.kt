/*
 * A bottom modal card that pages through a list of marks and lets the user delete, recolor,
 * annotate or open one. It has a show view with a pager and arrow icons, and an edit view with the
 * note field. The two views swap by fading and by animating the panel between showHeight and
 * editHeight. A ViewPager page change sets currentPosition, which every click handler and binder
 * uses as the index into marks. Deletes, saves and search-engine clicks are not applied here; they
 * go to actionListener, and the caller reports results back through removeMark and saveMark.
 */
package pro.caldedex.androidapp.ui.home

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkColorType
import pro.caldedex.androidapp.view.RoundImageView
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.DimenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import pro.caldedex.androidapp.adapter.MarkDetailAdapter
import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.core.view.doOnPreDraw
import com.caldedex.framework.utils.ScreenUtils
import com.quaravex.ktx.setDarkStatusBarContent
import pro.caldedex.androidapp.utils.isSystemDarkMode

/**
 * @param context   上下文
 * @param homeData  数据列表
 * @param currentPosition  显示列表第几个数据
 * @param showTitle  是否显示标题
 * @param editMode  是否是编辑模式
 * @param listener  点击监听
 * @param actionListener 对外的回调接口
 */
class MarkListCard(
    context: Context, homeData: List<MarkWithSearchEngine>?, private var currentPosition: Int,
    private var showTitle: Boolean,
    private val editMode: Boolean, listener: View.OnClickListener?, var actionListener: MarkListCallback?
) :
    CaldedexBaseModalCard(context), View.OnClickListener, MarkDetailAdapter.OnItemClickListener {
    /**
     * Holds its own copy of homeData (a null list becomes empty), so removals here leave the
     * caller's list untouched; it is also the list the pager adapter reads.
     */
    private val marks: ArrayList<MarkWithSearchEngine>
    lateinit var viewPager: ViewPager
    private lateinit var deleteIcon: ImageView
    private lateinit var colorIcon: ImageView
    private lateinit var nextIcon: ImageView
    private lateinit var prevIcon: ImageView
    private lateinit var editIcon: ImageView
    lateinit var tvMarkText: TextView
    lateinit var tvMarkNoteText: EditText
    private lateinit var markTypeIcon: ImageView
    private lateinit var markCoverImage: RoundImageView
    lateinit var showView: View
    lateinit var editView: View
    /**
     * The view is looked up lazily on first access, so the layout must already be inflated by
     * then; other code reaches this private field through getMarkTextScrollViewOf.
     */
    private val markTextScrollView: View by lazy {
        findViewById(R.id.scroll_text)
    }
    var tvCancle: TextView? = null
    var tvConfirm: TextView? = null
    var tvTitle: TextView? = null
    /**
     * Stays null until initContent runs; removeMark dereferences it with !!, so it must not be
     * called before that.
     */
    private var pagerAdapter: MarkDetailAdapter? = null
    /**
     * Both heights are set by measureHeights: showHeight is the screen height minus 300 dp, and
     * editHeight is the full screen height.
     */
    private var showHeight = 0
    private var editHeight = 0
    /**
     * True while the edit view is showing; saveMark reads it to decide whether to switch back to
     * the show view first.
     */
    private var showingEditView = false
    override fun getLayoutId(): Int {
        return R.layout.card_mark_detail
    }

    init {
        showSeparator = true
        showBody = false
        marks = ArrayList(homeData ?: emptyList())
        this.listener = listener
    }

    companion object {
        /**
         * Switches back to the show view: the edit view fades out, the show view fades in, and the
         * panel shrinks from editHeight to showHeight.
         */
        private fun refreshCardViews(card: MarkListCard) {
            card.fadeOut(card.editView)
            card.fadeIn(card.showView)
            card.animatePanelHeight(card.editHeight, card.showHeight, card.animDuration)
        }

        /**
         * Focuses the note field, opens the soft keyboard on it and puts the caret after the last
         * character.
         */
        private fun focusNoteText(card: MarkListCard) {
            card.tvMarkNoteText.requestFocus()
            card.tvMarkNoteText.isFocusableInTouchMode = true
            KeyboardUtils.showSoftInput(card.tvMarkNoteText)
            card.tvMarkNoteText.setSelection(card.tvMarkNoteText.text.length)
        }

        fun getMarkTextScrollViewOf(card: MarkListCard): View = card.markTextScrollView

        /**
         * Used by the page listener to set the private position from inside its anonymous object.
         */
        private fun setCurrentPosition(card: MarkListCard, value: Int) {
            card.currentPosition = value
        }

        private fun updateNavigationOf(card: MarkListCard) = card.updateNavigation()

        private fun runExitEditMode(card: MarkListCard) = card.exitEditMode()
    }

    /**
     * Only the position argument picks the entry to remove; the mark argument is not read. The
     * position must lie in range for marks, or removeAt throws.
     */
    fun removeMark(mark: Mark?, currentPosition: Int) {
        if (marks.size > 0) {
            marks.removeAt(currentPosition)
            if (marks.size == 0) {
                dismiss()
            } else {
                pagerAdapter!!.notifyDataSetChanged()
                // Worked example: with three marks, showing index 2 and removing index 2, the size
                // becomes 2, so the position is clamped to min(2, 1) = 1.
                this.currentPosition = minOf(this.currentPosition, marks.size - 1)
                updateNavigation()
            }
        }
    }

    /**
     * Despite its name, this switches to the edit view: the card takes focus, the views cross-fade
     * and the panel grows from showHeight to editHeight. The animation uses heights from the
     * previous measureHeights call; the call at the end refreshes them.
     */
    fun exitEditMode() {
        showingEditView = true
        setWindowFocusable(true)
        fadeOut(showView)
        fadeIn(editView)
        animatePanelHeight(showHeight, editHeight, animDuration)
        bindCurrentMark()
        measureHeights()
    }

    /**
     * Despite its name, this returns to the show view. The keyboard is hidden first, and the view
     * swap and panel shrink run 300 ms later through refreshCardViews.
     */
    fun enterEditMode() {
        showingEditView = false
        KeyboardUtils.hideSoftInput(panelView)
        panelView.postDelayed({ refreshCardViews(this) }, 300)
        measureHeights()
    }

    fun measureHeights() {
        // For example, if the screen is 2000 px tall and dp2px(300) gives 900, showHeight is 1100
        // and editHeight is 2000.
        showHeight = ScreenUtils.getScreenHeight(context) - DimenUtils.dp2px(300)
        editHeight = ScreenUtils.getScreenHeight(context)
    }

    fun showColorPopup(mark: Mark) {
        // The chosen color is passed to onSave with a null note, so this path changes only the
        // color.
        val markColorPopup =
            MarkColorPopup(context, mark.colorType) { color -> actionListener?.onSave(mark, null, color) }
        markColorPopup.show()
    }

    fun updateNavigation() {
        // Arrows use INVISIBLE so they keep their layout space. A hidden arrow takes no clicks, so
        // prev and next never step out of range. The color icon is set only for a non-empty list.
        if (currentPosition < marks.size - 1) {
            nextIcon.visibility = View.VISIBLE
        } else {
            nextIcon.visibility = View.INVISIBLE
        }
        if (currentPosition > 0) {
            prevIcon.visibility = View.VISIBLE
        } else {
            prevIcon.visibility = View.INVISIBLE
        }
        if (marks.isNotEmpty()) colorIcon.setImageResource(MarkColorType.getColorDrawableResBy(marks[currentPosition].mark.colorType))
    }

    /**
     * Fills the edit view from marks[currentPosition]. The position must be in range and tvTitle
     * must already be set by initContent, or this throws.
     */
    fun bindCurrentMark() {
        bodyLayout?.visibility = View.VISIBLE
        tvTitle!!.text = context.resources.getString(R.string.edit_me)
        val markWithSearchEngine = marks[currentPosition]
        if (markWithSearchEngine.mark != null) {
            // Types 1 and 3 show an image, from url and from cover respectively; any other type
            // shows the text, whose height is then adjusted through measureMarkText.
            if (markWithSearchEngine.mark.type == 1) {
                markTypeIcon.visibility = View.GONE
                tvMarkText.visibility = View.GONE
                markCoverImage.visibility = View.VISIBLE
                Glide.with(context).load(markWithSearchEngine.mark.url).transform(CenterCrop()).into(markCoverImage)
            } else if (markWithSearchEngine.mark.type == 3) {
                markTypeIcon.visibility = View.GONE
                tvMarkText.visibility = View.GONE
                markCoverImage.visibility = View.VISIBLE
                Glide.with(context).load(markWithSearchEngine.mark.cover).transform(CenterCrop()).into(markCoverImage)
            } else {
                markTypeIcon.visibility = View.VISIBLE
                tvMarkText.visibility = View.VISIBLE
                markCoverImage.visibility = View.GONE
                tvMarkText.text = markWithSearchEngine.mark.text
                measureMarkText()
            }
            tvMarkNoteText.setText(markWithSearchEngine.mark.noteText)

            // The focus and keyboard request waits 300 ms, which gives the edit view time to
            // appear first.
            Handler().postDelayed({ focusNoteText(this) }, 300)
        }
    }

    /**
     * In editMode the card is only dismissed. Otherwise it returns to the show view if the edit
     * view or keyboard is up, then copies the saved values into the list.
     */
    fun saveMark(mark: Mark) {
        if (editMode) {
            dismiss()
            return
        }
        if (showingEditView || isKeyboardShown()) {
            KeyboardUtils.hideSoftInput(tvMarkNoteText)
            enterEditMode()
        }

        // 同步修改当前列表中的标注内容和颜色
        val currentMark = marks[currentPosition].mark
        // The copy is made only if the saved mark is still the one on screen; a save for another
        // markID changes nothing here except the navigation refresh.
        if (currentMark != null && currentMark.markID == mark.markID) {
            marks[currentPosition].mark.noteText = mark.noteText
            marks[currentPosition].mark.colorType = mark.colorType
            pagerAdapter?.notifyDataSetChanged()
        }
        updateNavigation()
    }

    override fun onCreate() {
        super.onCreate()
        // 每 300ms 刷新一次窗口设置
        lifecycleScope.launch {
            while (true) {
                delay(300)
                activityWindow?.setDarkStatusBarContent(!context.isSystemDarkMode())
            }
        }
    }

    /**
     * Clicks read marks[currentPosition], so they assume a non-empty list. Delete only notifies
     * actionListener; the list itself changes only through removeMark.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_delete -> {
                if (actionListener != null) {
                    actionListener!!.onDelete(marks[currentPosition], currentPosition)
                }
            }
            R.id.iv_color -> showColorPopup(marks[currentPosition].mark)
            // Setting currentItem fires onPageSelected, which updates currentPosition and the
            // arrows; a hidden arrow cannot be clicked, so the index stays in range.
            R.id.iv_previous -> viewPager.currentItem = currentPosition - 1
            R.id.iv_next -> viewPager.currentItem = currentPosition + 1
            R.id.iv_edit -> exitEditMode()
            R.id.tv_cancel -> if (editMode) {
                dismiss()
            } else {
                enterEditMode()
            }
            // Sends the current text of the note field along with the mark's existing colorType.
            R.id.tv_confirm -> if (actionListener != null) {
                if (marks[currentPosition].mark != null) {
                    actionListener!!.onSave(
                        marks[currentPosition].mark, tvMarkNoteText.text.toString(),
                        marks[currentPosition].mark.colorType
                    )
                }
            }
        }
    }

    /**
     * The keyboard is hidden before the base dismiss runs, so it does not stay open after the card
     * closes.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(panelView)
        super.dismiss()
    }

    override fun onItemClick(v: View, position: Int) {
        when (v.id) {
            // The pager's note view switches to the edit view after a 300 ms delay.
            R.id.tv_mark_note_text ->                 // 延时后切换到编辑视图
                tvMarkNoteText.postDelayed({ runExitEditMode(this) }, 300)
            // The card dismisses after this click whether or not a listener is set.
            R.id.tv_search_engine -> {
                if (actionListener != null) {
                    val markWithSearchEngine: MarkWithSearchEngine = marks[currentPosition]
                    actionListener!!.onSearchEngineClick(
                        markWithSearchEngine.engine,
                        markWithSearchEngine.mark.markID
                    )
                }
                dismiss()
            }
        }
    }

    override fun bindClickListeners() {
        // Only onPageSelected does work: it keeps currentPosition equal to the visible page and
        // refreshes the arrows and color icon.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentPosition(this@MarkListCard, position)
                updateNavigationOf(this@MarkListCard)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // These views are assigned in initContent, so this must run after it or the lateinit
        // fields throw.
        deleteIcon.setOnClickListener(this)
        colorIcon.setOnClickListener(this)
        nextIcon.setOnClickListener(this)
        prevIcon.setOnClickListener(this)
        editIcon.setOnClickListener(this)
        tvCancle!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)
    }

    /**
     * Looks up the views, picks the starting mode from editMode and sizes the panel, then attaches
     * the pager adapter at currentPosition.
     */
    override fun initContent() {
        // Measuring comes first because both branches below set the panel height from showHeight
        // or editHeight.
        measureHeights()
        showView = findViewById(R.id.mark_show)
        editView = findViewById(R.id.mark_edit)
        deleteIcon = findViewById(R.id.iv_delete)
        colorIcon = findViewById(R.id.iv_color)
        nextIcon = findViewById(R.id.iv_next)
        prevIcon = findViewById(R.id.iv_previous)
        editIcon = findViewById(R.id.iv_edit)
        markTypeIcon = findViewById(R.id.iv_mark_type)
        markCoverImage = findViewById(R.id.iv_cover)
        tvCancle = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvMarkText = findViewById(R.id.tv_mark_text)
        tvMarkNoteText = findViewById(R.id.tv_mark_note_text)
        tvTitle = findViewById(R.id.title)
        // The note field and panel can take focus only in editMode; show mode leaves them
        // unfocusable.
        tvMarkNoteText.isFocusable = editMode
        panelView.isFocusable = editMode
        if (editMode) {
            setWindowFocusable(true)
            showView.visibility = View.GONE
            editView.visibility = View.VISIBLE
            bindCurrentMark()
            val layoutParams = panelView.layoutParams
            layoutParams.height = editHeight
            panelView.layoutParams = layoutParams
        } else {
            setWindowFocusable(false)
            showView.visibility = View.VISIBLE
            editView.visibility = View.GONE
            updateNavigation()
            val layoutParams = panelView.layoutParams
            layoutParams.height = showHeight
            panelView.layoutParams = layoutParams
        }
        // The adapter shares the marks list itself, so after a removal notifyDataSetChanged is
        // enough to refresh the pages.
        viewPager = findViewById<View>(R.id.vpager) as ViewPager
        pagerAdapter = MarkDetailAdapter(marks, showTitle, this)
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = currentPosition
    }

    /** The activity window the card sits in; its status bar follows the system dark mode. */
    private val activityWindow: Window?
        get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()?.window

    /**
     * In show mode the card's own window does not take focus, so input keeps going to what lies
     * behind it; edit mode needs focus for the note field. A card placed inside the activity's
     * window (the popup stand-in adds it to the decor view) has no window of its own, and the
     * flag there would block the activity's input, so the view itself is made focusable instead.
     */
    private fun setWindowFocusable(focusable: Boolean) {
        isFocusable = focusable
        isFocusableInTouchMode = focusable
    }

    /** Whether the soft keyboard is up over the activity window. */
    private fun isKeyboardShown(): Boolean {
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(this) ?: return false
        return insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime())
    }

    /**
     * The caller's expected type T decides the cast of the pager view; a wrong T fails only where
     * the result is used.
     */
    fun <T : View> findViewPagerView(): T = findViewById(R.id.vpager)

    fun measureMarkText() {
        lifecycleScope.launch {
            delay(100)
            // lineCount is known only after layout, so the height is set on the next pre-draw.
            tvMarkText.doOnPreDraw { MarkTextHeightAdjuster(it, this@MarkListCard).run() }
        }

    }

    /**
     * Callbacks through which the card hands user actions to its owner; the card itself never
     * removes or saves a mark.
     */
    interface MarkListCallback {
        fun onSearchEngineClick(engine: SearchEngine?, markId: String?)

        fun onSave(mark: Mark, noteText: String?, colorType: Int)

        fun onDelete(markWithSearchEngine: MarkWithSearchEngine, position: Int)
    }
}
