/*
 * Keeps shared playback fields in one process-wide singleton, with the current state and index
 * also published through LiveData for observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4
import com.caldedex.data.entity.SearchEngine

object ChunkPlaybackController {
    private const val PREFETCH_COUNT = 8
    private var playbackJob: BaseListener? = null
    private var pendingFuture: wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4? = null
    private var futureSeekTarget: Long? = null
    private var chunkList: MutableList<Any> = mutableListOf()
    private var engine: SearchEngine? = null
    /**
     * Starts at -1, the same initial value indexLiveData publishes.
     */
    private var currentIndex = -1
    val stateLiveData = MutableLiveData(PlaybackState.IDLE)
    /**
     * Starts at IDLE like stateLiveData; the two are separate fields, so any writer must set both
     * to keep them equal.
     */
    private var state = PlaybackState.IDLE
    val indexLiveData = MutableLiveData(-1)
    private var lastQuery: String? = null
    private var retryCause: RetryCause? = null
    private var resultList: List<Any?> = ListUtils.createList()
}
