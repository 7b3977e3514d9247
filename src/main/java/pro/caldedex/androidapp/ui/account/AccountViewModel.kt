/*
 * Holds the account screen's display state: observable text fields built from the stored user
 * info, plus the last AI usage value. Each loader (the RxJava user-info request and the fetcher
 * calls for redeem, usage, sync and delete) writes its result into UserProUtils.userInfo or
 * aiUsage and then calls updateFields. updateFields rebuilds every field, asks the navigator to
 * refresh usage views and signals pendingTask. Several calls use navigator!!, so a navigator must
 * be attached while those requests run.
 */
package pro.caldedex.androidapp.ui.account

import pro.caldedex.androidapp.utils.UserProUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.ThirdAccount
import com.caldedex.data.bean.UserInfo
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.di.CaldedexDataManager
import unnamed.getStringRes
import unnamed.CaldedexFetcher2
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.showStateToast

class AccountViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AccountNavigator>(dataManager, schedulerProvider) {
    // AI 用量数据
    var aiUsage: AIUsage? = null

    /**
     * Default MutableSharedFlow has no replay and no buffer: a collector that subscribes later
     * misses earlier signals, and with no collector an emitted value is dropped.
     */
    val pendingTask = MutableSharedFlow<Any>()

    // 数据请求对象，首次使用时创建
    val fetcher by lazy {
        // Created on first access and then reused by the redeem, usage, sync and delete calls.
        CaldedexFetcher2()
    }

    // 昵称字段
    var nickName = ObservableField<String>()

    // 登录/绑定状态文字
    var loginStateText = ObservableField<String>()

    // 邮箱
    var email: ObservableField<String> = ObservableField<String>()

    // apple绑定的email
    var appleEmail = ObservableField<String>()

    // 手机号码绑定字符串
    var mobile: ObservableField<String> = ObservableField<String>()

    // 类型为2的第三方账号昵称
    var linkedNickName: ObservableField<String> = ObservableField<String>()

    // 类型为0的第三方账号昵称
    var phoneNickName: ObservableField<String> = ObservableField<String>()

    // google绑定的email
    var googleEmailField = ObservableField<String>()

    // 更新字段
    fun updateFields() {
        // 登录信息
        val userInfo: UserInfo? = UserProUtils.userInfo

        this.nickName.set(userInfo?.nickName)
        // The login flag only switches the label between the bind and login strings.
        if (CaldedexDataManager.isLogin) {
            this.loginStateText.set(App.getAppContext().getString(R.string.bind))
        } else {
            this.loginStateText.set(App.getAppContext().getString(R.string.login))
        }

        // 用户邮箱
        if(userInfo?.email.isNullOrEmpty()){
            // A null user info and an empty email both end up showing this placeholder.
            email.set(App.getAppContext().getString(R.string.bound_state))
        }else{
            email.set(userInfo?.email)
        }
        // 用户手机号
        if(userInfo?.mobile.isNullOrEmpty()){
            mobile.set(App.getAppContext().getString(R.string.bound_state))
        }else{
            mobile.set(userInfo?.mobile)
        }

        // 第三方账号信息
        linkedNickName.set(App.getAppContext().getString(R.string.account_wx_not_bind))
        // The defaults are reset on every call, so an account type missing from the list does not
        // keep its value from an earlier refresh.
        appleEmail.set(App.getAppContext().getString(R.string.bound_state))
        phoneNickName.set(App.getAppContext().getString(R.string.bound_state))
        googleEmailField.set(App.getAppContext().getString(R.string.bound_state))
        val thirdAccounts: List<ThirdAccount>? = userInfo?.thirdAccounts
        if (thirdAccounts != null && thirdAccounts.isNotEmpty()) {
            // Types other than 0 to 3 are ignored. If two accounts share a type, the later one
            // wins; for types [2, 2], linkedNickName shows the second nickname.
            for (account in thirdAccounts) {
                when (account.type) {
                    0 -> {
                        this.phoneNickName.set(account.nickName)
                    }

                    1 -> {
                        this.appleEmail.set(account.appleEmail)
                    }

                    2 -> {
                        this.linkedNickName.set(account.nickName)
                    }

                    3 -> {
                        this.googleEmailField.set(account.googleEmail)
                    }
                }
            }
        }
        // Runs on every refresh, including those triggered only by loadAiUsage.
        navigator?.updateUsageViews()
        // Tells the collecting screen parts (WeChat row, usage rows) that the data changed.
        viewModelScope.launch { pendingTask.emit(1) }

    }

    // 兑换会员
    fun redeemCode(code: String) {
        viewModelScope.launch {
            navigator?.setLoading(true)
            val result = fetcher.redeem(code)
            if (result.first.success) {
                // The reload is asynchronous, so the toast below appears before the fields show
                // the new membership.
                loadUserInfo()
                navigator?.dismissActionSheet()
                // A missing response body falls back to 1, which is then formatted into the
                // memberExtended string.
                val months = result.second?.months ?: 1
                ToastUtils.showToast(
                    navigator!!.activity,
                    String.format(
                        getStringRes(
                            R.string.memberExtended,
                            navigator!!.activity
                        ), months
                    )
                )
            } else {
                showStateToast(result.first, navigator!!.activity)
            }
            // Reached on both branches, so the loading state is always cleared after a response.
            navigator?.setLoading(false)
        }
    }

    // 加载用户信息
    fun loadUserInfo() {
        compositeDisposable.add(
            dataManager.userInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (null == it) return@subscribe
                    // Only code 200 with non-null data changes anything; other codes and null
                    // bodies are ignored silently.
                    if (200 == it.code) {
                        val r = it.data as UserInfo?
                        if (null == r) return@subscribe
                        //存储用户信息
                        UserProUtils.userInfo = r
                        // The info is stored first because updateFields reads
                        // UserProUtils.userInfo rather than taking a parameter.
                        updateFields()
                        viewModelScope.launch {
                            pendingTask.emit(1)
                        }
                    }
                },
                    {
                        // Failures are only logged, and the screen gets no feedback.
                        Logger.log(it.message)
                    })
        )
    }

    // 加载ai用量信息
    fun loadAiUsage() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fetcher.getAIUsage()
            }
            // A null result keeps the previous usage. updateFields still runs either way, so the
            // views refresh even when nothing changed.
            aiUsage = result.second ?: aiUsage
            updateFields()
        }
    }

    fun syncAccount() {
        viewModelScope.launch {
            navigator?.setLoading(true)
            val result = withContext(Dispatchers.IO) {
                fetcher.getUserInfo()
            }
            // Loading is cleared before branching, so both success and error hide it.
            navigator?.setLoading(false)
            if (result.first.success) {
                // A successful call with null data keeps the stored info, yet the fields are still
                // rebuilt.
                UserProUtils.userInfo = result.second ?: UserProUtils.userInfo
                updateFields()
            } else {
                ToastUtils.showError(result.first.message)
            }
        }
    }

    // 首次显示账号页时填充字段
    fun setup() {
        // Uses only the stored info; no network request is made here.
        updateFields()
    }

    // 注销账号：成功后退出登录
    fun deleteAccount() {
        viewModelScope.launch {
            navigator?.setLoading(true)
            val result = withContext(Dispatchers.IO) {
                fetcher.deleteAccount()
            }
            navigator?.setLoading(false)
            if (result.first.success) {
                // On success only onLogout is called; no local fields or stored info are changed
                // here.
                navigator?.onLogout()
            } else {
                showStateToast(result.first, navigator!!.activity)
            }
        }
    }

}
