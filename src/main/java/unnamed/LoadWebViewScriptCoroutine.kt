/*
 * Coroutine body that loads the bundled WebView script through ResourceLoader and returns its
 * bytes as UTF-8 text.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.constants.AppConstants

// 协程体：加载本地 JS 文件
// 输入：无；输出：脚本文本内容，无响应或无数据时为空字符串
class LoadWebViewScriptCoroutine : suspend (CoroutineScope) -> String {

  // 执行协程体：加载本地 JS 文件并返回字符串内容
  override suspend fun invoke(scope: CoroutineScope): String {
    val response = ResourceLoader.get().load(AppConstants.WEBVIEW_RES_CALDEDEX_JS_URL, false)

    // A null response or null data gives an empty string; use closes the reader after readText.
    return response?.data?.reader(Charsets.UTF_8)?.use { it.readText() } ?: ""
  }
}
