/*
 * Draws colored strips behind the status and navigation bars and pads the app content so it sits
 * between them, driven by the decor view's window-insets listener. registerWindowInsetsHandler
 * sets the window background and starts a once-a-second poll of the system theme that re-tints the
 * bars when dark mode flips. It then observes the lifecycle: onCreate calls adaptWindowInsets to
 * install the listener, and onResume re-applies the bar tint. Each insets pass runs applyInsets,
 * which measures the bars, publishes the heights to SystemInfoRegistry, adds, resizes, recolors or
 * removes the tagged overlays, and sets matching top and bottom padding.
 */
package pro.caldedex.androidapp.common.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.caldedex.framework.R
import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import unnamed.SystemBarsCompat
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds no fields; every value arrives through parameters, and the overlays are found again by tag
 * on each pass rather than kept in fields.
 */
class WindowInsetsHandlerImp : WindowInsetsHandler {

    companion object {
        @JvmStatic
        fun applyInsets(
            window: Window,
            hideStatusBar: Boolean,
            hideNavigationBar: Boolean,
            statusBarColor: Int,
            navigationBarColor: Int,
            view: View,
            insets: WindowInsets,
        ): WindowInsets {
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            val statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutoutInset = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // The absolute difference gives the bar's thickness whichever edge it sits on: a
            // status bar inset of top 63, bottom 0 yields 63.
            val statusBarHeight = abs(statusBarInset.top - statusBarInset.bottom)
            val navigationBarHeight = abs(navigationBarInset.top - navigationBarInset.bottom)
            // A notch can be taller than the status bar; with status 63 and cutout top 80,
            // systemBarHeight is 80, so the overlay and padding clear the cutout.
            val systemBarHeight = max(
                statusBarHeight,
                cutoutInset.top - cutoutInset.bottom
            )

            // Stored on every pass, before the content lookup, so the registry is updated even
            // when the content view is missing and the method returns early.
            SystemInfoRegistry.safeStatusBarHeight = systemBarHeight
            SystemInfoRegistry.navigationBarHeight = navigationBarHeight
            // Without the content view nothing can be drawn or padded, so the insets are returned
            // untouched.
            val contentViewGroup = window
                .decorView
                .findViewById<ViewGroup>(
                    android.R.id.content
                ) ?: return insets
            contentViewGroup
                .let {
                    // Overlays are only managed when content is a FrameLayout, because they rely
                    // on its gravity-based layout; any other group still gets padded below.
                    it as? FrameLayout
                }?.let {
                    if (!hideStatusBar) {
                        // The tag lookup keeps repeated insets passes from stacking new overlays:
                        // an existing one is reused.
                        var statusBarView = it.findViewWithTag<View?>(
                            "WindowInsetsHandler_StatusBar"
                        )
                        if (statusBarView == null) {
                            // With default FrameLayout gravity the strip sits at the top, and
                            // being added last it draws above earlier children.
                            statusBarView = View(
                                it.context
                            ).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    systemBarHeight
                                )
                                tag = "WindowInsetsHandler_StatusBar"
                            }
                            it.addView(statusBarView)
                        }
                        // The height follows the current insets on every pass, so the overlay
                        // matches the top padding applied below.
                        if (statusBarView.layoutParams.height != systemBarHeight) {
                            statusBarView.layoutParams = statusBarView.layoutParams.apply {
                                height = systemBarHeight
                            }
                        }
                        statusBarView.setBackgroundColor(statusBarColor)
                    } else {
                        // When the bar is hidden, an overlay left from an earlier pass is removed
                        // so no colored strip remains.
                        val statusBarView = it.findViewWithTag<View?>(
                            "WindowInsetsHandler_StatusBar"
                        )
                        if (statusBarView != null) {
                            it.removeView(statusBarView)
                        }
                    }
                    if (!hideNavigationBar) {
                        var navigationBarView = it.findViewWithTag<View?>(
                            "WindowInsetsHandler_NavigationBar"
                        )
                        if (navigationBarView == null) {
                            navigationBarView = View(
                                it.context
                            ).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    navigationBarHeight
                                ).apply {
                                    // BOTTOM gravity pins this strip to the lower edge, over the
                                    // area the bottom padding leaves empty.
                                    gravity = Gravity.BOTTOM
                                }
                                tag = "WindowInsetsHandler_NavigationBar"
                            }
                            it.addView(navigationBarView)
                        }
                        // Likewise the bottom overlay follows the bottom padding applied below.
                        if (navigationBarView.layoutParams.height != navigationBarHeight) {
                            navigationBarView.layoutParams = navigationBarView.layoutParams.apply {
                                height = navigationBarHeight
                            }
                        }
                        navigationBarView.setBackgroundColor(navigationBarColor)
                    } else {
                        val navigationBarView = it.findViewWithTag<View?>(
                            "WindowInsetsHandler_NavigationBar"
                        )
                        if (navigationBarView != null) {
                            it.removeView(navigationBarView)
                        }
                    }
                }
            // Pad the first child of the main container, or of the content view when there is none
            view.findViewById<ViewGroup?>(R.id.main_container)
                ?.getChildAt(0)?.let {
                    // setPadding replaces the child's padding on all four sides, with left and
                    // right always zero. With both bars shown and heights 80 and 48, the child
                    // gets top 80 and bottom 48; a hidden bar gives 0 on its side.
                    it.setPadding(
                        0,
                        if (hideStatusBar) {
                            0
                        } else {
                            systemBarHeight
                        },
                        0,
                        if (hideNavigationBar) {
                            0
                        } else {
                            navigationBarHeight
                        }
                    )
                } ?: let {
                    // The fallback pads the content view's first child instead; when content has
                    // no children, nothing is padded.
                    val groupWrapper = contentViewGroup
                    groupWrapper.getChildAt(0)?.let {
                        it.setPadding(
                            0,
                            if (hideStatusBar) {
                                0
                            } else {
                                systemBarHeight
                            },
                            0,
                            if (hideNavigationBar) {
                                0
                            } else {
                                navigationBarHeight
                            }
                        )
                    }
                }
            // The insets are returned unconsumed, so the system keeps dispatching them to the
            // child views.
            return insets
        }
    }

    override fun registerWindowInsetsHandler(
        lifecycle: Lifecycle,
        window: Window,
        hideStatusBar: Boolean,
        hideNavigationBar: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int,
        backgroundRes: Int
    ) {
        // The background is applied at once, before onCreate installs the insets listener.
        window.setBackgroundDrawableResource(backgroundRes)
        // 每秒检测一次
        var wasDark = ThemeModeUtil.getSystemThemeMode(window.context) == AppCompatDelegate.MODE_NIGHT_YES
        // The poll runs in the lifecycle's coroutine scope, which the lifecycle library cancels on
        // destroy, ending the loop.
        lifecycle.coroutineScope.launch {
            delay(1000L)
            while (true) {
                var currentThemeMode = ThemeModeUtil.getSystemThemeMode(window.context)
                val isDark = currentThemeMode == AppCompatDelegate.MODE_NIGHT_YES
                // wasDark changes only after a detected flip, so the bars are re-tinted once per
                // change: going from light to dark passes false to setLightSystemBars.
                if (isDark != wasDark) {
                    SystemBarsCompat.setSystemBarColors(window, true)
                    SystemBarsCompat.setLightSystemBars(window, !isDark)
                    wasDark = isDark
                }
                delay(1000L)
            }
        }
        // addObserver replays missed events, so onCreate still fires when the lifecycle is already
        // past CREATED.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                adaptWindowInsets(
                    window,
                    hideStatusBar,
                    hideNavigationBar,
                    statusBarColor,
                    navigationBarColor,
                    backgroundRes
                )
            }

            override fun onStart(owner: LifecycleOwner) {

            }

            // Re-tints on every resume, covering theme changes made while paused, independently of
            // the poll's wasDark.
            override fun onResume(owner: LifecycleOwner) {
                val isDark = ThemeModeUtil.getSystemThemeMode(window.context) == AppCompatDelegate.MODE_NIGHT_YES
                SystemBarsCompat.setSystemBarColors(window, true)
                SystemBarsCompat.setLightSystemBars(window, !isDark)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {

            }
        })
    }

    override fun adaptWindowInsets(
        window: Window,
        hideStatusBar: Boolean,
        hideNavigationBar: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int,
        backgroundRes: Int
    ) {
        // The listener captures the flags and colors given here and replaces any listener already
        // on the decor view; different values take effect only by calling this again.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            applyInsets(
                window,
                hideStatusBar,
                hideNavigationBar,
                statusBarColor,
                navigationBarColor,
                view,
                insets
            )
        }
    }
}
