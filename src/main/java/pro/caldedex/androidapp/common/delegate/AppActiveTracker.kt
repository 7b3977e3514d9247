package pro.caldedex.androidapp.common.delegate

import android.view.Window
import androidx.lifecycle.Lifecycle

/**
 * 用于跟踪应用程序的活跃状态，以便在应用程序从后台返回到前台时执行特定的操作。
 */
interface AppActiveTracker {

    /**
     * 观察者统计的启动次数。
     */
    val startedCount: Int

    /**
     * 注册 [androidx.lifecycle.LifecycleObserver] 以便在应用程序从后台返回到前台时执行所需的操作。
     *
     * @param lifecycle 表示应用程序宿主所在的生命周期对象。
     * @param window 宿主窗口。
     * @param onActiveFromBackground 应用程序从后台返回到前台时要执行的操作。
     * @param onActiveFromBackgroundEnd 从后台返回到前台的处理结束时要执行的操作，可为空。
     */
    fun registerAppActiveTracker(
        lifecycle: Lifecycle,
        window: Window,
        onActiveFromBackground: () -> Unit,
        onActiveFromBackgroundEnd: (() -> Unit)?
    )

    /**
     * TAG is private to this companion, so only code inside this interface can use it;
     * implementing classes and callers cannot reach it.
     */
    companion object {
        private const val TAG = "ActiveTrack"
    }
}
