/*
 * Callback that copies the given search engines' target URLs to the clipboard, then shows a
 * "copied" toast using the popup's context.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import com.caldedex.data.bean.SearchEngineWithExtras
import pro.caldedex.androidapp.R
import unnamed.TextUtil.copyText
import unnamed.ToastUtil.showToast

internal class CopyLinksAction(private val links: List<SearchEngineWithExtras>, private val popup: ShareEnginePopup) : Function0<Unit>
{
	override fun invoke() = copyLinks()
	private fun copyLinks()
	{
		// URLs are separated by a blank line, and an empty list copies an empty string.
		copyText(popup.context, links.joinToString("\n\n", transform = SearchEngineTargetUrl))
		showToast(popup.context as Activity, R.string.copied)
	}
}
