package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.CoroutineScope

import java.io.InputStreamReader
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.CacheInterceptor
import unnamed.CharsetDefaults
import unnamed.ReaderSupport

suspend fun CoroutineScope.readCaptchaPage(): String {
    val raw = CacheInterceptor.getInstance().fetch(
        AppConstants.WEBVIEW_RES_CALDEDEX_CAPTCHA_URL,
        true
    ).getData()
    // The whole page body is read into one string, decoded with CharsetDefaults.DEFAULT.
    return ReaderSupport.readAll(InputStreamReader(raw, CharsetDefaults.DEFAULT))
}
