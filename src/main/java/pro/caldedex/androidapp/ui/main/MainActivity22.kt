/*
 * Migrates a card id under a type mapped from the name, then either toasts the failure or passes
 * the returned string to the action.
 */
package pro.caldedex.androidapp.ui.main

import pro.caldedex.androidapp.data.State
import unnamed.ToastUtils

internal suspend fun migrateAndReport(
    name: String,
    activity: MainActivity,
    card_id: String,
    action: (result: String) -> Unit
) {
    // Order matters: "smartfolder" becomes "ai_search" before the "folder" rule could turn it into
    // "smartgroup".
    val type = name
        .replace("smartfolder", "ai_search")
        .replace("highlight", "mark")
        .replace("folder", "group")
        .replace("card", "card")
        .replace("tag", "tag")

    val result = activity.viewModel.migrateId(card_id, type)
    val state: State = result.first
    if (!state.success) {
        ToastUtils.showError(activity, state.message)
    } else {
        action(result.second ?: "")
    }
}
