/*
 * Renders a search engine as a Markdown link, with its title pointing at its target URL.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.SearchEngineWithExtras

internal object SearchEngineMarkdownLink : Function1<SearchEngineWithExtras, CharSequence>
{
	override fun invoke(entity: SearchEngineWithExtras) =
			"[${entity.engine.title}](${entity.engine.targetURL})"
}
