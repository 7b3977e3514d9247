/*
 * A fragment whose companion object holds static entry points that forward view events and
 * argument reads to the fragment or to its view model from getViewModel3. Both checkbox handlers
 * return early while suppressListener is true. Code that sets a checkbox's state programmatically
 * can raise this flag so the change is not written back to the view model. The template list is
 * built by adding one TemplateItemModel per template in the state to a ModelController. Clicking a
 * model selects that template's id in the view model.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.view.View
import android.widget.CompoundButton
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.webview.FontBean
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.BaseFragment3
import unnamed.Invalidatable
import unnamed.ItemData2
import unnamed.ModelController
import unnamed.ShareAccessOptionPopup
import unnamed.TemplateItemModel
import unnamed.withState

class ContentShareFragment : BaseFragment3(), Invalidatable {

    /**
     * Popup that applyFont closes, if it is showing, before loading a font.
     */
    var host: ProgressPopup? = null
    /**
     * While true, onOptionChanged and onToggleChanged ignore every checkbox change.
     */
    var suppressListener: Boolean = false
    val bindingLoader: Lazy<String>
    var contentAdapter: ShareAccessOptionPopup? = null

    /**
     * If host is null or not showing, only loadFont runs with the item's key.
     */
    private fun applyFont(item: FontBean) {
        host?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
        loadFont(item.key)
    }

    /**
     * Computes bindingLoader on first access and returns the same value afterwards.
     */
    private fun getLazyValue(): String {
        return bindingLoader.value
    }

    companion object {
        @JvmStatic
        fun showShareDialog(fragment: ContentShareFragment) {
            ContentShareDialog(fragment.requireActivity())
                .show(false, false)
        }

        @JvmStatic
        fun handleItem(fragment: ContentShareFragment, item: ItemData2) {
            fragment.handleTemplate(item)
        }

        @JvmStatic
        fun onBackClick(fragment: ContentShareFragment, view: View) {
            fragment.getOwner()?.onBackPressed()
        }

        @JvmStatic
        fun onImageModeSelected(fragment: ContentShareFragment, enabled: Boolean) {
            fragment.setImageMode(enabled)
        }

        @JvmStatic
        fun enableAlbum(fragment: ContentShareFragment) {
            fragment.getViewModel3().setAlbumEnabled(true)
        }

        @JvmStatic
        fun getAiAnswer(fragment: ContentShareFragment): String {
            // Yields an empty string when the fragment has no arguments or no "intent_aianswer"
            // entry.
            return fragment.arguments?.getString("intent_aianswer") ?: ""
        }

        @JvmStatic
        fun disableAlbum(fragment: ContentShareFragment) {
            fragment.getViewModel3().setAlbumEnabled(false)
        }

        @JvmStatic
        fun checkDetailLoaded(state: ContentShareState): Boolean {
            return isDetailLoaded(state)
        }

        @JvmStatic
        fun onLoadingViewClick(fragment: ContentShareFragment, view: View) {
            fragment.initLoadingDialog()
        }

        @JvmStatic
        fun openLinkFor(fragment: ContentShareFragment, state: ContentShareState) {
            openLink(fragment, state)
        }

        @JvmStatic
        fun getEngineId(fragment: ContentShareFragment): String {
            // Like getAiAnswer, falls back to an empty string when "intent_engineID" is missing.
            return fragment.arguments?.getString("intent_engineID") ?: ""
        }

        @JvmStatic
        fun onSaveToAlbumClick(fragment: ContentShareFragment, view: View) {
            // The album button and the share button (onShareClick) both call saveAndShare, with
            // the two flags swapped.
            fragment.saveAndShare(true, false)
        }

        // Adds one clickable model per template of the state to the controller
        @JvmStatic
        fun buildTemplateModels(fragment: ContentShareFragment, controller: ModelController, state: ContentShareState) {
            for (template in state.templates) {
                val model = TemplateItemModel()
                // The model id is the template id as text, so two templates with the same id
                // produce models with equal ids.
                model.id(template.id.toString())
                model.template(template)
                // The listener captures this loop's template, so each model selects its own
                // template and not the last one.
                model.clickListener(View.OnClickListener { view -> selectItem(fragment, template, view) })
                controller.add(model)
            }
        }

        @JvmStatic
        fun onShareClick(fragment: ContentShareFragment, view: View) {
            fragment.saveAndShare(false, true)
        }

        @JvmStatic
        fun selectItem(fragment: ContentShareFragment, data: ItemData2, clickview: View) {
            // Only data.id is used; the clicked view is ignored.
            fragment.getViewModel3().select(data.id)
        }

        @JvmStatic
        fun onOptionChanged(fragment: ContentShareFragment, button: CompoundButton, checked: Boolean) {
            if (fragment.suppressListener) {
                return
            }
            // The checked value goes straight to the view model, with no read of the current
            // state.
            fragment.getViewModel3().setOptionChecked(checked)
        }

        @JvmStatic
        fun addTemplateModels(fragment: ContentShareFragment, controller: ModelController, state: ContentShareState) {
            buildTemplateModels(fragment, controller, state)
        }

        @JvmStatic
        fun refreshContent(fragment: ContentShareFragment) {
            fragment.reloadState()
        }

        @JvmStatic
        fun onToggleChanged(fragment: ContentShareFragment, button: CompoundButton, checked: Boolean) {
            if (fragment.suppressListener) {
                return
            }
            // Reads the current view-model state and passes it, with the checked value, to
            // applyToggleState.
            withState(fragment.getViewModel3()) { state ->
                applyToggleState(fragment, checked, state)
            }
        }

        @JvmStatic
        fun markWithSearchEngineOf(state: ContentShareState): MarkWithSearchEngine {
            return getMarkWithSearchEngine(state)
        }
    }

}
