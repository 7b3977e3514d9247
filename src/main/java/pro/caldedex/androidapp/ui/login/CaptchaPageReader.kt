package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.CoroutineScope

import pro.caldedex.androidapp.constants.AppConstants
import unnamed.CacheInterceptor

suspend fun CoroutineScope.readCaptchaPage(): String {
    // The whole page body is read into one string (empty when it could not be had).
    return CacheInterceptor.getInstance().fetch(
        AppConstants.WEBVIEW_RES_CALDEDEX_CAPTCHA_URL,
        true
    ) ?: ""
}
