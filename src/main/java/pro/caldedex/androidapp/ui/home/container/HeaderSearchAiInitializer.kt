/*
 * Puts the home header into its AI search state. It runs SearchHistoryContinuation on the main
 * thread, toggles header views, fills the caption with the current group's display name, clears
 * the query, result and selection, and briefly sets isSearching.
 */
package pro.caldedex.androidapp.ui.home.container

import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import pro.caldedex.androidapp.network.repo.SearchAIResult
import kotlinx.coroutines.Dispatchers
import unnamed.MembershipHelper
import unnamed.getAppString
import unnamed.getGroupDisplayName
import unnamed.gone
import unnamed.show

internal suspend fun HomeContainerFragment.HeaderSearchAiInitializer(binding: HeaderHomeSearchAiBinding) {
    // Only this call is switched to Dispatchers.Main; the view updates below run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main){
        SearchHistoryContinuation()
    }

    binding.leftPanel.gone()
    binding.actionBar.show()
    binding.titleText.gone()
    binding.separator.show()
    binding.captionText.text =
        getAppString(R.string.search_page_caption).format(
            MembershipHelper.currentGroup().getGroupDisplayName()
        )

    binding.subtitleText.text = ""
    query = ""
    binding.hintText.gone()

    footerBinding.bodyLayout.gone()

    this@HeaderSearchAiInitializer.searchViewModel().run {
        setResult(SearchAIResult())
        setSelected(null)
    }

    // isSearching stays true until the callback posted on hintText runs, at least 200 ms later.
    isSearching = true
    binding.hintText.postDelayed({
        isSearching = false
    }, 200L)

    searchViewModel().updateSearchTitle(titleText)
}
