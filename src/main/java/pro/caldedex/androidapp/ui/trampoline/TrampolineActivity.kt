/*
 * Decides which screen a launch should open, MainActivity or SplashActivity, from the stored login
 * token, AppUtil's background flag and whether the launch URI is a login link, then forwards the
 * original URI and removes itself without a transition.
 */
package pro.caldedex.androidapp.ui.trampoline

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.splash.SplashActivity

import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.utils.AppUtil

/**
 * 「弹板」页面
 * 目标：
 * - 已登录且非前台状态，或通过登录链接打开时，打开「主页面」
 * - 其它情况下，打开「启动页」
 */
class TrampolineActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or empty token both count as logged out.
        val isLogin = UserInfoRegistry.token.isNullOrEmpty().not()
        // AppDelegate registers AppUtil's activity callbacks at start, so this holds in every build.
        val isInBackground = AppUtil.isInBackground

        val action = intent.action
        val linkData = "${intent.data}"
        // 诊断信息仅被构建，不会输出
        "isLogin: $isLogin, isInBackground: $isInBackground, action: $action, linkData: $linkData"
        val mailAdd = linkData.startsWith("caldedex://login")

        val targetIntent = if (isLogin && isInBackground || mailAdd) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, SplashActivity::class.java)
        }
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Forwards the original URI so the chosen screen can read the link itself.
        targetIntent.data = intent.data
        startActivity(targetIntent)
        // Zero animations plus finish keep this screen invisible and out of the back stack.
        overridePendingTransition(0, 0)
        finish()
    }
}
