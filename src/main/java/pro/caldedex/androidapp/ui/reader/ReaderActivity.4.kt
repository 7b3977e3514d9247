package pro.caldedex.androidapp.ui.reader

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.constants.Consts
import unnamed.BaseActivity
import unnamed.DialogBuilder2
import unnamed.GridAdapter2
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.HistoryItemMapper
import unnamed.PopupOffset
import unnamed.ReaderNavigator
import unnamed.ResultWrapper
import unnamed.SystemInfoStore
import unnamed.UrlStore
import unnamed.articleKey

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    /**
     * Tint for the bookmark icon: updateBookmarkState applies it when the item is not bookmarked
     * and clears it when it is.
     */
    var filterColor = 0

    /**
     * updateList dereferences this with !!, so it must be assigned before updateList runs, or a
     * NullPointerException is thrown.
     */
    var adapter: GridAdapter2? = null

    /**
     * Four slots that may hold null. getCurrentView reads slot currentIndex and getToolbarView
     * reads slot 3, so currentIndex must stay within 0..3.
     */
    val fragments = arrayOfNulls<ResultWrapper>(4)

    var currentPage = 0

    var currentIndex = 0

    var pendingIndex = 0

    var translationOffset = 0f

    /**
     * Holds the picker built by the latest initSearchPopup call; each call replaces it.
     */
    var bookmarkStore: GroupPickerDialog? = null

    var animator: ValueAnimator? = null

    // Shows the group picker popup for the current search engine.
    private fun initSearchPopup() {
        // No popup is built or shown when there is no search engine.
        val extras = readerViewModel.searchEngine ?: return
        // Choosing a group passes its id and name to moveToGroup. Creating one passes the typed
        // name to addGroup.
        bookmarkStore = GroupPickerDialog(mContext, extras, object : GroupSelectionListener {
            override fun onGroupSelected(bean: GroupBean) {
                readerViewModel.moveToGroup(bean.groupId, bean.groupName)
            }

            override fun onGroupCreate(s: String) {
                readerViewModel.addGroup(s)
            }
        })
        // The picker becomes the content of a cancelable, blurred and shadowed popup at the
        // default offset.
        DialogBuilder2.Builder(mContext).setAutoDismiss(false).setCancelable(true).setBlur(true)
            .setOffset(PopupOffset.DEFAULT).setHasShadow(true).setContentView(bookmarkStore).show()
    }

    /**
     * Each helper takes the activity or view explicitly, reads its state or forwards to one of its
     * members, and returns what that member gives.
     */
    companion object {
        fun updateList(sz: ReaderActivity, list: List<*>) {
            val translation = sz.adapter!!
            translation.setData(HistoryItemMapper.mapItems(list))
        }

        fun selectPage(sz: ReaderActivity, sz2: ResultWrapper) {
            sz.dismissFragmentWithDelay(sz2)
        }

        fun updateBookmarkState(sz: ReaderActivity, z: Boolean) {
            // Selection and tint change together. true gives a selected icon with no filter, and
            // false gives an unselected icon tinted with filterColor.
            sz.binding.bookmarkIcon.isSelected = z
            if (z) {
                sz.binding.bookmarkIcon.clearColorFilter()
            } else {
                sz.binding.bookmarkIcon.setColorFilter(sz.filterColor)
            }
        }

        fun onIndexChanged(sz: ReaderActivity, i: Int) {
            sz.showPage(i)
        }

        fun applyBottomPadding(translation2: RelativeLayout) {
            // Zeroes left, top and right padding and sets the bottom to the stored bottom inset.
            // applyBottomPaddingShown does the same.
            translation2.setPadding(0, 0, 0, SystemInfoStore.instance.bottomInset)
        }

        fun setAnimator(sz: ReaderActivity, valueAnimator: ValueAnimator) {
            sz.animator = valueAnimator
        }

        fun applyBottomPaddingShown(translation: RelativeLayout) {
            translation.setPadding(0, 0, 0, SystemInfoStore.instance.bottomInset)
        }

        fun submitSearchEngine(
            sz: ReaderActivity,
            consumer: SearchEngine,
            str: String?,
            list: List<String>,
            bean: GroupBean
        ) {
            // The current article key is removed from UrlStore before the engine is replaced. The
            // !! relies on the key staying non-null between the check and the read.
            if (sz.readerViewModel.searchEngine.articleKey != null) {
                UrlStore.instance.removeKey(sz.readerViewModel.searchEngine.articleKey!!)
            }
            // Title and description are cleared and content becomes str, which may be null. The
            // group fields are copied from bean, then the engine is wrapped and sent with list.
            consumer.title = null
            consumer.description = null
            consumer.content = str
            consumer.groupId = bean.groupId
            consumer.groupName = bean.groupName
            sz.readerViewModel.updateSearchEngine(SearchEngineWithExtras(consumer), list)
        }

        fun refreshWebInfoCallback(sz: ReaderActivity, webInfo: WebInfo) {
            refreshWebInfo(sz, webInfo)
        }

        fun refreshContent(reader: ReaderActivity) {
            reader.showSystemBars()
        }

        fun getCurrentView(reader: ReaderActivity): View? {
            // Returns null when the slot at currentIndex is empty.
            return reader.fragments[reader.currentIndex]?.rootView
        }

        fun setBottomBarVisible(
            sz: ReaderActivity,
            z: Boolean
        ) {
            sz.animateBottomMargin(z)
        }

        fun getToolbarView(reader: ReaderActivity): View? {
            return reader.fragments[3]?.rootView
        }

        fun reloadContent2(reader: ReaderActivity) {
            reader.applyReaderTheme()
        }

        fun isItemEnabled(
            sz: ReaderActivity,
            i: Int
        ): Boolean {
            // Returns false when readerFragment2 is null, as well as when hasItem returns false.
            return sz.readerFragment2?.hasItem(i) == true
        }

        fun isAlphaAnimationEnabled(sz: ReaderActivity): Boolean {
            // Returns false when the intent has no such extra.
            return sz.intent.getBooleanExtra("intent_animation_alpha", false)
        }

        fun closeReader(reader: ReaderActivity) {
            // Progress is hidden first, then startLoadIfIdle runs.
            reader.readerFragment2?.setProgressVisible(false)
            reader.startLoadIfIdle()
        }
    }
}
