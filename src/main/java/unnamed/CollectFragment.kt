/*
 * Runs a screen for collecting an item into a card. Each state emission from the view model goes
 * to bindEngines, which shows either an existing engine card or an editing form with type tabs,
 * group, tags and fields for the current type. Input goes back to the view model through debounced
 * text edits, tab taps, picker callbacks and the save, edit and retry buttons, and the view
 * model's new state is bound again. Pickers open as popups while contentLayout is hidden, and
 * dismissKeyboard shows it again when they close.
 */
package unnamed

import pro.caldedex.androidapp.common.CaldedexContainerFragment
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.applyCardListStyle
import pro.caldedex.androidapp.data.persistedListStyle
import pro.caldedex.androidapp.databinding.FragmentCollectHomeBinding
import pro.caldedex.androidapp.databinding.ItemEngineCardBinding
import pro.caldedex.androidapp.ui.collect.CollectHomeState
import pro.caldedex.androidapp.ui.collect.CollectHomeViewModel
import kotlin.math.ceil

class CollectFragment : CaldedexContainerFragment(2131558537), StateView {
  override fun getBackgroundColor() = 0

  override fun invalidate() {
  }

  val binding: FragmentCollectHomeBinding by ViewBindingDelegate(FragmentCollectHomeBinding::class.java, this)

  val viewModel: CollectHomeViewModel by fragmentViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collectors and listeners are attached before handleIntent runs, so that state produced from
    // the activity intent is rendered by the state collector.
    observeFlows()
    observeViewModel()
    viewModel.handleIntent(requireActivity().intent)
  }

  /**
   * With the 500 ms debounce, three characters typed 100 ms apart give a single updateText call
   * with all three, 500 ms after the last one. Collection is tied to viewLifecycleOwner, so it
   * stops when the view is destroyed.
   */
  private fun observeFlows() {
    // Edits are pushed to the view model once typing pauses
    binding.webTitleEdit.textChanges()
      .debounce(500L)
      .onEach { viewModel.updateText(title = it.toString()) }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    // The web and media description editors both call updateText with description, so whichever
    // editor is visible for the current type writes the same field.
    binding.webDescriptionEdit.textChanges()
      .debounce(500L)
      .onEach { viewModel.updateText(description = it.toString()) }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    binding.mediaDescriptionEdit.textChanges()
      .debounce(500L)
      .onEach { viewModel.updateText(description = it.toString()) }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    binding.tabLayout.setClipToOutline(true)

    binding.saveButton.setOnClickListener { viewModel.save() }
    binding.editButton.setOnClickListener { viewModel.edit() }
    // The tap reads a snapshot of the current state and only acts when it holds a searchEngine.
    binding.secondFrameLayout.setOnClickListener {
      withState(viewModel) { state -> openEngineCard(state) }
    }
    binding.groupLayout.setOnClickListener { showGroupPicker() }
    binding.tagLayout.setOnClickListener { showTagPicker() }
    binding.secondImageView.setOnClickListener { finishActivity() }
    binding.closeButton.setOnClickListener { finishActivity() }
    binding.retryButton.setOnClickListener { viewModel.retry() }
    // The empty listener makes this view clickable, so taps on it are consumed and do not reach
    // views underneath.
    binding.view.setOnClickListener { }
  }

  /**
   * Opens the existing card through an ACTION_VIEW deep link that carries userSearchEngineID, then
   * finishes this activity. It does nothing when the state has no engine.
   */
  private fun openEngineCard(state: CollectHomeState) {
    val engine = state.searchEngine ?: return
    requireContext().startActivity(Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse("exampleapp://card?id=" + engine.userSearchEngineID)
    })
    requireActivity().finish()
  }

  fun observeViewModel() {
    // map is used only for its side effect. launchIn collects the flow, so every state emission
    // rebinds the whole screen through bindEngines.
    viewModel.state
      .map { state -> bindEngines(state.conditions, state.searchEngine) }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  fun finishActivity() {
    // The keyboard is hidden before finishing so it does not stay open over the previous screen.
    KeyboardUtils.hideSoftInput(requireActivity().window)
    requireActivity().finish()
  }

  // Reserves room for the bold (selected) text so the tab width doesn't change on selection
  fun fitTextWidth(textView: TextView) {
    val text = textView.text?.toString().orEmpty()
    if (text.isEmpty()) return
    // The bold copy of the paint measures the text at its widest without changing the TextView's
    // own paint.
    val paintCopy = TextPaint(textView.paint).apply { typeface = Typeface.DEFAULT_BOLD }
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paintCopy, 10000)
      .setIncludePad(textView.includeFontPadding)
      .setMaxLines(1)
      .build()

    // Example: a line width of 57.3 rounds up to 58, and with 16 px padding on each side minWidth
    // becomes 90.
    val textWidth = ceil(layout.getLineWidth(0)).toInt()
    textView.minWidth = textWidth + textView.paddingLeft + textView.paddingRight
  }


  fun dismissKeyboard() {
    KeyboardUtils.hideSoftInput(requireActivity().window)
    dismissPopup()
    binding.contentLayout.show()
  }

  /**
   * Hides the loading view, then renders one of two modes. When existsEngine is set, the existing
   * card is shown. Otherwise the form is built from data, with the first condition's type
   * selecting the tab and the fields.
   */
  fun bindEngines(data: List<EngineConditionBean>, existsEngine: SearchEngine?) {
    val binding = binding
    binding.loadingView.gone()
    binding.linearLayoutFirst.show()
    // An existing engine takes priority, and the conditions are ignored in that case.
    if (existsEngine != null) {
      addEngineCard(existsEngine)
      return
    }
    binding.existingCardLayout.gone()
    binding.contentLayout.show()
    // If data is empty, the form stays visible but without tabs or fields being bound.
    val bean = data.firstOrNull() ?: return
    val type = bean.type
    // Tab per content type; only the types present in data are offered
    val mapping = listOf(
      0 to binding.linkTab,
      1 to binding.noteTab,
      3 to binding.mediaTab,
      6 to binding.documentTab,
    )

    // Example: condition types [0, 3] give the link and media tabs. Types not listed in mapping
    // produce no tab.
    val availableValues = mapping
      .filter { data.any { condition -> condition.type == it.first } }

    val singleMode = availableValues.size <= 1
    binding.singleTitleText.isVisible = singleMode
    binding.tabLayout.isVisible = !singleMode

    if (singleMode) {
      // If no type in data has a tab, the title falls back to the first condition's own type.
      val onlyValue = availableValues.firstOrNull()?.first ?: type
      binding.singleTitleText.setText(titleResForType(onlyValue))
    }

    // Every mapped tab gets its visibility set on each bind. Only visible tabs are measured,
    // styled and given a click listener, which replaces any earlier one.
    mapping.forEach { (value, view) ->
      val visibleInTabs = !singleMode && availableValues.any { it.first == value }
      (view as TextView).isVisible = visibleInTabs
      if (visibleInTabs) {
        fitTextWidth(view)
        val selected = value == type
        view.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.isSelected = selected
        view.setOnClickListener {
          KeyboardUtils.hideSoftInput(requireActivity().window)
          viewModel.selectType(value)
        }
      }
    }
    bindConditionInfo(bean)
    // Each detail layout is shown only for its own type: 3 for media, 1 for note, and 0 or 6 for
    // web. The URL row appears only for type 0.
    binding.mediaLayout.visibility = visibilityOf(type == 3)
    if (binding.mediaLayout.isVisible) {
      Glide.with(binding.mediaLayout)
        .load(bean.uri)
        .into(binding.mediaImage)
      binding.mediaDescriptionEdit.setTextIfChanged(bean.description, true)
    }
    binding.noteLayout.visibility = visibilityOf(type == 1)
    if (binding.noteLayout.isVisible) {
      binding.secondEditText.setTextIfChanged(bean.title, true)
      binding.firstEditText.setTextIfChanged(bean.content, true)
    }
    binding.webLayout.visibility = visibilityOf(type == 0 || type == 6)
    if (binding.webLayout.isVisible) {
      binding.webUrlText.visibility = visibilityOf(type == 0)
      binding.webUrlText.text = bean.targetURL
      binding.webTitleEdit.setTextIfChanged(bean.title, true)
      binding.webDescriptionEdit.setTextIfChanged(bean.description, true)
    }
    binding.contentLayout.show()
  }

  /**
   * Any type without its own entry falls back to the same resource as type 0.
   */
  fun titleResForType(type: Int): Int = when (type) {
    0 -> 2131952403
    1 -> 2131952397
    3 -> 2131952400
    6 -> 2131952398
    else -> 2131952403
  }

  /**
   * Replaces the form with a rendered card for the engine and applies the persisted list style
   * before binding.
   */
  fun addEngineCard(engine: SearchEngine) {
    binding.contentLayout.gone()
    binding.existingCardLayout.show()
    applyCardListStyle(engine, persistedListStyle(EngineFilterStore.getInstance().filterEngineBean))
    val viewModel = SearchEngineItem(SearchEngineWithExtras(engine), null)
    // Clearing the container first means repeated state emissions leave exactly one card instead
    // of adding another each time.
    binding.secondFrameLayout.removeAllViews()
    binding.secondFrameLayout.addView(
      ItemEngineCardBinding.inflate(layoutInflater)
        .apply {
          // Inside this block, viewModel is the local SearchEngineItem, not the fragment's view
          // model.
          this.viewModel = viewModel
          EngineCardHolder(this).bindEngine(viewModel, 0, requireContext(), null)
        }.root
    )
  }

  /**
   * Fills in the group cover, the group name and the tag line from the condition.
   */
  fun bindConditionInfo(data: EngineConditionBean) {
    val binding = binding
    val group = data.group
    if (group != null) {
      // coverType 1 shows coverContent as text. Any other coverType loads coverContent through
      // ColorParser into the image, with the default image as placeholder and on error.
      if (group.coverType == 1) {
        binding.groupCoverImage.gone()
        binding.groupCoverText.show()
        binding.groupCoverText.text = group.coverContent
      } else {
        binding.groupCoverImage.show()
        binding.groupCoverText.gone()
        if (!group.coverContent.isNullOrBlank()) {
          Glide.with(this)
            .load(ColorParser.parseHexColor(group.coverContent))
            .placeholder(2131755306)
            .error(2131755306)
            .into(binding.groupCoverImage)
          // The tint is added for adaptive covers and cleared otherwise, so a reused image does
          // not keep an earlier filter.
          if (group.isCoverAdaptive) {
            applyAdaptiveCover(adaptiveTint(), binding.groupCoverImage)
          } else {
            binding.groupCoverImage.clearColorFilter()
          }
        } else {
          binding.groupCoverImage.setImageResource(2131755306)
        }
      }
    }
    // Without a group, the default cover image is shown and the text cover is hidden.
    if (data.group == null) {
      binding.groupCoverImage.show()
      binding.groupCoverImage.setImageResource(2131755306)
      binding.groupCoverText.gone()
    }
    // The group's display name is preferred, and groupName is used when there is no group.
    binding.groupNameText.text = data.group?.getGroupDisplayName() ?: data.groupName

    // Tag texts are joined with ", ". An empty tagTrees list gives an empty line.
    binding.tagsText.text = data.tagTrees.joinToString(", ") { it.getTagText() }
  }

  /**
   * Every callback runs dismissKeyboard, which closes the popup and shows contentLayout again,
   * undoing the hide at the end of this method.
   */
  fun showGroupPicker() {
    val fragment = CardMoveFragment.get("", "", object : GroupMoveListener {
      override fun onConfirm(groupName: String) {
        dismissKeyboard()
        viewModel.createGroup(groupName)
      }

      override fun onCancel() {
        dismissKeyboard()
      }

      override fun onGroupSelected(group: GroupBean?) {
        dismissKeyboard()
        viewModel.updateGroup(group)
      }
    }).apply {
      isHighlighted = true
    }
    KeyboardUtils.hideSoftInput(requireActivity().window)
    showPopup(fragment)
    binding.contentLayout.gone()
  }

  fun showTagPicker() {
    // Without any condition, the tap does nothing.
    val condition = withState(viewModel) { it.conditions.firstOrNull() } ?: return
    // The first condition's tags are passed as JSON. onSave hands the picker's result to
    // applyTagTrees after the popup is closed.
    val fragment = TagAddFragment.newInstance(
      tagTrees = JsonTools.bean2Json(condition.tags),
      tagType = "0",
      leafType = null,
      tagRule = null,
      onSave = { singleSelected, tagTreeIDs ->
        dismissKeyboard()
        viewModel.applyTagTrees(singleSelected, tagTreeIDs)
      },
      onCancel = {
        dismissKeyboard()
      },
    ).apply {
      isTransparent = true
    }
    KeyboardUtils.hideSoftInput(requireActivity().window)
    showPopup(fragment)
    binding.contentLayout.gone()
  }
}
