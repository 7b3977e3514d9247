/*
 * Shows a modal card that either creates a tag or renames the given `bean`. `initContent` fills in
 * the title, the parent-chain hint and the starting text. A text watcher keeps the typed name
 * normalized and trims its last slash-separated segment. `onConfirmClick` then renames `bean`
 * through `onUpdate` or builds a new `Tag` for `onCreate`. The overridden `dismiss` hides the soft
 * keyboard before closing.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.caldedex.data.entity.Tag
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupCreateTagBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.getResString
import pro.caldedex.androidapp.utils.guardProActionWithNestTag
import unnamed.ToastUtils
import unnamed.focusAndSelectText

class CreateTagCardPopup(
	context: Context,
	val bean: Tag?,
	val nameChain: String?,
	val addNest: Boolean,
	val onCreate: (Tag) -> Unit,
	val onUpdate: (Tag) -> Unit,
) : CaldedexBaseModalCard(context) {

	init {
		showSeparator = true
		showBody = false
	}

	/**
	 * Inflated on first access, so `getLayoutView` and the listeners share one binding.
	 */
	val viewBinding: PopupCreateTagBinding by lazy { PopupCreateTagBinding.inflate(LayoutInflater.from(context)) }

	override fun getLayoutView(): View = viewBinding.root

	override fun bindClickListeners() {
		positiveButton.setOnClickListener(::onCloseClick)
		negativeButton.setOnClickListener(::onConfirmClick)
		viewBinding.tagEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(editable: Editable?) {
				val text = editable.toString()
				// The `setText` calls below run this watcher again, so truncated or normalized
				// text is rechecked and the button state is set on that second pass.
				if(!text.startsWith(" ") && !text.startsWith("/") && !text.contains("//") && !text.contains("/ ")) {
					// The last segment of a nested name is limited to 30 characters
					val lastSlashChain: String = text.split("/").last()
					if(lastSlashChain.length > 30) {
						// Keeps the first 30 characters of the last segment: for "a/" plus 35
						// letters (length 37), the cut falls at 37 - 35 + 30 = 32.
						viewBinding.tagEditText.setText(text.substring(0, text.length - lastSlashChain.length + 30))
						viewBinding.tagEditText.setSelection(viewBinding.tagEditText.text.length)
					} else {
						negativeButton.isEnabled = !(editable.isNullOrBlank())
					}
				} else {
					// Normalize leading spaces, empty segments and a leading slash
					val newString: String = text.trim().replace("//", "/").replace("/ ", "/").removePrefix("/")
					viewBinding.tagEditText.setText(newString)
					viewBinding.tagEditText.setSelection(viewBinding.tagEditText.text.length)
				}
			}
		})
	}

	override fun dismiss() {
		KeyboardUtils.hideSoftInput(panelView)
		super.dismiss()
	}

	private fun onCloseClick(view: View) {
		dismiss()
	}

	private fun onConfirmClick(view: View) {
		KeyboardUtils.hideSoftInput(panelView)
		// Only one trailing slash is dropped, so "a/" is confirmed as "a".
		val tagName = viewBinding.tagEditText.text.toString().removeSuffix("/")
		bean?.run {
			// A renamed tag cannot take a slash; the toast appears only when the context is an
			// `Activity`.
			if(tagName.contains("/")) {
				(context as? Activity)?.let { ToastUtils.show(it, getResString(R.string.tag_name_error_2)) }
				return
			}
			// `onUpdate` runs only when the name changed, but the card closes either way.
			if(tagName != bean.name) {
				bean.name = tagName
				onUpdate(bean)
			}
			dismiss()
			return
		}
		fun createTag() {
			dismiss()
			onCreate(Tag().apply { name = tagName })
		}
		// Creating a name that contains "/" nests tags, which goes through the Pro check first.
		if(tagName.contains("/")) {
			context.guardProActionWithNestTag { createTag() }
		} else
			createTag()
	}


	override fun initContent() {
		titleView.text = getResString(if(bean == null) R.string.create else R.string.rename)
		// When creating, confirm stays disabled until the watcher sees non-blank text.
		negativeButton.isEnabled = bean != null

		// A parent chain "Work" is shown as "Work/", and a blank chain shows nothing.
		viewBinding.hintText.text = if(nameChain.isNullOrBlank()) "" else nameChain + "/"
		// Slashes are removed from the existing name, so the edited text starts flat.
		viewBinding.tagEditText.setText(bean?.name?.replace("/", ""))
		viewBinding.tagEditText.focusAndSelectText(true)
		viewBinding.tagEditText.postDelayed({ showKeyboard() }, 500)
	}

	private fun showKeyboard() {
		KeyboardUtils.showSoftInput(viewBinding.tagEditText)
	}

}
