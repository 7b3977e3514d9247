/*
 * Holds a fragment and a chosen font as a MainThreadTask, so running the task later hands both to
 * the fragment's font handler.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.caldedex.data.bean.webview.FontBean
import unnamed.MainThreadTask

/**
 * A callback to [ContentShareFragment.onFontSelected].
 */
class FontSelectCallback(
        val fragment: ContentShareFragment,
        val bean: FontBean
) : MainThreadTask {

    override fun run() {
        // Called on the class, with the held fragment passed in as an argument.
        ContentShareFragment.onFontSelected(fragment, bean)
    }
}
