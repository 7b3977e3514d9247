/*
 * Maps a wrapped item to its tag ID; the cast throws ClassCastException when the item's value is
 * not a TagWithSearchEngine.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.TagWithSearchEngine
import unnamed.ItemWrapper

object TagIdMapper : Function1<ItemWrapper, CharSequence> {
    override fun invoke(gy: ItemWrapper): CharSequence {
        return (gy.item.value as TagWithSearchEngine).tag.tagID
    }
}
