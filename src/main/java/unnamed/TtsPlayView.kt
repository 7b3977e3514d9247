/*
 * Builds a bar docked at the bottom of a host layout. Its buttons call ChunkPlaybackController
 * directly, and two LiveData streams from the controller redraw it. The playback state sets
 * visibility, title and the toggle icon; the current chunk index refreshes only the progress bar.
 * attachTo must run before anything is seen, because it both adds the bar to the host and starts
 * the observing. Until a non-idle state arrives, the bar stays gone.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import pro.caldedex.androidapp.R

/**
 * The TTS mini player shown over a screen while a card is read aloud: the card's title, the
 * progress, 15 s back and forward, play/pause and close. It follows ChunkPlaybackController and
 * hides while nothing plays; a tap on it runs scrollToCurrentReading (the host opens or scrolls
 * to the card being read).
 */
class TtsPlayView(context: Context) : FrameLayout(context) {

    /**
     * Null until setScrollToCurrentReading is called, so a tap on the bar before then does
     * nothing.
     */
    private var scrollToCurrentReading: (() -> Unit)? = null

    /**
     * With attachToRoot true, inflate adds the layout under this FrameLayout and returns this
     * view, so the lookups below search the inflated layout.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.view_tts_play, this, true)
    private val title: TextView = root.findViewById(R.id.tts_play_title)
    private val progress: ProgressBar = root.findViewById(R.id.tts_play_progress)
    private val toggle: ImageView = root.findViewById(R.id.tts_play_toggle)
    private val back: ImageView = root.findViewById(R.id.tts_play_back)
    private val forward: ImageView = root.findViewById(R.id.tts_play_forward)
    private val close: ImageView = root.findViewById(R.id.tts_play_close)

    /**
     * These are held as fields so each stream has one observer instance; the state observer
     * redraws everything, while the index observer redraws only the progress.
     */
    private val stateObserver = Observer<PlaybackState?> { update(it) }
    private val indexObserver = Observer<Int?> { updateProgress() }

    init {
        visibility = View.GONE
        setOnClickListener { scrollToCurrentReading?.invoke() }
        toggle.setOnClickListener { ChunkPlaybackController.togglePlayback() }
        back.setOnClickListener {
            swing(it, -60f)
            ChunkPlaybackController.rewind15Seconds()
        }
        forward.setOnClickListener {
            swing(it, 60f)
            ChunkPlaybackController.fastForward15Seconds()
        }
        close.setOnClickListener {
            // Close resets the controller and also hides the bar at once, rather than waiting for
            // the state observer to report idle.
            ChunkPlaybackController.reset()
            visibility = View.GONE
        }
    }

    fun setScrollToCurrentReading(block: () -> Unit) {
        scrollToCurrentReading = block
    }

    /**
     * Adds the player to the bottom of parent and follows playback while parent's screen lives.
     */
    fun attachTo(parent: ViewGroup) {
        // The parameters are chosen by the parent's type so the bar spans the width at the
        // parent's bottom. A parent of any other type gets match-width parameters with no bottom
        // rule, so it places the bar as it places any child.
        val params = when (parent) {
            is ConstraintLayout -> ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            is RelativeLayout -> RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            is FrameLayout -> FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            else -> MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        parent.addView(this, params)
        // LiveData needs a LifecycleOwner. When the view's context is not one, the bar is added
        // but never observes playback, so it stays gone.
        val owner = context as? LifecycleOwner ?: return
        ChunkPlaybackController.playbackState.observe(owner, stateObserver)
        ChunkPlaybackController.currentChunkIndex.observe(owner, indexObserver)
    }

    private fun update(state: PlaybackState?) {
        // Hidden while nothing plays; loading, playing and paused keep it shown.
        if (state == null || state == PlaybackState.IDLE) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The title comes from the search engine currently held by the controller, and is empty
        // when there is none.
        title.text = ChunkPlaybackController.getSearchEngine()?.title ?: ""
        toggle.setImageResource(
            when (state) {
                PlaybackState.IS_PLAYING -> R.mipmap.icon_tts_pause
                PlaybackState.IS_LOADING -> R.mipmap.icon_tts_loading
                else -> R.mipmap.icon_tts_play
            }
        )
        updateProgress()
    }

    private fun updateProgress() {
        val total = ChunkPlaybackController.getTotalDuration()
        // The planned duration is multiplied by 100 before dividing, so integer division does not
        // drop small shares to 0. For example, 30000 of 120000 gives 25. A total of zero or less
        // gives 0 and avoids dividing by zero.
        progress.progress = if (total <= 0L) 0
        else (ChunkPlaybackController.getPlannedDuration() * 100 / total).toInt()
    }

    /**
     * Swings a 15 s button once: back turns counterclockwise, forward clockwise.
     */
    private fun swing(view: View, rotation: Float) {
        // The rotation goes 0 to ±60 and back to 0 within 200 ms, so the button always ends at
        // rest.
        ObjectAnimator.ofFloat(view, "rotation", 0f, rotation, 0f).apply {
            duration = 200L
            start()
        }
    }
}
