package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.TagWithSearchEngine

import unnamed.SearchEngineItem

object TagIdLabel : (SearchEngineItem<TagWithSearchEngine>) -> CharSequence {
    override fun invoke(item: SearchEngineItem<TagWithSearchEngine>): CharSequence {
        // The tag's ID text becomes the item's label.
        return item.value.tag.tagID
    }
}
