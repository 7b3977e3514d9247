/*
 * Builds a highlight link for a mark by filling the shared link format with "highlight" and
 * appending the mark's markID.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.MarkWithSearchEngine
import pro.caldedex.androidapp.R
import unnamed.ResourceUtil.getString

internal object MarkHighlightId : Function1<MarkWithSearchEngine, CharSequence>
{
	override fun invoke(entity: MarkWithSearchEngine) =
			getString(R.string.share_link_format).format("highlight") + entity.mark.markID
}
