/*
 * Handles a third-party auth code: events without a code or for another platform end early;
 * otherwise the page state binds the account and a toast reports the result.
 */
package pro.caldedex.androidapp.ui.account

import com.caldedex.data.bean.ThirdAccount
import pro.caldedex.androidapp.data.ThirdCodeEvent
import unnamed.ToastUtils

/**
 * Binds the WeChat account for the received auth code and refreshes the shown nickname.
 */
internal suspend fun handleThirdCodeEvent(
    event: ThirdCodeEvent,
    account: AccountActivity
) {
    val code = event.code ?: return
    if (event.platform != ThirdAccount.PlatformWechat) {
        return
    }
    val (state, user) = account.pageState.bindThirdAccount(code)
    if (state.success) {
        ToastUtils.showResToast(account, 2131951867)
        // A null user stores an empty nickname, which the view then reads back.
        account.accountViewModel.nickName.set(user?.thirdNickName ?: "")
        account.binding.nickNameView.text = account.accountViewModel.nickName.get()
        account.onUsageChanged()
    } else {
        ToastUtils.showResTextToast(account, 2131951866)
    }
}
