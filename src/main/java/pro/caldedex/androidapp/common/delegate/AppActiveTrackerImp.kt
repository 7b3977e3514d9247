/*
 * Implements the tracker by building an ActiveFromBackgroundObserver from the host's lifecycle,
 * window and callbacks and adding it to that lifecycle. startedCount reads the observer directly,
 * so registerAppActiveTracker must run first, or the lateinit access throws.
 */
package pro.caldedex.androidapp.common.delegate

import android.view.Window
import androidx.lifecycle.Lifecycle

/**
 * [AppActiveTracker] 接口的默认实现。
 */
class AppActiveTrackerImp : AppActiveTracker {

    /**
     * 应用程序从后台返回到前台时监听用的观察者。
     */
    private lateinit var observer: ActiveFromBackgroundObserver

    /**
     * 实时获取观察者统计的启动次数。
     *
     * @return [Int] 整型的启动次数统计值。
     */
    override val startedCount
        get() = observer.getStartCount()

    /**
     * @see AppActiveTracker.registerAppActiveTracker
     */
    override fun registerAppActiveTracker(
        lifecycle: Lifecycle,
        window: Window,
        onActiveFromBackground: () -> Unit,
        onActiveFromBackgroundEnd: (() -> Unit)?
    ) {
        // Each call replaces the stored observer, and startedCount then reads only the newest one.
        observer = ActiveFromBackgroundObserver(
            lifecycle,
            window,
            onActiveFromBackground,
            onActiveFromBackgroundEnd
        )
        lifecycle.addObserver(observer)
    }
}
