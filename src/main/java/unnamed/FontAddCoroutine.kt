/*
 * Adds a font from a URI, reports any error after a short pause, then announces the added font.
 */
package unnamed

import android.net.Uri
import pro.caldedex.androidapp.data.AddFontEvent

suspend fun fontAddCoroutine(fontUri: Uri, savePath: String, toastFailure: String) {
  val (font, error) = AppRepository.addFont(fontUri, savePath)
  if (error.isNotEmpty()) {
    delay(200)
    ToastUtils.showError(error)
  }
  // An error toast does not stop a returned font from being posted.
  if (font == null) {
    return
  }

  EventDispatcher.post(AddFontEvent(font))
}
