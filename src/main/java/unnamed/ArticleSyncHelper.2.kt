/*
 * Routes mark messages from the reader page's JavaScript to the article fragment and its view
 * model. handleJsCommand matches the message name to a MarkEvent, reads fields from the JSON body,
 * then shows a saved mark, updates or deletes a mark by id, or resets the page.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools
import org.json.JSONObject
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.WebMark
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

class ArticleSyncHelper(@JvmField val articleFragment: ReaderArticleFragment) {

    @JvmField
    val pending = ArrayList<Any>()

    @JvmField
    var syncing = false

    companion object {

        /**
         * 处理来自 JavaScript 的标注消息
         */
        @JvmStatic
        fun handleJsCommand(msg: JSMessage, data: ArticleSyncHelper) {
            val json: JSONObject = toJsonObject(msg.body)

            // The first MarkEvent whose action equals the message name is used; an unknown name
            // gives null, which the empty else branch ignores.
            val event = MarkEvent.values().firstOrNull {
                it.action == msg.name
            }

            when (event) {
                MarkEvent.SAVE -> {
                    // The same body is parsed again as a WebMark; if that gives null, nothing is
                    // shown.
                    val mark = JsonTools.json2BeanObject(msg.body, WebMark::class.java)
                    if (mark != null) {
                        data.articleFragment.showMark(mark)
                    }
                }

                MarkEvent.UPDATE -> {
                    // optString and optInt fall back to defaults for missing keys instead of
                    // throwing, so the update still runs.
                    val markId = json.optString("markId")
                    val noteText = json.optString("noteText")
                    val colorType = json.optInt("colorType")
                    val type = json.optInt("sourceType")
                    data.viewModel.updateMark(markId, noteText, colorType, type)
                    PageController.setPage(colorType)
                }

                MarkEvent.DELETE -> {
                    val markId = json.optString("markId")
                    data.viewModel.deleteMark(markId)
                }

                MarkEvent.RESET -> {
                    data.articleFragment.resetPage()
                }

                else -> {}
            }
        }

        @JvmStatic
        fun showToast(content: ReaderActivity) {
            // Shows the no_refresh string resource as a toast on the given activity.
            content.showResToast(R.string.no_refresh)
        }
    }
}
