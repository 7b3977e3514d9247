/*
 * Reacts to the outcome of a font download for an article fragment. On completion it sets the font
 * from fontBean, directly once over 1000 ms have passed since startTime, or within that window
 * through a MainThreadTask posted to the reader host; on error it dismisses that host.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.webview.FontBean

class FontDownloadCallback(
        val startTime: Long,
        val article: ArticleFragment,
        val fontBean: FontBean
) : DownloadListener {
    override fun onDownloadComplete() {
        // Apply the font right away once more than a second has passed since the start
        if (System.currentTimeMillis() - startTime > 1000) {
            ArticleFragment.setFont(article, fontBean)
        } else if (ArticleFragment.getReaderHost(article) != null) {
            val loadResult = ArticleFragment.getReaderHost(article)!!
            if (loadResult.isReady()) {
                val popup = ArticleFragment.getReaderHost(article)!!
                popup
                        .post(object : MainThreadTask {
                            override fun run() {
                                ArticleFragment.setFont(article, fontBean)
                            }
                        })
            }
        }
    }

    /**
     * No font is set on failure.
     */
    override fun onError(e: ANError) {
        if (ArticleFragment.getReaderHost(article) != null) {
            val loadResult = ArticleFragment.getReaderHost(article)!!
            if (loadResult.isReady()) {
                val popup = ArticleFragment.getReaderHost(article)!!
                popup.dismiss()
            }
        }
    }
}
