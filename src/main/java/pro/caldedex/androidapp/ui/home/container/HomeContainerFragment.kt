package pro.caldedex.androidapp.ui.home.container

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.ComponentFragment
import unnamed.MarkEditPopup
import unnamed.SearchEngineEditView
import unnamed.SearchEngineTagsDialog
import unnamed.booleanToGoneVisibility
import unnamed.AddQuickNotePopup
import unnamed.MarkdownMatcher
import unnamed.HomeNavigator
import unnamed.GroupPickerDialog

class HomeContainerFragment :
    ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {
    private var filterAllBean: FilterAllBean? = null
    private var searchEngineTagsDialog: SearchEngineTagsDialog? = null
    private var searchEngineEditView: SearchEngineEditView? = null
    private var groupPickerDialog: GroupPickerDialog? = null
    private var addQuickNotePopup: AddQuickNotePopup? = null
    private var pendingRunnable: Runnable? = null
    private var ignoreDateUpdateDelay = false
    private var delayedRunnable:  Runnable? = null
    private var lastRefreshTime: Long = 0
    private var scrollHelper: MarkEditPopup? = null
    private var editing = false
    private var fadeAnimator: ValueAnimator? = null
    private var isAttached = false
    private var isProcessing = false
    private var currentEngineId: String = ""

    /**
     * requireActivity throws if the fragment is not attached, so this must not be called before
     * attach or after detach.
     */
    override fun getContext(): Activity = requireActivity()

    val viewModel: HomeViewModel by viewModels()
    private val intentTitle by lazy { getIntentTitle(this) }
    private val intentData by lazy { getIntentData(this) }
    private val backTitle by lazy { getBackTitle(this) }
    private val homeType by lazy { getHomeType(this) }
    private val childGroupHeader by lazy { inflateChildGroupHeader(this) }
    private val searchHeader by lazy { inflateSearchHeader(this) }
    private val footerBlank by lazy { inflateFooterBlank(this) }
    private val moreActionPopup by lazy { inflateMoreActionPopup(this) }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // An empty field returns early, so clearing the text keeps the previous keyword and
            // titles instead of resetting them.
            if (editable.toString().isEmpty()) return
            viewModel.keyword = editable.toString()
            // Page 19 keeps the view model's title; other pages show the typed text through the
            // search_for string, e.g. "cat" formatted into it.
            if (viewModel.pageNo == 19) {
                binding.collapsingToolbar.title = viewModel.title
            } else {
                binding.collapsingToolbar.title = getString(R.string.search_for, editable.toString())
            }
            binding.titleText.text = editable.toString()
            // The scroll-to-top button is shown only while the title text has non-blank content,
            // so a whitespace-only query hides it.
            binding.scrollToTop.visibility = booleanToGoneVisibility(!binding.titleText.text.isNullOrBlank())
        }
    }

    private val listAdapter by lazy { createListAdapter(this) }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            menu?.add(Menu.NONE, android.R.id.copy, 0, android.R.string.copy)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Clearing first leaves copy as the only item, even if the menu already held others.
            menu?.clear()
            menu?.add(Menu.NONE, android.R.id.copy, 0, android.R.string.copy)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item?.itemId == android.R.id.copy) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val fullQueryText = getQueryText()
                val fullMarkdown = MarkdownMatcher.unmarkdown(fullQueryText, getSearchKeyword())

                // Prefer the extracted text, otherwise use the full content
                val textToCopy = if (fullMarkdown.isNotEmpty()) {
                    fullMarkdown
                } else {
                    // If both are empty, a fixed placeholder message is copied so the clipboard
                    // never receives an empty clip.
                    fullQueryText.ifEmpty {
                        "No content selected"
                    }
                }
                "Final copy content: '$textToCopy'"

                val clip = android.content.ClipData.newPlainText("AI Search Result", textToCopy)
                clipboard.setPrimaryClip(clip)
                // The action mode closes after a copy; returning true marks the item as handled,
                // while any other item returns false.
                mode?.finish()
                return true
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }
}
