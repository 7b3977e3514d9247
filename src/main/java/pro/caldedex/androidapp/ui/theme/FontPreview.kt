/*
 * Builds a white vertical card that previews one Font: a label, sample text drawn with the font's
 * file, a tappable name row, the original key line and a remove button. Each child view is made
 * lazily by a companion factory, and init forces all of them and adds them in a fixed
 * top-to-bottom order. bind fills in the texts, applies the font file to the sample, and wires the
 * name row to a rename popup and the remove button to a confirmation popup. Confirming removal
 * hands the bound Font to removeCallback, which the owner assigns.
 */
package pro.caldedex.androidapp.ui.theme

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import com.quaravex.ktx.click
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.utils.PopupUtils
import unnamed.inflateView
import unnamed.setFontFromFile
import unnamed.BasePopup
import unnamed.Dimens.dp
import com.lxj.xpopup.XPopup

class FontPreview @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Holds the Font last passed to bind; it stays null until bind runs.
     */
    var font: Font? = null

    // 删除回调
    var removeCallback: (Font) -> Unit = { }

    private val previewTitle: TextView by lazy {
        createPreviewTitle(context)
    }

    private val previewContent: TextView by lazy {
        createPreviewContent(context)
    }

    private val fontOriginalName: TextView by lazy {
        createFontOriginalName(context)
    }

    /**
     * Looked up inside the inflated name row, so reading it first forces fontName to be inflated.
     */
    private val fontNameTextView: TextView by lazy {
        findFontNameTextView(this)
    }

    private val fontName: View by lazy {
        createFontName(this)
    }

    private val remove: TextView by lazy {
        createRemove(context)
    }

    init {
        // 消费点击事件
        click {
        }
        setBackgroundColor(context.getColor(R.color.white))
        orientation = VERTICAL
        // The order of these addView calls is the on-screen order in the vertical layout, and each
        // access runs its lazy factory once.
        addView(previewTitle)
        addView(previewContent)
        addView(fontName)
        addView(fontOriginalName)
        addView(remove)
    }

    /**
     * May be called again to rebind the card; each call registers fresh click handlers that
     * capture the font passed in.
     */
    fun bind(font: Font) {
        this.font = font
        fontNameTextView.text = font.displayName
        // The format string receives font.key, so this line shows the key rather than displayName.
        fontOriginalName.text = context.getString(R.string.cbx_text_original_name, font.key)
        setFontFromFile(previewContent, font.filePath)

        remove.click {
            showRemoveConfirm(font)
        }

        fontName.click {
            showRenameDialog(font)
        }
    }

    /**
     * Back press does not close this popup but a touch outside does; RenameDialog gets the same
     * Font that bind received.
     */
    private fun showRenameDialog(font: Font) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .autoDismiss(true)
            .dismissOnTouchOutside(true)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(RenameDialog(context, font))
            .show()
    }

    /**
     * Cancel does nothing; only confirm reaches removeCallback, with the font captured when bind
     * ran.
     */
    private fun showRemoveConfirm(font: Font) {
        PopupUtils.showConfirmPopup(
            context,
            true,
            context.getString(R.string.cbx_style_remove_font_prompt, font.displayName),
            "",
            object : ConfirmCallback {
                override fun cancle() {
                }

                override fun confirm() {
                    removeCallback.invoke(font)
                }
            })
    }

    companion object {
        private fun createRemove(context: Context): TextView {
            return TextView(context).apply {
                // Width -1 is MATCH_PARENT; the button is a fixed 44dp tall, with 11dp side
                // margins and 20dp of space above the name lines.
                layoutParams = LinearLayout.LayoutParams(-1, dp(44)).apply {
                    setMargins(dp(11), dp(20), dp(11), 0)
                }
                gravity = Gravity.CENTER
                text = context.getString(R.string.cbx_style_remove_font)
                setTextColor(context.getColor(R.color.grey_3b454e))
                textSize = 16f

                setBackgroundResource(R.drawable.cbx_radius_8_white)
            }
        }

        private fun createPreviewContent(context: Context): TextView {
            return TextView(context).apply {
                // Full width with wrap-content height, framed by a stroke background and 15dp
                // padding on every side; this 25sp sample is the text that bind restyles with the
                // font file.
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(dp(11), dp(6), dp(11), 0)
                }
                val padding = dp(15)
                setPadding(padding, padding, padding, padding)
                setBackgroundResource(R.drawable.cbx_rect_app_color_flat_stroke)
                text = context.getString(R.string.cbx_style_preview_text)
                setTextColor(context.getColor(R.color.cbx_text_color_basic))
                textSize = 25f
            }
        }

        private fun createPreviewTitle(context: Context): TextView {
            return TextView(context).apply {
                text = context.getString(R.string.cbx_label_preview)
                textSize = 12f
                setTextColor(context.getColor(R.color.grey_9497a0))
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                    // Only a 26dp left margin indents the label; it adds no top spacing.
                    setMargins(dp(26), 0, 0, 0)
                }
            }
        }

        private fun createFontName(preview: FontPreview): View {
            // The card is passed as the parent for inflation, and the row gets the same rounded
            // white background as the remove button.
            return inflateView(preview, R.layout.cbx_layout_item_style_font_prev_text).apply {
                setBackgroundResource(R.drawable.cbx_radius_8_white)
            }
        }

        private fun createFontOriginalName(context: Context): TextView {
            return TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(dp(19), dp(6), dp(18), 0)
                }
                setTextColor(context.getColor(R.color.grey_9497a0))
                textSize = 12f
            }
        }

        private fun findFontNameTextView(preview: FontPreview): TextView {
            // Reading fontName here inflates the row if it does not exist yet; the layout must
            // contain a TextView with id font_name.
            return preview.fontName.findViewById(R.id.font_name)
        }
    }
}
