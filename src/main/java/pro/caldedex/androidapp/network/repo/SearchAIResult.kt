/*
 * Mutable holder for one search AI result, with nullable id and document lists, text content
 * defaulting empty, and two false-defaulting flags.
 */
package pro.caldedex.androidapp.network.repo

import pro.caldedex.androidapp.data.SearchAIDoc

data class SearchAIResult(
    var id: String? = null,
    var contextDocs: List<SearchAIDoc>? = null,
    var referenceDocs: List<SearchAIDoc>? = null,
    var content: String = "",
    var isEnd: Boolean = false,
    var skipByUser: Boolean = false,
)
