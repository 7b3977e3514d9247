/*
 * Receives page and archive text from a web view's JavaScript and hands it to EngineParseHelper's
 * pending job. If that job is local, it is cleared and the text is posted on EventBus as an
 * EngineParseJobDoneEvent. Otherwise non-blank text is dispatched under the job's id. Archive text
 * first goes through an extra step on the web view's thread, where the page is asked whether it is
 * GBK-encoded before the result is handled.
 */
package unnamed

import android.webkit.JavascriptInterface
import pro.caldedex.androidapp.data.EngineParseJobDoneEvent

/**
 * JavaScript bridge that receives page and archive content from the parsing web view.
 */
class WebContentBridge {

    @JavascriptInterface
    fun onGetPageContent(content: String?) {
        val preview = content?.substring(0, minOf(content.length, 2000))
        StringBuilder().append("onGetPageContent ").append(preview)

        val helper = EngineParseHelper.instance

        // A local job is finished right away with the page content
        val pageJob = helper.pendingJobHolder().getValue()
        // Clearing the job before posting means a later callback no longer sees it as local.
        if (pageJob?.isLocalJob == true) {
            helper.pendingJobHolder().postValue(null)
            // Skippable content becomes null and absent content becomes an empty string, so the
            // event can tell the two apart.
            val filtered = when {
                content.isSkippable() -> null
                content == null -> ""
                else -> content
            }
            EventBus.post(EngineParseJobDoneEvent(filtered, null))
            return
        }

        if (!content.isNullOrBlank()) {
            val jobId = helper.pendingJobHolder().getValue()?.id
            if (!jobId.isNullOrBlank()) {
                val currentId = helper.pendingJobHolder().getValue()?.id ?: ""
                EngineParseHelper.dispatchPageContent(helper, currentId, content)
            }
        }
    }

    @JavascriptInterface
    fun onGetArchiveContent(content: String?) {
        val preview = content?.substring(0, minOf(content.length, 2000))
        StringBuilder().append("onGetArchiveContent ").append(preview)
        // JavaScript interface calls arrive off the main thread, and evaluateJavascript must run
        // on the web view's thread.
        EngineParseHelper.instance.webViewHolder()?.post { checkGbk(content) }
    }

    companion object {

        @JvmStatic
        fun checkGbk(content: String?) {
            EngineParseHelper.instance.webViewHolder()?.evaluateJavascript(
                "javascript:window.Caldedex.isGBK();"
            ) { gbkValue ->
                handleParseResult(content, gbkValue)
            }
        }

        @JvmStatic
        fun handleParseResult(content: String?, gbkStr: String?) {
            // The script result is parsed with toBoolean, so only "true" in any letter case gives
            // true, and a null result counts as false.
            val isGBK = gbkStr?.toBoolean() ?: false
            val helper = EngineParseHelper.instance

            val localJob = helper.pendingJobHolder().getValue()
            if (localJob?.isLocalJob == true) {
                helper.pendingJobHolder().postValue(null)
                val filtered = when {
                    content.isSkippable() -> null
                    content == null -> ""
                    else -> content
                }
                EventBus.post(EngineParseJobDoneEvent(null, filtered, isGBK))
                return
            }

            if (content.isNullOrBlank()) return
            val jobTag = helper.pendingJobHolder().getValue()?.id
            if (jobTag.isNullOrBlank()) return
            val currentJobTag = helper.pendingJobHolder().getValue()?.id ?: ""
            // The archive is stored before it is dispatched.
            ArchiveStore.saveArchive(content)
            EngineParseHelper.dispatchParseResult(helper, currentJobTag, content, isGBK)
        }
    }
}
