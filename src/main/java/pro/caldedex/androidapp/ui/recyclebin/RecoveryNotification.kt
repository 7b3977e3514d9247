package pro.caldedex.androidapp.ui.recyclebin

import androidx.annotation.StringRes

/**
 * 单个还原通知
 *
 */
data class RecoveryNotification(
    @StringRes val textRes: Int = 0,
    val show: Boolean = false,
    val item: RecyclebinCollect? = null,
    /**
     * 批量还原
     */
    val batch: Boolean = false,
)
