/*
 * Builds the flat list shown on the collect screen from saved searches, groups and tags.
 * refreshCollects launches a coroutine on the view model's scope that loads each source on the IO
 * dispatcher and maps the results to adapter items. It then adds a header for each section, with
 * optional summary rows, and hands the finished list to the navigator. ValueHolder objects are
 * passed to the group and tag loaders, and their values are read afterwards for the summary rows.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectAdapterItem
import unnamed.CollectItemMapper
import unnamed.CollectSectionItem
import unnamed.CollectSectionPrefs
import unnamed.CollectSortState
import unnamed.GroupSummaryItem
import unnamed.Navigator
import unnamed.StringResolver
import unnamed.TagSummaryItem
import unnamed.ValueHolder

class CollectFragmentViewModel : BaseViewModel<Navigator?>() {
  var collectItems = ArrayList<Any?>()
  var needsReload = false
  fun refreshCollects() {
    viewModelScope.launch {
      // 1. 获取最新数据 (IO 线程)
      val searches = withContext(Dispatchers.IO, FetchAllSearchCoroutine(null))
      val newItems = CollectItemMapper.toItems(searches)
      val groupSummary = ValueHolder()
      // Each withContext suspends until its load finishes, so searches, groups and tags load one
      // after another rather than in parallel.
      val groups = withContext(Dispatchers.IO, LoadGroupEngineCountsCoroutine(groupSummary, this@CollectFragmentViewModel, null))
      val groupItems = CollectItemMapper.toItems(groups)
      val tagSummary = ValueHolder()
      val tags = withContext(Dispatchers.IO, LoadTagListCoroutine(tagSummary, null))
      val tagItems = CollectItemMapper.toItems(tags)
      // 2. 更新内部数据 (现在已经切回主线程了)
      sortItems(tagItems, sortType)
      // Any sort type other than SORT_ABC marks the state as non-alphabetical.
      CollectSortState.setNonAlphabetical(sortType != SortType.SORT_ABC)
      val sectionPrefs = CollectSectionPrefs
      // Sections carry ids 0, 1 and 2 for searches, groups and tags; only the tag section also
      // gets the sort type.
      val searchHeader = CollectAdapterItem(
        CollectSectionItem(
          0,
          StringResolver.getString(pro.caldedex.androidapp.R.string.collect_fragment_view_model_text),
          sectionPrefs.isSearchSectionExpanded(),
          SearchSectionToggle(this@CollectFragmentViewModel),
          SearchSectionMore,
          SearchSectionAdd(this@CollectFragmentViewModel)
        ), 0
      )
      val groupHeader = CollectAdapterItem(
        CollectSectionItem(
          1,
          StringResolver.getString(pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_2),
          sectionPrefs.isGroupSectionExpanded(),
          GroupSectionToggle(this@CollectFragmentViewModel),
          GroupSectionMore,
          GroupSectionAdd(this@CollectFragmentViewModel)
        ), 0
      )
      val groupSummaryEntry = CollectAdapterItem(
        GroupSummaryItem(groupSummary.value, groups.isEmpty(), GroupSummaryClick),
        0
      )
      val tagSection = CollectSectionItem(
        2,
        StringResolver.getString(pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_3),
        sectionPrefs.isTagSectionExpanded(),
        TagSectionToggle(this@CollectFragmentViewModel),
        TagSectionMore(this@CollectFragmentViewModel),
        TagSectionAdd(this@CollectFragmentViewModel)
      )
      tagSection.setSortType(sortType)
      val tagHeader = CollectAdapterItem(tagSection, 0)
      val tagSummaryEntry = CollectAdapterItem(
        TagSummaryItem(tagSummary.value, tags.isEmpty(), TagSummaryClick),
        0
      )
      // The order is: search header, searches, group header, group summary if expanded, groups,
      // tag header, tag summary if expanded, tags. Group and tag items are added whatever the
      // expansion flag.
      val finalItems: MutableList<Any?> =
        ArrayList()
      finalItems.add(searchHeader)
      finalItems.addAll(newItems)
      finalItems.add(groupHeader)
      if (sectionPrefs.isGroupSectionExpanded()) {
        finalItems.add(groupSummaryEntry)
      }
      finalItems.addAll(groupItems)
      finalItems.add(tagHeader)
      if (sectionPrefs.isTagSectionExpanded()) {
        finalItems.add(tagSummaryEntry)
      }
      finalItems.addAll(tagItems)
      // 3. 通知 UI (主线程)
      navigator?.showEntries(finalItems, onclickListener)
      navigator?.refresh()
    }
  }
}
