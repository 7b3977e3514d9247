/*
 * Publishes the given web marks through the fragment's controller and returns that call's result.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import pro.caldedex.androidapp.data.WebMark

internal suspend fun markPushCoroutine(articleFragment: ArticleFragment, it: List<WebMark>) =
    getController(articleFragment).publishTag(it)
