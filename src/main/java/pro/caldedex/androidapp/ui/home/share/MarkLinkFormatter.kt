/*
 * Renders a mark as a Markdown-style link, [label](target), whose target is the same ID string
 * MarkIdFormatter builds; the label is the mark's converted text or the word image.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.MarkWithSearchEngine
import pro.caldedex.androidapp.utils.ResourceUtils
import unnamed.toLinkLabel

object MarkLinkFormatter : Function1<MarkWithSearchEngine, CharSequence> {
    override fun invoke(engine: MarkWithSearchEngine): CharSequence {
        // No separator is inserted, so the ID is appended straight after the formatted resource
        // text.
        val markLink = String.format(ResourceUtils.getString(2131755339), "highlight") + engine.mark.markID
        // Type 0 marks carry text; any other type is linked as an image
        return if (engine.mark.type == 0) {
            "[".plus(engine.mark.text.toLinkLabel()).plus("]")
                .plus("(").plus(markLink).plus(")")
        } else {
            "[".plus("image").plus("]")
                .plus("(").plus(markLink).plus(")")
        }

    }
}
