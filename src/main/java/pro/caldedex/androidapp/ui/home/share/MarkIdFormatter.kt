/*
 * Turns a mark into share text: a resource format string filled with "highlight", followed
 * directly by the mark's ID.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.MarkWithSearchEngine
import pro.caldedex.androidapp.utils.ResourceUtils

object MarkIdFormatter : Function1<MarkWithSearchEngine, CharSequence> {
    override fun invoke(engine: MarkWithSearchEngine): CharSequence {
        return String.format(ResourceUtils.getString(2131755339), "highlight") + engine.mark.markID
    }
}
