/*
 * MainActivity wires its screen in initListener. Each of the three item layouts forwards clicks to
 * onClickItem with its position, and the view model's liveData hands each value to handleMade.
 * Event-bus streams are collected in lifecycleScope coroutines gated by repeatOnLifecycle. Calling
 * initListener again launches more collectors and adds another observer, while the click listeners
 * are replaced.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.EventBus
import unnamed.SearchView

class MainActivity : BaseActivity(), SearchView {

    // Attaches click listeners to the three item layouts, then starts one collector per event
    // stream (active while at least CREATED) and observes the view model's result data.
    override fun initListener() {
        // forEachIndexed pairs each view with its array position, so layoutItem1 gets 0 and
        // layoutItem3 gets 2; reordering the array changes the indices.
        arrayOf(binding.layoutItem1, binding.layoutItem2, binding.layoutItem3).forEachIndexed { i, view ->
            view.setOnClickListener {
                onClickItem(this, i, it)
            }
        }
        val eventBus = EventBus
        // With CREATED, collection keeps running after onStop, since the state drops only to
        // CREATED. It is cancelled at destroy.
        val state = Lifecycle.State.CREATED
        // Each stream gets its own coroutine because collect suspends, so one launch never reaches
        // the next collector.
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        // Tied to this activity, the observer receives values only while STARTED or RESUMED. It
        // gets the latest value again on becoming active.
        viewModel.liveData.observe(this, Observer {
            handleMade(this, it)
        })
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
        eventBus.emitter().let { events ->
            lifecycleScope.launch { repeatOnLifecycle(state) { events.collect { } } }
        }
    }

}
