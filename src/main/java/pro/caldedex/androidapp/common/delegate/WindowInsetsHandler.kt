package pro.caldedex.androidapp.common.delegate

import android.view.Window
import androidx.lifecycle.Lifecycle

/**
 * 更新 WindowInsets 属性时的外部统一调用接口。
 */
interface WindowInsetsHandler {

    /**
     * 注册对窗口 Insets 的管理。
     *
     * @param lifecycle 宿主的生命周期。
     * @param window 使用的 [android.view.Window]。
     * @param immerseStatusBar 真表示沉浸状态栏，反之则否。
     * @param immerseNavigationBar 真表示沉浸虚拟按钮栏，反之则否。
     * @param statusBarColor 状态栏颜色。
     * @param navigationBarColor 虚拟按钮栏颜色。
     * @param windowBackground 窗口背景。
     */
    fun registerWindowInsetsHandler(
        lifecycle: Lifecycle,
        window: Window,
        immerseStatusBar: Boolean,
        immerseNavigationBar: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int,
        windowBackground: Int,
    )

    /**
     * 按给定设置适配窗口 Insets。
     *
     * @see registerWindowInsetsHandler
     */
    fun adaptWindowInsets(
        window: Window,
        immerseStatusBar: Boolean,
        immerseNavigationBar: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int,
        windowBackground: Int,
    )

    /**
     * The empty companion gives the interface a named receiver, so extensions can be declared on
     * WindowInsetsHandler.Companion and called as WindowInsetsHandler.name().
     */
    companion object
}
