/*
 * Function object mapping each Mark to its markID as a CharSequence.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.entity.Mark

private object MarkIdExtractor : (Mark) -> CharSequence {
    override fun invoke(mark: Mark): CharSequence {
        return mark.markID
    }
}
