/*
 * For a logged-in user, returns every tag with its pinyin and letter fields filled in, after
 * updating the search-engine holder.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.TagWithSearchEngine
import unnamed.PinyinUtils
import unnamed.DataManager
import unnamed.SearchEngineHolder
import unnamed.AppState

internal suspend fun loadTagsWithPinyin(searchEngine: SearchEngineHolder): List<TagWithSearchEngine> {
    if (!AppState.isLoggedIn()) {
        return ArrayList()
    }

    searchEngine.searchEngine = DataManager.db.getSearchEngineDao().getNoTagSearchEngineCount(
        false)
    val tags = DataManager.db.getTagDao().getAllTagList()

    tags.forEach {
        it.tag.pinyin = PinyinUtils.toPinyin(it.tag.name)
        // Must run after the pinyin line, since the letter is derived from the pinyin.
        it.tag.letter = PinyinUtils.toLetter(it.tag.pinyin)
    }
    return tags
}
