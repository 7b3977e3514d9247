/*
 * Wraps the WebView's text-selection action mode so the platform callback still runs, but its menu
 * is rebuilt with icon-only custom items. onPrepareActionMode lets the delegate fill the menu
 * first. If selection is disabled it then empties and hides the mode; otherwise it adds custom
 * items in group 1000 with ids 1000 to 1005 and re-adds the saved original items, except two whose
 * titles match string resources. Clicks in group 1000 go to the webView's eventHandler, and every
 * other callback is forwarded to the delegate.
 */
package pro.caldedex.androidapp.view.widget

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale
import pro.caldedex.androidapp.R
import unnamed.getColor

class WebViewActionModeCallback(
    private val delegate: ActionMode.Callback,
    private val webView: CaldedexWebView
) : ActionMode.Callback2() {
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        delegate.onPrepareActionMode(mode, menu)
        if (webView.disableTextSelection) {
            menu.clear()
            mode.hide(0)
        } else {
            // The delegate's items are copied out before clear(), since clearing the menu discards
            // them; they are appended again after the custom items.
            val menUs: MutableList<MenuItem> = mutableListOf()
            for (i in 0 until menu.size()) {
                menUs.add(menu.getItem(i))
            }
            // 修改菜单项
            menu.clear()
            // Ids 1003, 1000, 1001, 1002, 1004 and 1005 must stay in step with the branches in
            // onActionItemClicked. The order argument places the mark-option item first, and the
            // one-space title gives the ImageSpan a character to draw over.
            menu.add(
                1000,
                1003,
                0,
                createIconTitle(R.mipmap.icon_text_menu_mark_option, " ")
            )
            menu.add(1000, 1000, 1, createIconTitle(R.mipmap.icon_text_menu_copy, " "))
            menu.add(1000, 1001, 2, createIconTitle(R.mipmap.icon_text_menu_mark, " "))
            menu.add(1000, 1002, 3, createIconTitle(R.mipmap.icon_text_menu_note, " "))
            // The insight item exists only when canShowSearch() is true; otherwise order 4 is
            // simply unused.
            if (webView.canShowSearch()) {
                menu.add(
                    1000,
                    1004,
                    4,
                    createIconTitle(R.mipmap.icon_text_menu_insight, " ")
                )
            }
            menu.add(1000, 1005, 5, createIconTitle(R.mipmap.icon_text_menu_share, " "))
            // Re-add the original items except "select all" and "paste"
            for (i in menUs.indices) {
                val menuItem = menUs[i]
                // Matching is case-insensitive because both sides are lowercased with the default
                // locale. An item whose title equals either resource string is dropped.
                val title = menuItem.title.toString().lowercase(Locale.getDefault())
                if (title != webView.resources.getString(R.string.web_view_action_mode_callback_text_2).lowercase(Locale.getDefault())
                    && title != webView.resources.getString(R.string.web_view_action_mode_callback_text).lowercase(Locale.getDefault())
                ) {
                    // Only group, id, title and intent are carried over. Order menu.size() puts
                    // each item after everything added so far, keeping the original relative
                    // order.
                    menu.add(
                        menuItem.groupId,
                        menuItem.itemId,
                        menu.size(),
                        menuItem.title
                    ).intent = menuItem.intent
                }
            }
        }
        // True is returned whatever the delegate's prepare call returned.
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return delegate.onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Group-1000 items are handled here only when an eventHandler exists; with a null handler
        // they fall through to the delegate.
        if (webView.eventHandler != null && item.groupId == 1000) {
            when (item.itemId) {
                1000 -> {
                    webView.eventHandler!!.run {
                        copyText()
                        // Copy is the only action that also clears the webView's focus.
                        webView.clearFocus()
                    }
                }
                1001 -> {
                    webView.eventHandler!!.run {
                        createMark()
                    }
                }
                1002 -> {
                    webView.eventHandler!!.run {
                        createNote()
                    }
                }
                1003 -> {
                    webView.eventHandler!!.run {
                        markOption()
                    }
                }
                1004 -> {
                    webView.eventHandler!!.run {
                        insight()
                    }
                }
                1005 -> {
                    webView.eventHandler!!.run {
                        shareText()
                    }
                }
            }
            return false
        }
        return delegate.onActionItemClicked(mode, item)
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        delegate.onDestroyActionMode(mode)
    }

    /**
     * Reports the selection's screen rectangle for positioning the floating toolbar, using the
     * delegate's rect when it also implements Callback2.
     */
    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        if (delegate is ActionMode.Callback2) {
            (delegate as ActionMode.Callback2).onGetContentRect(mode, view, outRect)
        } else {
            super.onGetContentRect(mode, view, outRect)
        }
    }

    /**
     * Builds a title whose first character is drawn as the icon, so the title must be at least one
     * character long or setSpan(0, 1) fails. The insight icon keeps its own colors while all
     * others are tinted. With scale 1.0, a 48×48 drawable gets bounds (0, 0, 48, 48).
     */
    fun createIconTitle(drawableRes: Int, title: String): CharSequence {
        val drawable = ContextCompat.getDrawable(webView.context, drawableRes)!!
        if (drawableRes != R.mipmap.icon_text_menu_insight) {
            drawable.setTint(getColor(R.color.webview_menu_tint, webView.context))
        }
        val scale = 1.0
        val width = (drawable.intrinsicWidth * scale).toInt()
        val height  = (drawable.intrinsicHeight * scale).toInt()
        drawable.setBounds(0, 0, width, height)
        val drawableTitle = SpannableString(title)
        val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
        drawableTitle.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return drawableTitle
    }
}
