/*
 * Dismisses a showing card only if hasPatternLock holds and isPatternUnlock does not.
 */
package pro.caldedex.androidapp.common.delegate

import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

suspend fun CaldedexBaseModalCard.dismissDialogWhenConflictWithLock() {
    if (!hasPatternLock()) return
    if (isPatternUnlock() || !this.isShow()) return
    this.dismiss()
}
