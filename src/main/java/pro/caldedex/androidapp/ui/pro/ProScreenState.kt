/*
 * Holds a Pro membership screen's observable values and action callbacks. MutableState fields make
 * Compose recompose when products, user or upgrade data change. The owner assigns the plain var
 * lambdas afterwards to handle close, pay, subscribe, logout, export and trial.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caldedex.data.bean.UserInfo
import pro.caldedex.androidapp.data.MemberUpgradeInfo

/**
 * Every callback defaults to a no-op, so the screen can render before handlers are attached. Both
 * region flags start as true.
 */
data class ProScreenState(
    val isAISelected: MutableState<Boolean> = mutableStateOf(true),
    val products: MutableState<Array<ProProduct>> = mutableStateOf(emptyArray()),
    val userInfo: MutableState<UserInfo?> = mutableStateOf<UserInfo?>(null),
    val upgradeInfo: MutableState<MemberUpgradeInfo?> = mutableStateOf<MemberUpgradeInfo?>(null),
    var onClose: () -> Unit = {},
    var onPay: (ProProduct, String, Boolean) -> Unit = { _, _, _ -> },
    var onSubscribe: (ProProduct, Boolean) -> Unit = { _, _ -> },
    var onSubscribeManage: () -> Unit = {},
    var onLearnMore: () -> Unit = {},
    val isPriceExpand: MutableState<Boolean> = mutableStateOf(false),
    val scrollToBottom: MutableState<Boolean> = mutableStateOf(false),
    var runtimeRegionIsChina: Boolean = true,
    var packageRegionIsChina: Boolean = true,
    var onLogout: () -> Unit = {},
    // 导出
    var onExport: () -> Unit = {},
    // 开始试用
    var onTrial: () -> Unit = {},
    val canExportData: MutableState<Boolean> = mutableStateOf(false),
)
