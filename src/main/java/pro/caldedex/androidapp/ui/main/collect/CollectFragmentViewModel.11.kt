/*
 * Keeps the collect screen's rows and edit state, and passes tag and folder changes to
 * CollectManager. Leaving edit mode clears every row's selection, then either refreshes the list
 * or tells the navigator that editing ended. Tag sorting recurses through nested rows.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.base.BaseViewModel
import unnamed.CollectManager
import unnamed.FolderEvent
import unnamed.ListRow
import unnamed.Navigator
import unnamed.TagEvent
import unnamed.TagItem

class CollectFragmentViewModel : BaseViewModel<Navigator>() {

	var listFilter: ArrayList<ListRow> = ArrayList()


	/**
	 * 文件夹、标签变化
	 */
	fun bindItem(data: Any, isAdd: Boolean) {
		// Data of any other type is ignored.
		when (data) {
			is TagEvent -> {
				CollectManager.applyUpdate(data.item(), isAdd)
			}
			is FolderEvent -> {
				CollectManager.applyUpdate(data.folder, isAdd)
			}
		}

	}


	/**
	 * Set sort mode
	 */
	fun setSortMode(type: SortMode) {
		this.sortMode = type
	}

	var moveInProgress: Boolean = false

	/**
	 * Reset select
	 */
	fun resetSelection(isUpdate: Boolean) {
		editType = EditType.EditTypeNone
		for (item in listFilter) {
			item.isSelected = false
			item.isEnable = true
		}

		// With isUpdate false the list is not refreshed; only the navigator is told editing ended.
		if (isUpdate) {
			refreshCollects()
		} else {
			getNavigator()?.onEditEnd()
		}
		getNavigator()?.showNotice()
	}

	/**
	 * Set multi-select
	 */
	fun setMultiSelect(multi: Boolean) {
		this.moveInProgress = multi
	}

	/**
	 * Tag排序
	 */
	fun sortTags(rows: MutableList<TagItem>, sortType: SortMode) {
		// SORT_ABC compares tag names with forwardCollator; other modes apply TagRankComparator
		// only for two or more rows.
		if (sortType == SortMode.SORT_ABC) {
			rows.sortWith { o1: TagItem, o2: TagItem ->
				(forwardCollator.compare(
						(o1.data as TagWithSearchEngine).tag.name, (o2.data as TagWithSearchEngine).tag.name
				))
			}
		} else if (rows.size > 1) {
			rows.sortWith(TagRankComparator())
		}

		// Each non-leaf row's children are sorted with the same mode.
		for (row in rows) {
			if (!row.isLeaf) {
				sortTags(row.children, sortType)
			}
		}
	}

	fun handleBack(onBackPressedAction: () -> Unit): Boolean {
		val isEditing = isEditing()
		if (isEditing) {
			resetSelection(false)
		} else {
			onBackPressedAction()
		}
		// True means leaving edit mode consumed the back press.
		return isEditing
	}
}
