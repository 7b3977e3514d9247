/*
 * Builds maps of settings, serializes each one with JSONObject and passes the JSON string to this
 * object's invoke on the IO dispatcher, inside a coroutine from the scope that scopeProvider
 * returns. A theme change sends one theme entry based on the current dark-mode state. Startup
 * sends saved login data, toolbar style and safe-area insets together.
 */
package unnamed

import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ArticleSyncHelper {

    fun launchWithParams(params: Map<String, Any?>) {
        scopeProvider().launch {
            // The coroutine moves to Dispatchers.IO, so both serialization and invoke run off the
            // launching dispatcher.
            withContext(Dispatchers.IO) {
                this@ArticleSyncHelper.invoke(JSONObject(params).toString())
            }
        }
    }

    fun applyThemeMode() {
        // The dark-mode result is inverted, so dark mode gives isLight false before it reaches
        // fromLightMode.
        val isLight = !ThemeModeUtil.isDarkMode(getContext())
        launchWithParams(
            mapOf(
                "theme" to ThemeSetting.fromLightMode(isLight).toValue()
            )
        )
    }

    fun launchStartup() {
        scopeProvider().launch {
            withContext(Dispatchers.IO) {
                val payload = mutableMapOf<String, Any?>()

                val sharedHelper = AnyHelper(this@ArticleSyncHelper)
                val userInfo = sharedHelper.getSharedPreference(
                    NativeBridgeHelper.KEY_USER_INFO, null
                )
                // login stays null when no user info is saved, when parsing fails, or when
                // now(userInfo) returns false.
                val login = if (userInfo != null) {
                    val parsed = ReflectHelper.getLog<UserInfo>(userInfo)
                    if (parsed.success && sharedHelper.now(userInfo)) {
                        NavHelper(this@ArticleSyncHelper).myWalletWithdrawalAccountId(parsed.darkTransition)
                    } else {
                        null
                    }
                } else null
                payload["userData?"] = login
                payload["toolbarStyle"] = when {
                    sharedHelper.isDarkMode() -> "dark"
                    else -> "light"
                }
                // safeArea becomes a nested JSON object that holds the top and bottom insets.
                payload["safeArea"] = mapOf(
                    "top" to bannerItem.bit.statusBarHeight,
                    "bottom" to bannerItem.bit.getNavigationBarHeight()
                )
                this@ArticleSyncHelper.invoke(JSONObject(payload).toString())
            }
        }
    }
}
