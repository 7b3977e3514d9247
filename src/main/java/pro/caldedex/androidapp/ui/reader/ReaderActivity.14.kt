/*
 * Sets up the reader screen's input handling. Buttons and the auto-play switch either call the
 * activity's own click handler or pass the activity and the view to handler functions. Two
 * view-model LiveData streams are observed for the activity's lifetime. Fourteen coroutines each
 * collect the event bus flow while the activity is at least CREATED.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.AddQuickNotePopup
import unnamed.BaseActivity
import unnamed.EventBus
import unnamed.ReaderNavigator
import unnamed.SearchEngineTagsDialog
import unnamed.TabsHost

/**
 * Acting as View.OnClickListener lets several buttons share this one instance as their listener.
 */
class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    /**
     * The lateinit fields must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quickNotePopup: AddQuickNotePopup
    lateinit var progressPopup: ProgressPopup
    lateinit var bookmarkHelper: SearchEngineTagsDialog
    lateinit var tabsHost: TabsHost
    /**
     * It starts at -1, which is below any valid list index.
     */
    var currentIndex: Int = -1
    var currentPage: Int = 0

    override fun initListener() {
        binding.apply {
            // Inside binding.apply, plain this is the binding, so the activity is named with
            // this@ReaderActivity.
            actionButton.setOnClickListener { view -> onActionClick(this@ReaderActivity, view) }
            // Speak, back, next and share all reach the same onClick, so that method must tell
            // them apart by the view it receives.
            speakButton.setOnClickListener(this@ReaderActivity)
            backButton.setOnClickListener(this@ReaderActivity)
            nextButton.setOnClickListener(this@ReaderActivity)
            shareButton.setOnClickListener(this@ReaderActivity)
            stopButton.setOnClickListener { view -> stopTts(this@ReaderActivity, view) }
            retryButton.setOnClickListener { view -> onRetryClick(this@ReaderActivity, view) }
            moreButton.setOnClickListener { view -> onMoreClick(this@ReaderActivity, view) }

            // The handler gets the switch and its new checked state on every toggle.
            autoPlaySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onAutoPlayChanged(this@ReaderActivity, buttonView, isChecked)
            }
        }
        // Outside apply, this is the activity. The observer gets values only while the activity is
        // STARTED or RESUMED and is removed at DESTROYED.
        readerViewModel.listLiveData.observe(this) { list -> onListChanged(this, list) }

        // Each job collects the bus events while the activity is at least CREATED
        val eventBus = EventBus
        // CREATED keeps collection running while the activity is stopped in the background, until
        // onDestroy.
        val state = Lifecycle.State.CREATED
        val flow = eventBus.event
        // repeatOnLifecycle suspends until DESTROYED, so each launched job ends with
        // lifecycleScope. Each flowN is a separate collector of the same bus flow.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow.collect { }
            }
        }
        val flow1 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow1.collect { }
            }
        }
        val flow2 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow2.collect { }
            }
        }
        val flow3 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow3.collect { }
            }
        }
        val flow4 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow4.collect { }
            }
        }
        val flow5 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow5.collect { }
            }
        }
        val flow6 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow6.collect { }
            }
        }
        val flow7 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow7.collect { }
            }
        }
        val flow8 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow8.collect { }
            }
        }
        val flow9 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow9.collect { }
            }
        }
        val flow10 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow10.collect { }
            }
        }
        val flow11 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow11.collect { }
            }
        }
        val flow12 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow12.collect { }
            }
        }
        val flow13 = eventBus.event
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow13.collect { }
            }
        }
        // This observer follows the same lifecycle rules as the list observer.
        readerViewModel.resultLiveData.observe(this) { flag -> onFlagChanged(this, flag) }
    }

}
