/*
 * Shows a batch of marks as cards and lets the user edit a mark's note in an editor panel laid
 * over them. With no review summary the cards page horizontally; with one they form a swipeable
 * stack that ends on the summary card, where a right swipe reports a mark as reviewed and a left
 * swipe as ignored. Card buttons reach this class through the adapter's click callback and trigger
 * color, copy, delete, share, edit and open actions. Saves and deletions go out through the
 * constructor callbacks and return as bus events, which are matched to the current card by mark ID
 * before the list and views change. `data` and `cardItems` share indexes for marks, so each
 * removal drops the same index from both.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import com.lxj.xpopup.util.KeyboardUtils
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkColorType
import pro.caldedex.androidapp.data.ReaderScrollToMark
import pro.caldedex.androidapp.data.ReviewCount
import pro.caldedex.androidapp.databinding.ItemMarkEditBinding
import pro.caldedex.androidapp.databinding.PopupMarkListBinding
import pro.caldedex.androidapp.ui.mark.MarkActivity
import pro.caldedex.androidapp.view.CommonAction
import pro.caldedex.androidapp.view.CommonActionPopup
import pro.caldedex.androidapp.data.MarkDeleteEvent
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.ui.home.MarkColorPopup
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.di.CaldedexDataManager
import com.caldedex.framework.utils.ScreenUtils
import java.util.Objects

/**
 * `data` is changed in place when a delete event arrives. `initPosition` is used only in pager
 * mode. A non-null `markReviewCount` selects stack mode. `fullscreen` makes the popup open
 * directly in the expanded editor.
 */
class MarkEditPopup(
    context: Context,
    val data: MutableList<MarkWithSearchEngine>,
    val initPosition: Int,
    private val fullscreen: Boolean,
    val backgroundIndex: Int,
    val showMarkTitle: Boolean,
    val markReviewCount: ReviewCount?,
    val ignoreReviewMark: (Mark) -> Unit,
    val reviewMark: (Mark) -> Unit,
    val loadNextBatch: () -> Unit,
    val onMarkDelete: (MarkWithSearchEngine) -> Unit,
    val onMarkUpdate: MarkUpdateListener
) : BasePopup(context) {

    /**
     * Both heights are in pixels, and both are set by initHeights before any use.
     */
    private var collapsedHeight = 0
    private var expandedHeight = 0
    /**
     * Set to true just before a button swipes the top card itself, so that onCardSwiped does not
     * report that card a second time. It is reset after every swipe.
     */
    private var markChanged = false
    /**
     * Set when the user presses save. In fullscreen mode the matching update event then dismisses
     * the popup instead of refreshing it.
     */
    private var editing = false
    /**
     * True while the close image shows the close icon. A press then collapses the editor instead
     * of saving, and the next text change turns it back into save.
     */
    private var closing = false
    /**
     * A one-shot flag read by updateEditBinding: it keeps the save button enabled when a note is
     * loaded, then clears itself.
     */
    var enableSave = false

    val binding: PopupMarkListBinding by lazy { PopupMarkListBinding.inflate(LayoutInflater.from(context)) }
    /**
     * The root of this binding is the editor panel, which initView adds into the same frame as the
     * cards.
     */
    val editBinding: ItemMarkEditBinding by lazy { ItemMarkEditBinding.inflate(LayoutInflater.from(context)) }

    // marks followed by the review summary card, if any
    private val cardItems = ArrayList<Any>()

    /**
     * Marks come first and the summary card goes last. For example, 5 marks with a review count
     * give 6 card items, the summary sits at index 5, and localBatchMarkCount is set to 5.
     */
    init {
        showContainer = false
        showOptionalView = false
        cardItems.addAll(data)
        if (markReviewCount != null) {
            markReviewCount.localBatchMarkCount = data.size
            cardItems.add(markReviewCount)
        }
    }

    /**
     * Declared after init, so cardItems is already filled when the adapter is built. The three
     * callbacks toggle dismiss-on-outside-touch, change the color and source while keeping the
     * note, and dispatch card clicks by view ID. Apart from the count-text click, they act on the
     * card at getCurPosition(), not on the position passed in.
     */
    val adapter: ReviewCardAdapter by lazy {
        ReviewCardAdapter(
            cardItems, isPagerMode(), showMarkTitle,
            { dismissOnTouchOutside: Boolean -> popupInfo?.isDismissOnTouchOutside = dismissOnTouchOutside },
            { colorType: Int, sourceType: Int ->
                val mark = data[getCurPosition()].mark
                // The note stays as it is.
                onMarkUpdate.onUpdate(mark, mark.noteText ?: "", colorType, sourceType)
            },
            { viewId: Int, position: Int ->
                when (viewId) {
                    R.id.descriptionText -> dismissDelayed()
                    R.id.activity_extension_wechat_name_text -> {
                        // Asks for the next batch of marks, then starts the popup's dismissal.
                        loadNextBatch()
                        dismissDelayed()
                    }
                    R.id.tag_icon1 -> {
                        // The picker starts from the current color. The callback reads the current
                        // position again when the user picks a color, so it applies to whichever
                        // card is on top at that moment.
                        MarkColorPopup(context, data[getCurPosition()].mark.colorType) { colorType ->
                            val mark = data[getCurPosition()].mark
                            onMarkUpdate.onUpdate(
                                mark, mark.noteText ?: "", colorType,
                                mark.sourceType
                            )
                        }.show()
                    }
                    R.id.tag_icon2 -> {
                        DataUtils.copyContent(
                            context,
                            SearchEngineHelper.buildMarkTitle(data[getCurPosition()])
                        )
                        ToastUtils.showToast(activity, R.string.collect_fragment_text_2)
                    }
                    R.id.tag_icon3 -> {
                        val engine = data[getCurPosition()]
                        // For an AI mark the top card is also swiped away, with markChanged set so
                        // that the swipe is not counted as a review or an ignore.
                        onMarkDelete(data[getCurPosition()])
                        if (engine.mark.isAIMark()) {
                            markChanged = true
                            binding.cardStackView.swipe()
                        }
                    }
                    R.id.tag_icon4 -> {
                        // The editor opens after a 300 ms delay.
                        editPanel.postDelayed({ openEditor() }, 300L)
                    }
                    R.id.tag_icon5 -> showMarkMenu()
                    R.id.item_review_card_bottom_bar -> {
                        val engine = data[getCurPosition()]
                        // Inside MarkActivity, that activity is finished and a scroll-to-mark
                        // event is posted for the reader. Otherwise the reader is opened with the
                        // engine ID and the mark ID.
                        if (context is MarkActivity) {
                            dismissDelayed()
                            context.finish()
                            EventBus.post(ReaderScrollToMark(engine.mark.markID))
                        } else {
                            dismissDelayed()
                            NavigationHelper.openReaderWithMark(context, engine.engine.userSearchEngineID, engine.mark.markID)
                        }
                    }
                    R.id.item_review_card_close_icon -> {
                        editPanel.postDelayed({ openEditor() }, 300L)
                    }
                    R.id.badge_icon -> showMoreMenu()
                    R.id.item_review_card_count_text -> {
                        // Ignores the mark at the clicked card's position and swipes it off.
                        // markChanged stops onCardSwiped from calling ignoreReviewMark a second
                        // time.
                        markChanged = true
                        val mark = data[position].mark!!
                        ignoreReviewMark(mark)
                        binding.cardStackView.swipe()
                    }
                    else -> {}
                }
            }
        )
    }

    private val stackListener by lazy {
        object : CardStackListener {
            override fun onCardDragging(direction: Direction?, ratio: Float) {
                updateCardAlpha(ratio)
            }

            override fun onCardSwiped(direction: Direction?) {
                // After a swipe the stack's top position has already moved past the swiped card,
                // so that card is at top minus 1. For example, swiping card 0 makes top 1 and
                // reads index 0. The summary card is not a MarkWithSearchEngine, so swiping it
                // reports nothing.
                val swiped = cardItems.getOrNull(getCurPosition() - 1)
                // cards removed by a button were already handled there
                if (!markChanged && swiped is MarkWithSearchEngine) {
                    // Only right and left swipes are enabled. Right counts as reviewed and any
                    // other direction as ignored.
                    if (direction == Direction.Right) {
                        reviewMark(swiped.mark)
                    } else {
                        ignoreReviewMark(swiped.mark)
                    }
                }
                markChanged = false
            }

            override fun onCardRewound() {}

            override fun onCardCanceled() {}

            override fun onCardAppeared(view: View?, position: Int) {}

            override fun onCardDisappeared(view: View?, position: Int) {}
        }
    }

    /**
     * Pager mode applies exactly when there is no review summary.
     */
    fun isPagerMode() = markReviewCount == null

    /**
     * Switches the close image between the close icon and the save icon, and leaves it fully
     * opaque and enabled.
     */
    private fun setClosing(closing: Boolean) {
        this.closing = closing
        val closeImage: ImageView = editBinding.closeImage
        closeImage.setImageResource(if (closing) R.mipmap.icon_mark_edit_colse else R.mipmap.icon_mark_edit_save)
        closeImage.alpha = 1.0f
        closeImage.isEnabled = closeImage.alpha == 1.0f
    }

    /**
     * The clear view is shown only when the text is taller than its scroll area. For example, a 50
     * px line height with 4 lines gives 200 px, which exceeds a 180 px area.
     */
    private fun updateClearButton() {
        editBinding.run {
            val allowHeight = contentScroll.height
            val exceedHeight =
                contentEdit.lineHeight * contentEdit.lineCount > allowHeight
            clearView.visibility = booleanToVisibility(exceedHeight)
        }
    }

    /**
     * The collapsed height is a fixed 619 dp. The expanded height follows the activity's current
     * content height, so it is recomputed at each transition.
     */
    fun initHeights() {
        collapsedHeight = dpToPx(619)
        expandedHeight = usableHeight()
    }

    /**
     * Collapses back to the cards: it hides the keyboard, waits 300 ms, fades the cards in, and
     * 100 ms later fades the editor out and clears its text. The delayed block reads the heights
     * after initHeights has refreshed them below. Clearing the text makes the next openEditor load
     * the note from the mark again.
     */
    fun showEditPanel() {
        val binding = binding
        KeyboardUtils.hideSoftInput(binding.contentFrame)
        binding.contentFrame.postDelayed({
            fadeIn(binding.cardContainer)
            editPanel.postDelayed({
                fadeOut(editPanel)
                editBinding.contentEdit.setText("")
            }, 100L)
            animateHeight(expandedHeight, collapsedHeight)
        }, 300L)
        initHeights()
    }

    /**
     * Expands into the editor: it gives the popup focus, fades the editor in, fades the cards out
     * 100 ms later and fills the editor. The animation uses the heights from the previous
     * initHeights call, and they are refreshed afterwards.
     */
    fun openEditor() {
        setWindowFocusable(true)
        fadeIn(editPanel)
        binding.cardContainer.postDelayed({ fadeOut(binding.cardContainer) }, 100L)
        animateHeight(collapsedHeight, expandedHeight)
        updateEditBinding()
        initHeights()
    }

    fun showMoreMenu() {
        // The action tags are read back in the callback: 0 shares, 1 copies the mark title and 2
        // deletes the current mark.
        val actions = arrayListOf(
            CommonAction(getAppString(R.string.mark_edit_popup_text_3), iconRes = R.mipmap.icon_share_20, data = 0),
            CommonAction(getAppString(R.string.mark_edit_popup_text), iconRes = R.mipmap.icon_copy_20, data = 1),
            CommonAction(
                getAppString(R.string.mark_edit_popup_text_2),
                R.color.theme_red_delete,
                R.mipmap.icon_delete_20,
                R.color.theme_red_delete,
                data = 2
            )
        )
        CommonActionPopup(
            context,
            "",
            actions,
            { action: CommonAction ->
                val tag = action.data
                if (tag == 0) {
                    showMarkMenu()
                } else if (tag == 1) {
                    DataUtils.copyContent(
                        context,
                        SearchEngineHelper.buildMarkTitle(data[getCurPosition()])
                    )
                    ToastUtils.showToast(activity, R.string.collect_fragment_text_2)
                } else if (tag == 2) {
                    onMarkDelete(data[getCurPosition()])
                }
            }
        ).show()
    }

    /**
     * AI marks are shared as plain text through the system chooser. All other marks open the share
     * popup together with the current token.
     */
    fun showMarkMenu() {
        val engine = data[getCurPosition()]
        val mark = engine.mark
        if (mark != null && mark.isAIMark()) {
            shareText(SearchEngineHelper.buildMarkTitle(engine))
            return
        }
        ShareEnginePopup(context, engine, CaldedexDataManager.instance.token).show()
    }

    override fun initView() {
        initHeights()
        val binding = binding
        binding.contentFrame.isFocusable = fullscreen
        val pagerMode = isPagerMode()
        // Cards get an 18 dp side margin in non-fullscreen pager mode and 10 dp otherwise. The
        // editor and the card container use the same margin.
        val cardMargin = if (pagerMode && !fullscreen) dpToPx(18) else dpToPx(10)

        val params: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(cardMargin, 0, cardMargin, 0)
        // The editor is added into the frame that holds the cards, so it overlays them, and
        // visibility decides which layer is seen.
        binding.contentFrame.addView(editBinding.root, params)
        editBinding.contentEdit.isFocusable = fullscreen

        // Fullscreen starts expanded, in the editor and focusable. Otherwise the popup starts
        // collapsed on the cards and without focus.
        if (fullscreen) {
            setWindowFocusable(true)
            gone(binding.cardContainer)
            show(editPanel)
            binding.contentFrame.layoutParams.height = expandedHeight
            // Assigning the layout params back makes the frame lay out again with the new height.
            binding.contentFrame.layoutParams = binding.contentFrame.layoutParams
            updateEditBinding()
        } else {
            setWindowFocusable(false)
            show(binding.cardContainer)
            gone(editPanel)
            binding.contentFrame.layoutParams.height = collapsedHeight
            binding.contentFrame.layoutParams = binding.contentFrame.layoutParams
        }
        binding.cardContainer.setPadding(cardMargin, dpToPx(10), cardMargin, 0)

        if (isPagerMode()) {
            val pager = binding.viewPager
            show(pager)
            pager.setPageTransformer(ZoomPageTransformer())
            // The touch interceptor is added to the pager's first child, a RecyclerView. A limit
            // of 2 keeps neighbouring pages bound, so the zoom transformer has views to scale. The
            // first page is set without animation, and the transform is requested after layout.
            val innerRecycler = pager.getChildAt(0) as? RecyclerView
            if (innerRecycler != null) {
                val interceptor = SwipeTouchInterceptor()
                interceptor.setDirection(SwipeDirection2.ALL)
                innerRecycler.addOnItemTouchListener(interceptor)
            }
            pager.offscreenPageLimit = 2
            pager.adapter = adapter
            pager.setCurrentItem(initPosition, false)
            pager.post { pager.requestTransform() }
        } else {
            // The stack is configured in a post, after the view has been laid out. It shows 3
            // cards, which matches the three positions that updateCardAlpha adjusts. Swipes are
            // horizontal only, with no rotation and a 20 percent threshold.
            binding.cardStackView.post {
                val stack = binding.cardStackView
                show(stack)
                val layoutManager = CardStackLayoutManager(stack.context, stackListener)
                layoutManager.setStackFrom(StackFrom.Top)
                layoutManager.setDirections(listOf(Direction.Right, Direction.Left))
                layoutManager.setVisibleCount(3)
                layoutManager.setTranslationInterval(45.322f)
                layoutManager.setScaleInterval(0.884f)
                layoutManager.setMaxDegree(0.0f)
                layoutManager.setCanScrollVertical(false)
                layoutManager.setSwipeThreshold(0.2f)
                stack.layoutManager = layoutManager
                stack.adapter = adapter
            }
        }


        val editBinding = editBinding
        editBinding.closeImage.setTouchDimmed()
        // When closing, a press collapses the editor. Otherwise it saves the edited note with the
        // mark's current color and source, and sets editing so that the returning update event is
        // handled as a save.
        editBinding.closeImage.setOnClickListener {
            if (closing) {
                showEditPanel()
            } else {
                editing = true
                val mark = data[getCurPosition()].mark!!
                val note = editBinding.contentEdit.text.toString()
                val colorType = data[getCurPosition()].mark!!.colorType
                onMarkUpdate.onUpdate(mark, note, colorType, data[getCurPosition()].mark!!.sourceType)
            }
        }
        // Any edit turns the button back into an enabled save button and rechecks whether the
        // clear view is needed.
        editBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (closing) {
                    setClosing(false)
                }
                editBinding.closeImage.isEnabled = true
                editBinding.closeImage.alpha = 1.0f
                updateClearButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The keyboard is hidden first, and the mark's detail screen opens 200 ms later with the
        // popup's background index.
        editBinding.tagLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(editBinding.contentEdit)
            editBinding.contentEdit.postDelayed({
                val mark = data[getCurPosition()].mark
                if (mark != null) {
                    NavigationHelper.openMarkDetail(context, backgroundIndex, mark)
                }
            }, 200L)
        }
        // Clicks on the image container act the same as clicks on the tag row.
        editBinding.scrollContainer.setOnClickListener { editBinding.tagLayout.performClick() }
        this.editBinding.noteLayout.setOnClickListener {
            this.editBinding.contentEdit.requestFocus()
            this.editBinding.contentEdit.isFocusableInTouchMode = true
            KeyboardUtils.showSoftInput(this.editBinding.contentEdit)
        }

        // Both collectors read the same event stream and each keeps one event type: deletions go
        // to applyMarkUpdate and updates go to onMarkUpdated. repeatOnLifecycle runs them while
        // the popup is at least CREATED and restarts them when it returns to that state.
        val eventBus = EventBus
        val state = Lifecycle.State.CREATED
        val deleteEvents = eventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                deleteEvents.collect { bus ->
                    val event = bus?.event
                    if (event is MarkDeleteEvent) applyMarkUpdate(event.mark)
                }
            }
        }
        val updateEvents = eventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                updateEvents.collect { bus ->
                    val event = bus?.event
                    if (event is MarkUpdateEvent) onMarkUpdated(event.mark)
                }
            }
        }

        // In stack mode the tutorial is shown while the flag is true, and the flag is then cleared
        // so the tutorial appears only once.
        if (!isPagerMode()) {
            val preferences = HighlightPreferences
            if (preferences.isTutorialShown) {
                MarkListTutorialPopup(context).showWithOptions(false, false)
                preferences.isTutorialShown = false
            }
        }
    }

    /**
     * A mark whose type is 1 or 3 shows its URL image, rounded and tinted with its color, in place
     * of the text row. Any other mark tints the send icon and shows the mark text. Color 1 is used
     * when the mark is null. When `editing` is true, the editor takes focus and opens the keyboard
     * after 300 ms.
     */
    fun updateEditBinding(editing: Boolean = true) {
        val editBinding = editBinding
        val engine = data[getCurPosition()]
        val isSnapshot = engine.mark.type == 1 || engine.mark.type == 3
        editBinding.tagLayout.visibility = booleanToGoneVisibility(!isSnapshot)
        editBinding.scrollContainer.visibility = booleanToGoneVisibility(isSnapshot)
        if (isSnapshot) {
            val mark = engine.mark
            Glide.with(editBinding.scrollContainer.context)
                .load(mark?.url)
                .transform(CenterCrop(), RoundedCorners(dpToPx(6)))
                .into(editBinding.scrollContainer)
            val colorMark = engine.mark
            editBinding.scrollContainer.background.colorFilter =
                PorterDuffColorFilter(
                    MarkColorType.getColorBy(if (colorMark != null) colorMark.colorType else 1),
                    PorterDuff.Mode.SRC_ATOP
                )
        } else {
            val mark = engine.mark
            editBinding.sendImage.setColorFilter(
                MarkColorType.getColorBy(if (mark != null) mark.colorType else 1)
            )
            editBinding.hintText.text = engine.mark?.text
        }
        // The note is loaded only when the editor is empty, so text the user has typed but not
        // saved is kept. Save then starts disabled at 0.3 alpha until the text changes, unless
        // enableSave asks otherwise.
        if (editBinding.contentEdit.text.isNullOrEmpty()) {
            editBinding.contentEdit.setText(engine.mark?.noteText)
            editBinding.closeImage.isEnabled = false
            editBinding.closeImage.alpha = 0.3f
            if (enableSave) {
                enableSave = false
                editBinding.closeImage.isEnabled = true
                editBinding.closeImage.alpha = 1.0f
            }
        }
        editBinding.contentEdit.setSelection(editBinding.contentEdit.text.length)
        updateClearButton()
        if (editing) {
            editBinding.contentEdit.postDelayed({
                editBinding.contentEdit.requestFocus()
                editBinding.contentEdit.isFocusableInTouchMode = true
                KeyboardUtils.showSoftInput(editBinding.contentEdit)
                editBinding.contentEdit.isCursorVisible = true
            }, 300L)
        }
    }

    // The mark-update collectors (CollectBlock, CollectLambda) hand their events in here.
    fun forwardMarkUpdated(mark: Mark) = onMarkUpdated(mark)

    /**
     * The event is ignored while the stack is scrolling, when the current position is not a mark,
     * or when the mark ID differs from the current mark's. A save in fullscreen dismisses the
     * popup. Otherwise the note, color and source are copied onto the existing mark object and its
     * views are refreshed.
     */
    private fun onMarkUpdated(mark: Mark) {
        if (binding.cardStackView.scrollState != 0) return
        if (getCurPosition() in 0 until data.size) {
            val currentMark = data[getCurPosition()].mark
            if (!Objects.equals(currentMark?.markID, mark.markID)) return
            if (fullscreen && editing) {
                dismissDelayed()
                return
            }
            val existingMark = data[getCurPosition()].mark
            if (existingMark != null) {
                // True when the update turns an AI mark into a non-AI one. A toast announces this
                // afterwards.
                val wasAI = existingMark.isAIMark() && !mark.isAIMark()
                existingMark.markID = mark.markID
                existingMark.noteText = mark.noteText
                existingMark.colorType = mark.colorType
                existingMark.sourceType = mark.sourceType
                if (!fullscreen) {
                    if (isPagerMode()) {
                        // In pager mode the transform is reapplied and the page is rebound 100 ms
                        // later. In stack mode, setting the adapter again rebinds every card.
                        post { binding.viewPager.requestTransform() }
                        binding.contentFrame.postDelayed({ adapter.notifyItemChanged(getCurPosition()) }, 100)
                    } else {
                        binding.cardStackView.adapter = adapter
                    }
                    if (wasAI) {
                        ToastUtils.showToast(activity, R.string.mark_edit_popup_text_4)
                    }
                }
            }
            // The editor is refilled without opening the keyboard. It then collapses if the popup
            // is not fullscreen and hasContentViewOf(this) holds.
            if (!editing || editPanel.visibility == View.VISIBLE) {
                updateEditBinding(editing = false)
            }
            if (!fullscreen && hasContentViewOf(this)) {
                KeyboardUtils.hideSoftInput(editBinding.contentEdit)
                showEditPanel()
            }
        }
    }

    /**
     * Returns the pager's current item, or the stack's top position. In stack mode this can be the
     * index of the summary card.
     */
    fun getCurPosition(): Int {
        return if (isPagerMode()) binding.viewPager.currentItem
        else (binding.cardStackView.layoutManager as CardStackLayoutManager).topPosition
    }

    /**
     * Handles a delete event with the same guards as onMarkUpdated. The removal is posted, and it
     * dismisses the popup when at most one card item is left. For example, cards [m0, m1, m2,
     * summary] with top 1 become [m0, m2, summary], and data becomes [m0, m2].
     */
    private fun applyMarkUpdate(mark: Mark) {
        if (binding.cardStackView.scrollState != 0) return
        if (getCurPosition() !in 0 until data.size) return
        val currentMark = data[getCurPosition()].mark
        if (!Objects.equals(currentMark?.markID, mark.markID)) return

        if (fullscreen && editing) {
            dismissDelayed()
            return
        }

        binding.viewPager.post {
            if (cardItems.size <= 1) {
                dismissDelayed()
            } else if (isPagerMode()) {
                val pos = getCurPosition()
                data.removeAt(pos)
                cardItems.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                binding.viewPager.post { binding.viewPager.requestTransform() }
            } else {
                val pos = getCurPosition()
                data.removeAt(pos)
                cardItems.removeAt(pos)
                binding.cardStackView.adapter = adapter
            }
        }

        if (!fullscreen && hasContentViewOf(this)) {
            KeyboardUtils.hideSoftInput(editBinding.contentEdit)
            showEditPanel()
        }
    }

    fun isEditTextVisible(): Boolean {
        return editPanel.visibility == View.VISIBLE
    }

    /**
     * In the collapsed popup, while the editor is visible, the first call only turns the button
     * into close and returns. A later call hides the keyboard and really dismisses.
     */
    override fun dismissDelayed() {
        if (!fullscreen && isEditTextVisible() && !closing) {
            setClosing(closing = true)
            editBinding.closeImage.setImageResource(R.mipmap.icon_mark_edit_colse)
            return
        }
        KeyboardUtils.hideSoftInput(editBinding.contentEdit)
        super.dismissDelayed()
    }

    /**
     * While a card is dragged, the top card stays fully visible, the next card fades in with the
     * drag ratio and the third stays dimmed. For example, a ratio of 0.4 gives the next card 0.4
     * opacity under a 0.6 scrim.
     */
    private fun updateCardAlpha(ratio: Float) {
        val layoutManager = binding.cardStackView.layoutManager as CardStackLayoutManager
        var pos = layoutManager.topPosition
        val topView = layoutManager.findViewByPosition(pos)
        topView?.let {
            it.findViewById<View>(R.id.topAlpha)?.alpha = 1.0f
            it.findViewById<View>(R.id.optionScrim)?.alpha = 0.0f
        }
        val nextView = layoutManager.findViewByPosition(pos + 1)
        nextView?.let {
            it.findViewById<View>(R.id.topAlpha)?.alpha = ratio
            it.findViewById<View>(R.id.optionScrim)?.alpha = 1 - ratio
        }
        pos += 2
        val bottomView = layoutManager.findViewByPosition(pos)
        bottomView?.let {
            it.findViewById<View>(R.id.topAlpha)?.alpha = 0.0f
            it.findViewById<View>(R.id.optionScrim)?.alpha = 1.0f
        }
    }

    // The note editor: the edit layer laid over the cards.
    private val editPanel: View
        get() = editBinding.root

    // The activity the popup is shown over.
    private val activity: Activity
        get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().first()

    // The height the popup may fill: the activity's content area.
    private fun usableHeight(): Int {
        // Falls back to the screen height when the content view is missing or has not been laid
        // out yet, meaning its height is 0.
        val content = activity.findViewById<View>(android.R.id.content)
        return if (content != null && content.height > 0) content.height else ScreenUtils.getScreenHeight(context)
    }

    /**
     * In the collapsed state the popup's own window does not take focus, so input goes to what
     * lies behind it; the editor needs focus. Shown inside the activity's window (the popup
     * stand-in adds it to the decor view), there is no window of its own and that flag would block
     * the activity's input, so the popup view itself is made focusable or not.
     */
    private fun setWindowFocusable(focusable: Boolean) {
        isFocusable = focusable
        isFocusableInTouchMode = focusable
    }

    private fun shareText(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser has no title, and it is started from the host activity.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    // The open keyboard lifts the editor above it.
    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // The editor moves up by the full keyboard height, for example -800 for an 800 px
        // keyboard, and returns to 0 when the keyboard closes.
        editPanel.translationY = if (height > 0) -height.toFloat() else 0f
    }

    /**
     * The frame that holds both the cards and the editor serves as the popup's content view.
     */
    override fun getLayoutView(): View = binding.contentFrame

    /**
     * The popup always spans the full screen width.
     */
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)

    /**
     * Returns the view with ID vp2 as whatever view type the caller requests.
     */
    fun <T : View> getViewPager(): T {
        return findViewById(R.id.vp2)
    }
}
