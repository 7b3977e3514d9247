package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.MarkWithSearchEngine
import pro.caldedex.androidapp.R
import unnamed.ResourceUtil.getString
import unnamed.TextUtil.escapeText

internal object MarkLinkFormatter : Function1<MarkWithSearchEngine, CharSequence>
{
	/**
	 * The target is the highlight prefix followed directly by markID, with no separator added
	 * here.
	 */
	override fun invoke(entity: MarkWithSearchEngine) =
			getString(R.string.share_link_format).format("highlight")
			.let { highlight ->
				"${highlight}${entity.mark.markID}".let { link ->
					// type 0 links the mark's escaped text, any other type is shown as an image link
					if(entity.mark.type == 0) "[${escapeText(entity.mark.text)}]($link)"
					else "[image]($link)"
				}
			}
}
