/*
 * Looks up a search engine by the view model's markSource and, if one is found, puts its article
 * name and a prefixed URL into the two holders.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.AppDatabaseHolder
import unnamed.ObjectHolder

suspend fun loadSearchEngineUrl(
    model: ArticleFragmentViewModel,
    nameHolder: ObjectHolder,
    urlHolder: ObjectHolder
) {
    // The markSource!! assertion throws if markSource is null.
    val engine: SearchEngine? = AppDatabaseHolder.getDatabase().searchEngineDao()
        .getSearchEngineById(model.markSource!!)
    // When no engine matches, both holders keep their previous values.
    engine?.let { item ->
        nameHolder.value = item.articleName
        urlHolder.value = AppConstants.ARTICLE_PREF_URL + item.articleName
    }
}
