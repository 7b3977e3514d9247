/*
 * Converts a Tag to the CharSequence returned by its getTagID().
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Tag

public object TagIdExtractor : Function1<Tag, CharSequence> {
    override fun invoke(tag: Tag): CharSequence = tag.getTagID()
}
