/*
 * Runs the account screen's WeChat binding, nickname editing and account deletion for
 * AccountActivity. At construction it listens on the event bus for WxBindEvent, sends the event's
 * code to AccountRepo.bindWx and, on success, stores the returned nickname and recolors the WeChat
 * row. onCreate wires the click handlers; tapping the WeChat row sends a SendAuth request, and its
 * result comes back later through the bus. Bound state is read by comparing
 * viewModel.linkedNickName with the not-bound string resource, in both isBindWx and updateWx.
 */
package pro.caldedex.androidapp.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import pro.caldedex.androidapp.utils.launchWithHandler
import pro.caldedex.androidapp.utils.showBottomDialog
import pro.caldedex.androidapp.wxapi.isWxRequestTokenRunning

class AccountActivityDelegate(val host: AccountActivity) : LifeCycleDelegate<AccountActivity>(host) {

    private val accountRepo = AccountRepo()

    init {
        // Listen on the event bus for the WeChat auth result and bind it to the account
        val owner: LifecycleOwner = this
        // When the delegate is a Fragment whose view exists, the view's lifecycle bounds the
        // collection; otherwise the delegate's own lifecycle does.
        val lifecycleOwner = if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it falls
            // below that state.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                FlowBus.flow.collect { bus ->
                    if (bus != null && bus.clazz == WxBindEvent::class.java) {
                        val data = bus.event as WxBindEvent

                        // The bind call runs in its own coroutine, so a slow request does not hold
                        // up collection of later bus events.
                        lifecycleScope.launchWithHandler {
                            val (state, user) = accountRepo.bindWx(
                                data.code,
                            )
                            if (state.success) {
                                ShowNotificationUtils.showNotification(host, R.string.account_bind_wx_success)
                                // A null user stores an empty name, which still differs from the
                                // not-bound string, so isBindWx then reports the account as bound.
                                host.viewModel.linkedNickName.set(user?.thirdNickName ?: "")
                                host.binding.tvWechatStatus.text = host.viewModel.linkedNickName.get()
                                updateWx()
                            } else {
                                ShowNotificationUtils.showErrorNotification(
                                    host,
                                    R.string.account_bind_wx_fail
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any value other than the not-bound string, including null or empty, counts as bound.
     */
    private fun isBindWx(): Boolean {
        return host.viewModel.linkedNickName.get() != host.getString(R.string.account_wx_not_bind)
    }

    private fun updateWx() {
        if (host.viewModel.linkedNickName.get() == host.getString(R.string.account_wx_not_bind)) {
            host.binding.tvWechatLabel.setTextColor(host.getColor(R.color.base_3B3C3C))
            host.binding.tvWechatStatus.setTextColor(host.getColor(R.color.theme))
        } else {
            host.binding.tvWechatLabel.setTextColor(host.getColor(R.color.base_A9AAAB))
            host.binding.tvWechatStatus.setTextColor(host.getColor(R.color.base_A9AAAB))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Clears the shared isWxRequestTokenRunning flag each time this screen is created.
        isWxRequestTokenRunning = false
        val mContext = host.mContext

        val lytWechat= host.binding.layoutWechat
        lytWechat.click {
            // Taps on an already bound row do nothing, so there is no unbind path here.
            if (!isBindWx()) {
                if (App.mWxApi != null && App.mWxApi!!.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "diandi_wx_bind"
                    App.mWxApi!!.sendReq(req)
                } else {
                    ShowNotificationUtils.showErrorNotification(host, R.string.account_login_error)
                }
            }
        }
        val changeName = host.binding.phoneNickName
        changeName.click {
            mContext.showBottomDialog(
                UserRenameDialog(mContext, host.viewModel.nickName.get() ?: "") { name ->
                    host.binding.tvNickname.text = name
                    host.viewModel.nickName.set(name)
                }
            )
        }

        // The map is used only for its side effect: each pendingTask emission recolors the WeChat
        // row while lifecycleScope is active.
        host.viewModel.pendingTask.map{
            updateWx()
        }.launchIn(lifecycleScope)

        host.apply {
            binding.btnDeleteAccount.setOnClickListener {
                // viewModel.deleteAccount runs only from the popup's callback.
                host.showBottomDialog(DeleteAccountPopup(host) {
                    viewModel.deleteAccount()
                })
            }
        }
    }

    companion object {
        private const val TAG = "AccountActivityDelegate"
    }
}
