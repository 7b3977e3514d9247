@file:JvmName("WindowInsetsHandlerKt")

package pro.caldedex.androidapp.common.delegate

/**
 * 工具类内部使用的日志打印标识。
 */
private const val TAG = "WindowInsetsHandler"

/**
 * 状态栏相关处理使用的标识。
 */
const val TAG_STATUS_BAR = "WindowInsetsHandler_StatusBar"

/**
 * 虚拟按键栏相关处理使用的标识。
 */
const val TAG_NAVIGATION_BAR = "WindowInsetsHandler_NavigationBar"
