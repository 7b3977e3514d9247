package unnamed

/**
 * The state of an article's stream, as the reader's stream bar shows it: where the stream stands,
 * how far it got through the pages, and the user's switches for it. The bar's buttons move it
 * from one state to the next.
 */
class ArticleViewState {

    enum class State { Unavailable, Idle, Streaming, RemoteStreaming, Partial, Completed, Failed, Outdated }

    private var state: State = State.Unavailable

    // Pages waiting in the queue before this article's stream starts.
    var pendingCount: Int = 0
    var currentPage: Int = 0
    var totalPages: Int = 0
    var errorMessage: String? = null

    // The auto-play switch of the bar.
    var switchChecked: Boolean = false

    // The language picked in the bar's menu, and whether its toggle is on.
    var text: String? = null
    var toggled: Boolean = false

    var isBusy: Boolean = false
    var isPaused: Boolean = false

    // A completed stream can be played again once it has pages.
    val canReplay: Boolean
        get() = totalPages > 0

    fun getState(): State = state

    fun setState(newState: State) {
        state = newState
    }

    fun updateText(value: String?) {
        text = value
    }

    fun updateToggle(enabled: Boolean) {
        toggled = enabled
    }

    // Starts the stream again from the current page.
    fun reloadStream() {
        isPaused = false
        errorMessage = null
        state = State.Streaming
    }

    fun streamRemote() {
        isPaused = false
        state = State.RemoteStreaming
    }

    // A paused stream keeps its pages and continues from there.
    fun pauseStream() {
        isPaused = true
        state = State.Partial
    }

    fun stopStream() {
        isPaused = false
        currentPage = 0
        state = State.Idle
    }
}
