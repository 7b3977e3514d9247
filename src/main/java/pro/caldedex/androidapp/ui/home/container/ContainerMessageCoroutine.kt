/*
 * Fetches a results file for the fragment's current search keyword, then shares it.
 */
package pro.caldedex.androidapp.ui.home.container

import unnamed.AppUtils2

suspend fun HomeContainerFragment.containerMessage() {
    val searchKeyword = getSearchKeyword()
    val file = fetchSearchResults(searchKeyword)
    AppUtils2.shareFile(requireContext(), file)
}
