package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.entity.Tag

/**
 * Maps a tag to its ID.
 */
object TagIdFunction3 : Function1<Tag, CharSequence> {
    /**
     * Identical to TagIdFunction and TagIdFunction2, so any one can replace the others.
     */
    override fun invoke(it: Tag): CharSequence {
        return it.tagID
    }
}
