/*
 * Maps a search engine to its target URL, and CopyLinksAction joins these for copying.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.SearchEngineWithExtras

internal object SearchEngineTargetUrl : Function1<SearchEngineWithExtras, CharSequence>
{
	override fun invoke(entity: SearchEngineWithExtras) = entity.engine.targetURL
}
