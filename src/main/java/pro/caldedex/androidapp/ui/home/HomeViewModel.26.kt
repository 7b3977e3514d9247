/*
 * Keeps the view model's archive flag in step with saved filter settings and loads groups by id.
 * loadArchiveState picks a filter source from the numeric currentGroup2, parses stored JSON into
 * autoRefresh when there is any, then copies its archive flag into archived and archiveObservable.
 * loadGroup reports a visit, then fetches the group off the UI thread and hands the result or
 * error to onGroupSelected or handleGroupError.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.PreferencesHelper
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.HomeNavigator

class HomeViewModel(
  dataManager: PreferencesHelper,
  downloadProvider: CaldedexDownloadHelper,
  networkHelper: NetworkHelper,
  schedulerProvider: SchedulerProvider,
  compositeDisposable: CompositeDisposable,
  caldedexHttps: CaldedexHttps
) : BaseViewModel<HomeNavigator>(dataManager, downloadProvider, networkHelper, schedulerProvider, compositeDisposable,
  caldedexHttps) {
  /**
   * Must be assigned before loadArchiveState runs, since every branch sets it and reading an
   * unassigned lateinit property throws.
   */
  lateinit var archiveObservable: ObservableField<Boolean>
  var archived: Boolean = false
  /**
   * Built from archived's value at construction, which is false; loadArchiveState writes to
   * archiveObservable, not to this field.
   */
  var archiveStatus = ObservableField<Boolean>(archived)
  var pendingArchive: Boolean = false

  fun loadArchiveState() {
    when (currentGroup2) {
      // Groups 1 to 8 share the search-engine filter handling of 11 and 12
      11, 12, in 1..8 -> {
        val filters = dataManager.filterEngineBean
        if (filters != null && !filters.isBlank()) {

          val filterBean = JsonTools.json2BeanObject(filters, FilterAllBean::class.java) as FilterAllBean

          filterBean.timeBean.searchArticle = false
          autoRefresh = filterBean
        }

        // When no filter is stored, this relies on autoRefresh already holding a bean; a null
        // there throws here.
        archived = autoRefresh!!.typeBean.isArchive

        archiveObservable.set(archived)

      }
      15 -> {
        // Unlike the stored-filter branches, this keeps the existing bean and turns article search
        // on.
        autoRefresh!!.timeBean.searchArticle = true
        archived = autoRefresh!!.typeBean.isArchive
        archiveObservable.set(archived)
      }

      18 -> {
        val filters = dataManager.filterEngineBean
        if (filters != null && !filters.isBlank()) {

          val filterBean = JsonTools.json2BeanObject(filters, FilterAllBean::class.java) as FilterAllBean

          filterBean.timeBean.searchArticle = false
          autoRefresh = filterBean
        }

        // This group always shows archived items
        autoRefresh?.typeBean?.isArchive = true
        archiveObservable.set(true)
        archived = true

        archived = autoRefresh!!.typeBean.isArchive

        archiveObservable.set(archived)

      }
      9 -> {
        val filters = dataManager.filterMarkBean
        if (filters != null && !filters.isBlank()) {

          val filterBean = JsonTools.json2BeanObject(filters, FilterAllBean::class.java) as FilterAllBean

          filterBean.timeBean.searchArticle = false
          autoRefresh = filterBean
        }

        archived = autoRefresh!!.typeBean.isArchive
        archiveObservable.set(archived)
      }
      else -> {
        archived = autoRefresh!!.typeBean.isArchive
        archiveObservable.set(archived)
      }
    }
  }

  fun loadGroup(id: String?) {
    id?.let {
      // Null or blank ids do nothing; otherwise the lookup runs on the io scheduler, delivers on
      // ui, and is tracked in compositeDisposable.
      if (!id.isBlank()) {
        reportVisit2(id, 4)
        compositeDisposable.add(dataManager.getGroupById(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { onGroupSelected(this, it) },
                { handleGroupError(this, it) }
            ))
      }

    }
  }
}
