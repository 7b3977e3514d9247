/*
 * Updates the model and navigator after an item's selection toggles. Selecting marks the item, and
 * the other item too when there are two, and then confirms; deselecting unmarks it and resets once
 * nothing remains selected.
 */
package pro.caldedex.androidapp.ui.main.collect

import kotlinx.coroutines.delay
import unnamed.ListItem

private suspend fun ItemSelectionCoroutine(
    item: ListItem,
    items: List<ListItem>,
    model: CollectFragmentViewModel,
    result: Int
) {

    if (item.isSelected) {
        if (items.size == 2) {
            items.firstOrNull {
                it != item
            }?.let { model.setItemSelected(it, true) }
        }
        if (items.size > 1) {
            model.setItemSelected(item, true)
        }
        if (model.navigator!!.confirmSelection(result)) {
            delay(50)
        }
        // Enables only items that are instances of the edit type's item class.
        model.items.forEach {
            it.enable = model.editType.itemClass.isInstance(it)
        }
    } else {
        if (items.size > 1) {
            model.forwardObjectToB(item, false)
            model.setItemSelected(item, false)
        }
        // Returning here skips the navigator clear and refresh.
        if (model.selectedCount == 0) {
            model.resetSelection(false)
            return
        }
    }
    model.navigator?.clearSelection()
    model.navigator?.refresh()
}
