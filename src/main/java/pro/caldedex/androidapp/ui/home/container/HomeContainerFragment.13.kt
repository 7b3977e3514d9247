/*
 * Wires the home screen once its binding and view model exist. setupViews sends taps on seven
 * views to the fragment's own onClick, and it passes toolbar navigation, list data,
 * pull-to-refresh and app bar scrolling to separate handler functions. It also starts eleven
 * coroutines that collect EventBus.event and shows the search clear icon only while a query is
 * present. Because setupViews reads viewLifecycleOwner directly when observing itemsLive, it has
 * to run after the view is created.
 */
package pro.caldedex.androidapp.ui.home.container

import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.ui.home.container.CardLinkCallback
import unnamed.ComponentFragment
import unnamed.EventBus
import unnamed.HomeNavigator
import unnamed.LazyValue

/**
 * The fragment is its own HomeNavigator and View.OnClickListener, so listeners registered with
 * this call back into this same instance.
 */
class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator, View.OnClickListener {

    lateinit var actionModeCallback: CardLinkCallback
    var pendingRunnable: Runnable? = null
    val bottomBarBinding: LazyValue
    val contentLazy: LazyValue
    val childGroupBindingLazy: LazyValue
    var currentEngineId: String? = null
    val searchWatcher: TextWatcher

    fun setupViews() {
        // An empty listener still makes the root clickable, so the root consumes taps on empty
        // space instead of passing them to views behind it.
        binding.root.setOnClickListener {

        }

        // These seven views share one listener, so the single onClick callback receives every one
        // of them and must tell them apart by the view it is given.
        binding.listHeader.setOnClickListener(this)
        binding.footerContainer.setOnClickListener(this)
        binding.actionBar.setOnClickListener(this)
        binding.tabInboxText.setOnClickListener(this)
        binding.tabAllText.setOnClickListener(this)
        binding.closeIcon.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(this, it)
        }
        val itemsData = viewModel.itemsLive
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not also keep its old observer.
        itemsData.observe(viewLifecycleOwner) {
            onItemsChanged(this, it)
        }

        // Each event flow is collected while the view (or the fragment, if no view yet) is at least CREATED
        val eventBus = EventBus
        val state = Lifecycle.State.CREATED
        val eventFlow1 = eventBus.event
        // Reading viewLifecycleOwner while no view exists throws IllegalStateException, so the
        // fragment itself becomes the owner in that case.
        val owner1: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner1.lifecycleScope.launch {
            // repeatOnLifecycle starts the collect block once the owner reaches CREATED and
            // cancels it on destroy. Calling setupViews again starts eleven more collectors.
            owner1.repeatOnLifecycle(state) {
                eventFlow1.collect { }
            }
        }
        val eventFlow2 = eventBus.event
        val owner2: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner2.lifecycleScope.launch {
            owner2.repeatOnLifecycle(state) {
                eventFlow2.collect { }
            }
        }
        val eventFlow3 = eventBus.event
        val owner3: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner3.lifecycleScope.launch {
            owner3.repeatOnLifecycle(state) {
                eventFlow3.collect { }
            }
        }
        val eventFlow4 = eventBus.event
        val owner4: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner4.lifecycleScope.launch {
            owner4.repeatOnLifecycle(state) {
                eventFlow4.collect { }
            }
        }
        val eventFlow5 = eventBus.event
        val owner5: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner5.lifecycleScope.launch {
            owner5.repeatOnLifecycle(state) {
                eventFlow5.collect { }
            }
        }
        val eventFlow6 = eventBus.event
        val owner6: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner6.lifecycleScope.launch {
            owner6.repeatOnLifecycle(state) {
                eventFlow6.collect { }
            }
        }
        val eventFlow7 = eventBus.event
        val owner7: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner7.lifecycleScope.launch {
            owner7.repeatOnLifecycle(state) {
                eventFlow7.collect { }
            }
        }
        val eventFlow8 = eventBus.event
        val owner8: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner8.lifecycleScope.launch {
            owner8.repeatOnLifecycle(state) {
                eventFlow8.collect { }
            }
        }
        val eventFlow9 = eventBus.event
        val owner9: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner9.lifecycleScope.launch {
            owner9.repeatOnLifecycle(state) {
                eventFlow9.collect { }
            }
        }
        val eventFlow10 = eventBus.event
        val owner10: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner10.lifecycleScope.launch {
            owner10.repeatOnLifecycle(state) {
                eventFlow10.collect { }
            }
        }
        val eventFlow11 = eventBus.event
        val owner11: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner11.lifecycleScope.launch {
            owner11.repeatOnLifecycle(state) {
                eventFlow11.collect { }
            }
        }

        binding.refreshLayout.setOnRefreshListener { refreshed ->
            onRefreshEvent(this, refreshed)
        }

        // AppBarLayout reports zero when fully expanded and negative values as it collapses, for
        // example -120 after 120 pixels have scrolled away.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(
                this,
                appBarLayout,
                i
            )
        }

        // A null or "" query hides the clear icon and "a" shows it. launchIn on the view scope
        // ends this collector when the view is destroyed.
        val searchFlow = viewModel.searchFlow
        searchFlow.onEach { qs ->
            binding.clearIcon.isVisible = !qs.isNullOrEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
