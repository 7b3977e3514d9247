/*
 * Builds a card link for a search engine by filling the shared link format with "card" and
 * appending its userSearchEngineID.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.R
import unnamed.ResourceUtil.getString

internal object SearchEngineCardId : Function1<SearchEngineWithExtras, CharSequence>
{
	override fun invoke(entity: SearchEngineWithExtras) =
			getString(R.string.share_link_format).format("card") + entity.engine.userSearchEngineID
}
