package unnamed

import kotlinx.coroutines.launch

class ChunkPlaybackController {

    fun onChunkPlaybackCompleted() {
        val nextIndex = currentIndex + 1
        // Copies the pending seek target into the future start offset before the end-of-list
        // check, so it is recorded even when the chunk that just finished was the last one.
        futureStartOffsetMs = futureSeekTarget
        // 仅拼接日志文本，不输出
        "onChunkPlaybackCompleted: 记录未来起始偏移=${futureStartOffsetMs}ms"
        // With 3 plans and currentIndex 2, nextIndex is 3, so the all-chunks-completed path runs
        // instead of indexing past the end.
        if (nextIndex >= chunkPlans.size) {
            onAllChunksCompleted()
            return
        }

        "切换到下一个块: $nextIndex，句子: ${chunkPlans[nextIndex].sentenceRange.startIndex}"
        // Sets the loading state, plays the next chunk, then calls prefetchChunk(nextIndex), which
        // warms chunk nextIndex + 1.
        ScopeProvider.scope().launch {
            updateState(PlaybackState.IS_LOADING)
            playChunk(nextIndex)
            // 预加载再下一个块
            prefetchChunk(nextIndex)
        }

    }
    fun startPlayback() {
        val engine = searchEngine ?: return
        val articleName = articleText ?: return

        if (chunkPlans.isEmpty()) {
            return
        }
        // A negative seek target is raised to 0, so the search never starts before the beginning.
        val preservedPositionMs = futureSeekTarget.coerceAtLeast(0L)
        // The playback loop is launched before the search coroutine, and the two run on the shared
        // scope without waiting for each other.
        launchPlaybackLoop()
        ScopeProvider.scope().launch {
            search(
                engine,
                articleName,
                preservedPositionMs
            )
        }
    }

    fun launchPlaybackLoop() {
        ScopeProvider.scope().launch {
            syncChunks()
        }
    }

    fun playChunk(index: Int) {
        val plan = chunkPlans[index]
        // A ready plan syncs at once; otherwise the loading state is shown and syncing waits until
        // await() returns.
        if (plan.isReady) {
            syncChunks()
        } else {
            // 音频块尚未准备好，开始预加载
            updateState(PlaybackState.IS_LOADING)
            ScopeProvider.scope().launch {
                plan.await()
                syncChunks()
                prefetchChunk(index)
            }
        }
    }
    /**
     * 按当前播放状态分派操作
     */
    fun togglePlayback() {
        // IDLE takes the default-index path instead of resuming.
        when (playbackState) {
            PlaybackState.IS_PLAYING -> {
                pausePlayback()
            }
            PlaybackState.IS_PAUSED -> {
                launchPlaybackLoop()
            }
            PlaybackState.IDLE -> {
                updateIndexWithDefault()
            }
            else -> {
                // 在其他状态下不执行任何操作
            }
        }
    }

    fun prefetchChunk(currentIndex: Int) {
        val nextChunkIndex = currentIndex + 1
        // Does nothing at the last chunk, and a plan that is already ready is not awaited again.
        if (nextChunkIndex < chunkPlans.size) {
            val nextPlan = chunkPlans[nextChunkIndex]
            if (!nextPlan.isReady) {
                ScopeProvider.scope().launch {
                    nextPlan.await()
                }
            } else {
                "下一个音频块已准备就绪: $nextChunkIndex"
            }
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        ScopeProvider.scope().launch {
            updateState(PlaybackState.IS_PAUSED)
        }
    }

    /**
     * 回退15秒
     * 计算新的播放位置，并通过seekTo跳转到该位置
     */
    fun rewind15Seconds() {
        // No clamping happens here: a target of 10,000 ms becomes -5,000 before it reaches seekTo.
        val target = getFutureSeekTarget() - 15_000
        seekTo(target)
    }
}
