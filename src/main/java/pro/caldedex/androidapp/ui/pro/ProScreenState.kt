package pro.caldedex.androidapp.ui.pro

import unnamed.Numeric
import unnamed.StateFactory

/**
 * Callbacks are vars defaulting to no-ops, so the screen can render before handlers are attached.
 * copy() reuses the same state holders rather than creating new ones. Both region flags default to
 * true.
 */
data class ProScreenState(
    val isAISelected: Numeric<Boolean> = StateFactory.createState(true),
    val products: Numeric<Array<ProProduct>> = StateFactory.createState(emptyArray()),
    val userInfo: Numeric<UserInfo?> = StateFactory.createState<UserInfo?>(null),
    val upgradeInfo: Numeric<UpgradeInfo?> = StateFactory.createState<UpgradeInfo?>(null),
    var onClose: () -> Unit = {},
    var onPay: (ProProduct, String, Boolean) -> Unit = { _, _, _ -> },
    var onSubscribe: (ProProduct, Boolean) -> Unit = { _, _ -> },
    var onSubscribeManage: () -> Unit = {},
    var onLearnMore: () -> Unit = {},
    val isPriceExpand: Numeric<Boolean> = StateFactory.createState(false),
    val scrollToBottom: Numeric<Boolean> = StateFactory.createState(false),
    var runtimeRegionIsChina: Boolean = true,
    var packageRegionIsChina: Boolean = true,
    var onLogout: () -> Unit = {},
    // 导出
    var onExport: () -> Unit = {},
    // 开始试用
    var onTrial: () -> Unit = {},
    val canExportData: Numeric<Boolean> = StateFactory.createState(false),
)
