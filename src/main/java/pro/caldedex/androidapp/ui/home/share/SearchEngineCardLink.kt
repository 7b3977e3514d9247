/*
 * Renders a search engine as a Markdown link, with its title as the text and its card link as the
 * target.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.R
import unnamed.ResourceUtil.getString

internal object SearchEngineCardLink : Function1<SearchEngineWithExtras, CharSequence>
{
	override fun invoke(entity: SearchEngineWithExtras): CharSequence
	{
		// This is the same prefix SearchEngineCardId builds, so both produce the same target for
		// one engine.
		val template = getString(R.string.share_link_format).format("card")
		return "[${entity.engine.title}](${template}${entity.engine.userSearchEngineID})"
	}
}
