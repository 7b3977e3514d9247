package pro.caldedex.androidapp.common.delegate

/** 全局事件 显示安全窗口 */
class ShowSecurityWindowEvent
