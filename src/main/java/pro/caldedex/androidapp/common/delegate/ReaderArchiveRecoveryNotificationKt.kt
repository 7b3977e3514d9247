@file:JvmName("ReaderArchiveRecoveryNotificationKt")

package pro.caldedex.androidapp.common.delegate

/**
 * 阅读器收藏恢复通知所用的全局数据。
 */
var readerArchiveRecoveryData: ReaderArchiveRecoveryNotificationData? = null
