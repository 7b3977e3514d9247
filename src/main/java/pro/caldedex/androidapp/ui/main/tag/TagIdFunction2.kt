package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.entity.Tag

/**
 * Maps a tag to its ID.
 */
object TagIdFunction2 : Function1<Tag, CharSequence> {
    /**
     * Same mapping as TagIdFunction. The CharSequence result fits joinToString transforms.
     */
    override fun invoke(it: Tag): CharSequence {
        return it.tagID
    }
}
