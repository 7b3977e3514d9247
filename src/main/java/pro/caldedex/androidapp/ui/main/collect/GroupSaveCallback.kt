/*
 * Reacts to a group save or update response. On code 200, a save shows a success toast and calls
 * onGroupSaved, and an update calls onGroupUpdated, both with the given bean. On failure, a save
 * shows a failure toast and an update shows the code's status message.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status

import unnamed.MessageUtils
import unnamed.ToastUtils

class GroupSaveCallback(
    private val saveFlag: Boolean,
    private val model: CollectFragmentViewModel,
    private val bean: GroupBean?) : (ResponseData) -> Unit {
    override fun invoke(data: ResponseData) {
        val code = data.getCode()
        when (code) {
            200 -> {
                if (saveFlag) {
                    // The model's navigator must be set here, or the !! throws.
                    ToastUtils.show(model.navigator!!.host, R.string.saving_successed)
                    model.onGroupSaved(bean)
                } else {
                    model.onGroupUpdated(bean)
                }
            }
            else -> {
                if (saveFlag) ToastUtils.show(model.navigator!!.host, R.string.cbox_fail) else MessageUtils.show(Status.getExpMsg(code))
            }
        }
    }
}
