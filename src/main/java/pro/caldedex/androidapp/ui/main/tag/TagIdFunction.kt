package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.entity.Tag

/**
 * Maps a tag to its ID.
 */
object TagIdFunction : Function1<Tag, CharSequence> {
    /**
     * Returns tagID unchanged, with no trimming, escaping or formatting applied.
     */
    override fun invoke(it: Tag): CharSequence {
        return it.tagID
    }
}
