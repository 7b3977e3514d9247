/*
 * A ViewPager adapter that reuses page objects and keeps each page's view hierarchy state keyed by
 * item position. instantiateItem takes a detached page from a single holder, or asks the subclass
 * to create one, then attaches it, binds it and restores any saved state for that position.
 * destroyItem detaches the page so a later instantiateItem can reuse it. saveState gathers state
 * from attached pages into savedHolders and wraps it in a Bundle, and restoreState reads that
 * Bundle back so later instantiateItem calls can apply it.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ConcurrentModificationException

abstract class StatePagerAdapter : PagerAdapter() {

    companion object {
        private val TAG = StatePagerAdapter::class.java.simpleName
    }

    /**
     * Only key 0 is ever used, so there is one holder, and its page list grows only when no
     * detached page is free.
     */
    private val pageHolders = SparseArray<PageHolder>() // id(0) : page wrapper
    /**
     * saveState only adds or overwrites entries, so a position keeps its last saved state after
     * its page is detached; restoreState replaces the whole array.
     */
    private var savedHolders = SparseArray<Parcelable>() // item position : saved state

    /* Public API */
    abstract fun createPage(container: ViewGroup, position: Int): Page
    abstract fun bindPage(page: Page, position: Int)

    /**
     * Returns the position unchanged, so a page at position 3 saves and restores under key 3.
     */
    fun itemPosition(position: Int) = position
    abstract fun pageCount(): Int
    override fun getCount() = pageCount()

    private val pages: List<Page>
            get() {
                val pageList = mutableListOf<Page>()

                // fail if the holders change while iterating
                val size = pageHolders.size()
                // The size is read once and compared on every pass. Only attached pages are
                // collected, so detached pages are skipped.
                for (i in 0 until size) {
                    if (size != pageHolders.size())
                        throw ConcurrentModificationException()

                    pageHolders.keyAt(i)
                    pageHolders.valueAt(i) // retrieve holder
                        .pages.filter { it.isAttached }
                        .forEach { pageList.add(it) }
                }

                return pageList
            }

    /* PagerAdapter collaboration */
    override fun saveState(): Parcelable? {
        // A page detached before this call is not saved again, and any earlier entry for its
        // position stays.
        pages.forEach {
            savedHolders.put(itemPosition(it.position), it.saveState())
        }

        val bundle = Bundle()
        bundle.putSparseParcelableArray(TAG, savedHolders)

        return bundle
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // A non-Bundle state leaves savedHolders unchanged. A Bundle without the TAG entry resets
        // it to empty.
        if (state != null && state is Bundle) {
            state.classLoader = loader
            state.getSparseParcelableArray<Parcelable>(TAG)
                ?.let { savedHolders = it }
                ?: run { savedHolders = SparseArray() }
        }
        super.restoreState(state, loader)
    }

    override fun isViewFromObject(view: View, obj: Any) = obj is Page && obj.view == view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // method relies on modifying a page's adapter position
        // instead of leaving all work to the holder/page
        // resulting with unnatural getItemPosition requirement
        val index = 0

        val holder = pageHolders.get(index)
            ?: PageHolder(this).also {
                pageHolders.put(index, it)
            }

        val item = holder.getPage(container, index)

        // State is restored after bindPage, so saved view state overrides what binding set. A
        // position with no entry yields null and nothing is restored.
        item.attach(container, position)
        bindPage(item, position)
        item.restoreState(savedHolders.get(itemPosition(position)))

        return item
    }

    /**
     * POSITION_NONE makes ViewPager destroy and re-instantiate every item on notifyDataSetChanged,
     * so each page is rebound.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is Page)
            obj.detach(container)
    }

    /* Encapsulate pages, reusing detached ones */
    internal class PageHolder(
        private val adapter: StatePagerAdapter
    ) {
        val pages = mutableListOf<Page>()

        /**
         * Returns the first detached page in list order, and creates a page only when all existing
         * ones are attached.
         */
        fun getPage(container: ViewGroup, position: Int): Page {
            for (i in 0 until pages.size) {
                val page = pages[i]
                if (!page.isAttached)
                    return page
            }

            return adapter.createPage(container, position)
                .also { pages.add(it) }
        }

    }

    abstract class Page(
        val view: View
    ) {

        companion object {
            private val TAG = Page::class.java.simpleName
        }

        var position: Int = 0
        var isAttached = false
            private set

        fun attach(container: ViewGroup, position: Int) {
            isAttached = true
            this.position = position
            container.addView(view)
        }

        fun detach(container: ViewGroup) {
            container.removeView(view)
            isAttached = false
        }

        /**
         * The hierarchy state goes under Page's TAG, which getSavedState checks before restoring.
         */
        fun saveState(): Parcelable {
            val state = SparseArray<Parcelable>()
            view.saveHierarchyState(state)

            val bundle = Bundle()
            bundle.putSparseParcelableArray(TAG, state)
            return bundle
        }

        fun restoreState(parcelable: Parcelable?) {
            getSavedState(parcelable)?.let {
                view.restoreHierarchyState(it)
            }
        }

        /**
         * Returns null for a null input, a non-Bundle, or a Bundle without the TAG key.
         */
        fun getSavedState(parcelable: Parcelable?): SparseArray<Parcelable>? {
            if (parcelable != null && parcelable is Bundle) {
                if (parcelable.containsKey(TAG))
                    return parcelable.getSparseParcelableArray(TAG)
            }

            return null
        }
    }
}
