/*
 * Hosts the content-share screen: it shows a loading state, follows the view model's template flow
 * and shows whichever template is selected. onCreate runs initData before observeEvents.
 * onViewCreated then collects the template flow and wires each guide, text and switch control to
 * its own handler. Template selection goes through selectTemplate, which picks the display method
 * from the template's runtime type.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import pro.caldedex.androidapp.databinding.ContentShareHomeBinding
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.BaseFragment
import unnamed.GroupItem
import unnamed.LazyRef
import unnamed.MarkShareTemplate
import unnamed.ShareArgs
import unnamed.ShareTemplate
import unnamed.SimpleItem
import unnamed.TemplateHost
import unnamed.collectIn
import unnamed.onThrottleClick
import unnamed.setPressAlpha
import unnamed.visibleOrGone

class ContentShareFragment : BaseFragment(), TemplateHost {

    @JvmField
    var isInitialized: Boolean = false

    @JvmField
    var progressPopup: ProgressPopup? = null

    @JvmField
    val bindingLazy: LazyRef

    @JvmField
    val shareArgs: ShareArgs

    @JvmField
    val viewModelLazy: LazyRef

    @JvmField
    val mainViewModelLazy: LazyRef

    @JvmField
    val adapterLazy: LazyRef

    fun selectTemplate(template: ShareTemplate) {
        // Scroll the list to the selected template once, then clear the request
        if (viewModel().shouldScrollToTemplate()) {
            // Template ids are treated as 1-based list positions, so a template with id 3 scrolls
            // the list to position 2.
            val position = template.id - 1
            viewBinding().templateList.scrollToPosition(position)
            viewModel().setShouldScrollToTemplate(false)
        }
        // The when is used as a statement with no else branch, so a template that matches none of
        // the four types shows nothing.
        when (template) {
            is MarkShareTemplate -> showMarkTemplate(template)
            is AiAnswerTemplate -> showAnswerTemplate(template)
            is SimpleItem -> showSimpleTemplate(template)
            is GroupItem -> showGroupTemplate(template)
        }
    }

    /**
     * Data is set up first, so observeEvents runs only after initData has finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        observeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding().stateLayout.showLoading()
        viewBinding().stateLayout.onLoading { tag ->
            onLoadingShown(this@ContentShareFragment, this, tag)
        }
        val templateFlow = viewModel().templateFlow()
        // Collection runs in the view lifecycle's scope rather than the fragment's, so it ends
        // when the view is destroyed and does not keep using a stale binding.
        collectIn(SelectedTemplateFlow(templateFlow, this), viewLifecycleOwner.lifecycleScope)
        val binding: ContentShareHomeBinding = viewBinding()
        // The guide overlay is shown only when isGuideEnabled is true; otherwise it is gone.
        binding.guideLayout.visibility = visibleOrGone(isGuideEnabled())
        binding.guideLayout.onThrottleClick { onGuideClick(this) }
        binding.guideBody.setPressAlpha()
        binding.guideBackground.setOnClickListener { clickedView -> onGuideBackgroundClick(this, clickedView) }
        binding.guideButton.setPressAlpha()
        // The header and the mode layout are exclusive: the mode layout is shown only when
        // isHighlight is true, and the header only when it is false.
        binding.headerLayout.visibility = visibleOrGone(!viewModel().isHighlight())
        binding.modeLayout.visibility = visibleOrGone(viewModel().isHighlight())
        // A TextView must be selected before a marquee ellipsis can scroll, so this matters only
        // if the layout sets marquee.
        binding.footnoteText.isSelected = true
        binding.footnoteText.onThrottleClick { onFootnoteClick(this) }
        binding.titleText.onThrottleClick { onTitleClick(this) }
        binding.linkText.setOnClickListener { clickedView -> onLinkClick(this, clickedView) }
        binding.statusText.setOnClickListener { clickedView -> onStatusClick(this, clickedView) }
        binding.actionText.setOnClickListener { clickedView -> onActionClick(this, clickedView) }
        binding.tagSwitch.setOnCheckedChangeListener { button, isChecked ->
            onTagChecked(this, button, isChecked)
        }
        binding.optionLayout.onThrottleClick { onOptionClick(this) }
        binding.optionSwitch.setOnCheckedChangeListener { button, isChecked ->
            onOptionChecked(this, button, isChecked)
        }
        binding.bottomSwitch.setOnCheckedChangeListener { button, isChecked ->
            onBottomChecked(this, button, isChecked)
        }
        binding.autoSwitch.setOnCheckedChangeListener { button, isChecked ->
            onAutoChecked(this, button, isChecked)
        }
        binding.detailSwitch.setOnCheckedChangeListener { button, isChecked ->
            onDetailChecked(this, button, isChecked)
        }
        binding.notifySwitch.setOnCheckedChangeListener { button, isChecked ->
            onNotifyChecked(this, button, isChecked)
        }
        binding.labelText.onThrottleClick { onLabelClick(this) }
        binding.hintText.onThrottleClick { onHintClick(this) }
        // This handler also receives the binding captured above, unlike the other click handlers.
        binding.valueText.onThrottleClick { onValueClick(this, binding) }
        // The reading popup needs both conditions: the guide is enabled and checkPopup returns
        // true.
        if (isGuideEnabled() && ShareReadingAboutPopup.checkPopup()) {
            ShareReadingAboutPopup(requireActivity()).showWithOptions(false, false)
        }
    }
}
