/*
 * Shows the AI summaries of cards in an Epoxy list split into an unread and a read section, each
 * headed by a title row and filled with tappable card rows. onViewCreated binds the views, shows a
 * loading state, starts two lifecycle-bound collectors on EventBus.events and asks the view model
 * for the first load of groupId. Each state change then rebuilds the rows through epoxyController
 * and, in invalidate, picks the empty or content state of the layout.
 */
package pro.caldedex.androidapp.ui.summary

import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.withState
import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.common.CaldedexStateFragment
import pro.caldedex.androidapp.common.simpleController
import pro.caldedex.androidapp.databinding.FragmentSummaryBinding
import pro.caldedex.androidapp.databinding.ItemSummaryHeaderBinding
import pro.caldedex.androidapp.utils.EpoxyHolderBindingDelegate
import unnamed.EventBus
import unnamed.NavigationHelper
import unnamed.SummaryViewModel
import unnamed.getAppString

/**
 * The AI summaries of a folder's cards (every card when no folder is given): unread summaries
 * first, then read ones. A tap opens the card. The list is loaded again when the local cards are
 * rebuilt (SearchEngineInitedEvent) or change (SearchEnginesUpdateEvent).
 */
class SummaryFragment : CaldedexStateFragment(R.layout.fragment_summary) {

    /**
     * Assigned in onViewCreated; recyclerView() and invalidate read it, so they must not run
     * before that.
     */
    lateinit var binding: FragmentSummaryBinding

    val viewModelOf: SummaryViewModel by summaryFragmentViewModel(SummaryViewModel::class)

    /**
     * Read from arguments once, on first use; null when the fragment has no arguments or
     * newInstance got no id.
     */
    val groupId: String? by lazy { arguments?.getString(ARG_GROUP_ID) }

    override fun recyclerView(): EpoxyRecyclerView = binding.epoxyRecycler

    override fun epoxyController(): EpoxyController =
        simpleController(viewModelOf) { state ->
            if (state.unreadList.isEmpty() && state.readList.isEmpty()) {
                // With both lists empty no rows are added, leaving the list blank while invalidate
                // shows the empty state.
                return@simpleController
            }
            if (state.unreadList.isNotEmpty()) {
                // A section and its header appear only when that list has items; for example, 2
                // unread and 0 read give one header and 2 cards.
                add(SummaryHeaderModel(getAppString(R.string.ai_summary_unread)))
                state.unreadList.forEach { add(SummaryCardModel(it, ::openCard)) }
            }
            if (state.readList.isNotEmpty()) {
                add(SummaryHeaderModel(getAppString(R.string.ai_summary_read)))
                state.readList.forEach { add(SummaryCardModel(it, ::openCard)) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSummaryBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.epoxyRecycler.addItemDecoration(SummaryItemDecoration())
        // Loading stays visible until invalidate switches to content or empty after a state
        // update.
        binding.stateLayout.showLoading()

        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // The local cards were rebuilt: reload this folder
        owner.lifecycleScope.launch(block = LifecycleCollectBlock(false, owner, state, EventBus.events, owner, this))
        // A card list changed: refresh the summaries
        owner.lifecycleScope.launch {
            SummaryLifecycleCollector(false, owner, state, EventBus.events, owner, this@SummaryFragment).collectFlow()
        }
        // First load for this folder; its state changes reach epoxyController and invalidate.
        viewModelOf.refreshSearchEngines(groupId)
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModelOf) { state ->
            if (state.unreadList.isEmpty() && state.readList.isEmpty()) {
                // Both lists empty, for example 0 unread and 0 read, gives the empty view; any
                // card in either list shows the content.
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
    }

    private fun openCard(item: SearchEngineWithExtras) {
        NavigationHelper.openSearchEngine(requireContext(), item.engine.userSearchEngineID)
    }

    /** A section title: unread or read summaries. */
    private class SummaryHeaderModel(private val title: String) :
        EpoxyModelWithHolder<SummaryHeaderModel.Holder>() {
        init {
            // The title is part of the id, so the unread and read headers get distinct ids.
            id("summary_header", title)
        }

        override fun getDefaultLayout(): Int = R.layout.item_summary_header

        override fun createNewHolder(parent: ViewParent): Holder = Holder()

        override fun bind(holder: Holder) {
            holder.viewBinding.summaryTextView.text = title
        }

        /**
         * Equal titles make equal models, so Epoxy skips rebinding a header whose text is
         * unchanged.
         */
        override fun equals(other: Any?): Boolean = other is SummaryHeaderModel && other.title == title

        override fun hashCode(): Int = title.hashCode()

        class Holder : CaldedexItemHolder() {
            val viewBinding by EpoxyHolderBindingDelegate(ItemSummaryHeaderBinding::class.java)
        }
    }

    /**
     * A card with its summary. Its layout id is the view type SummaryItemDecoration spaces as a
     * card row.
     */
    private class SummaryCardModel(
        private val item: SearchEngineWithExtras,
        private val onClick: (SearchEngineWithExtras) -> Unit,
    ) : EpoxyModelWithHolder<SummaryCardModel.Holder>() {
        init {
            // The id follows the card, so a card moving from unread to read keeps its identity
            // across rebuilds.
            id(item.engine.userSearchEngineID)
        }

        override fun getDefaultLayout(): Int = R.layout.summary_item_decoration

        override fun createNewHolder(parent: ViewParent): Holder = Holder()

        override fun bind(holder: Holder) {
            holder.itemView.findViewById<TextView>(R.id.title).text = item.engine.title
            // A card without a summary shows an empty text.
            holder.itemView.findViewById<TextView>(R.id.summaryText).text = item.summary?.summary.orEmpty()
            // Set on each bind because the row view is reused for other cards.
            holder.itemView.setOnClickListener { onClick(item) }
        }

        /**
         * A change in id, title or summary text makes the models unequal, so the row is bound
         * again.
         */
        override fun equals(other: Any?): Boolean =
            other is SummaryCardModel && other.item.engine.userSearchEngineID == item.engine.userSearchEngineID &&
                other.item.engine.title == item.engine.title && other.item.summary?.summary == item.summary?.summary

        /**
         * Only the id is hashed; equal models share an id, so the hash stays consistent with
         * equals.
         */
        override fun hashCode(): Int = item.engine.userSearchEngineID.hashCode()

        class Holder : CaldedexItemHolder()
    }

    companion object {
        private const val ARG_GROUP_ID = "group_id"

        fun newInstance(groupId: String? = null): SummaryFragment =
            SummaryFragment().apply {
                // A null groupId is still stored under the key and reads back as null.
                arguments = Bundle().apply { putString(ARG_GROUP_ID, groupId) }
            }

        fun viewModelOf(fragment: SummaryFragment): SummaryViewModel = fragment.viewModelOf

        fun groupIdOf(fragment: SummaryFragment): String? = fragment.groupId
    }
}
