package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.WebInfo

/**
 * What the add-link popup (InfoCallback) hands its host: a note's text, a link to look up, a page
 * to save, or several links found in the text.
 */
interface InfoPresenter {
    fun saveContent(content: String)

    fun fetchInfo(url: String, callback: InfoCallback.OnInfoSelected)

    fun saveWebInfo(webInfo: WebInfo, needRefreshTitle: Boolean)

    fun showUrls(urls: List<String>)
}
