/*
 * Runs a media session service that plays text-to-speech audio, held as cached chunk files,
 * through a TtsPlayer. A controller connects through onConnect, which grants five custom commands,
 * and onCustomCommand sends each one either to the player, to ChunkPlaybackController or to
 * playAudioChunks. playAudioChunks brings the player's playlist in line with the received chunks.
 * When the player is not ready yet, it leaves the start offset in pendingSeekMs for the listener
 * to apply at STATE_READY. On each item transition, updateMetadata builds a title and cover, and
 * applyCover writes them into the current item.
 */
package pro.caldedex.androidapp.tts

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.tts.TTSActionData
import unnamed.getDrawable
import unnamed.ChunkPlaybackController
import unnamed.TtsPlayer
import unnamed.SearchEngineHelper
import java.io.ByteArrayOutputStream
import java.io.File

class TTSService : MediaSessionService() {
        private var session: MediaSession? = null
        private var player: TtsPlayer? = null

        // Offset to seek to once the player becomes ready
        private var pendingSeekMs: Long? = null

        private val localBinder = LocalBinder()

        private inner class LocalBinder : Binder()

        /**
         * Runs on the main thread and is cancelled in onDestroy, so any work launched on it ends
         * with the service.
         */
        private val scope = CoroutineScope(Dispatchers.Main + Job())

        /**
         * Decoded only on first use, then reused whenever the engine has no cover URL or the Glide
         * load fails or is cleared.
         */
        private val defaultCover: Bitmap by lazy {
            getDrawable(R.drawable.broadcast_default_cover, this).toBitmap()
        }

        private val playerListener =
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // Every transition to READY starts playback, not only the first one after
                        // prepare.
                        Player.STATE_READY -> {
                            pendingSeekMs?.let { targetMs ->
                                val safeSeek = targetMs.coerceAtMost(player?.duration ?: 0L)
                                player?.seekTo(safeSeek)
                                pendingSeekMs = null
                            }
                            player?.play()
                        }

                        Player.STATE_ENDED -> {
                            // Tells the chunk controller that the whole playlist has finished.
                            ChunkPlaybackController.publishEnded()
                        }
                    }
                }

                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    reason: Int,
                ) {
                    // Rebuilds title and artwork for whichever item has just become current.
                    updateMetadata()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                }
            }

        // Its notification carries the rewind, play/pause and fast-forward buttons.
        private val notificationProvider by lazy {
            SessionCallback(this)
        }

        // Id of the search engine whose cover is cached, with the loaded bitmap
        private var coverCache: Pair<String?, Bitmap>? = null

        /**
         * Media controller binds get the session binder from the superclass; any other bind falls
         * back to the local binder.
         */
        override fun onBind(intent: Intent?): IBinder? = super.onBind(intent) ?: localBinder

        override fun onCreate() {
            super.onCreate()
            // Creates the player and session before any controller can connect or ask for the
            // session.
            setupPlayer()
        }

        override fun onDestroy() {
            super.onDestroy()
            // The session is released before the player it wraps, then the coroutine scope is
            // cancelled.
            session?.release()
            player?.release()
            scope.cancel()
        }

        private val sessionCallback =
            object : MediaSession.Callback {
                override fun onCustomCommand(
                    session: MediaSession,
                    controller: MediaSession.ControllerInfo,
                    customCommand: SessionCommand,
                    args: Bundle,
                ): ListenableFuture<SessionResult> {
                    // Unknown actions fall through and do nothing. The result is success in every
                    // case, because playAudioChunks catches its own errors.
                    when (customCommand.customAction) {
                        "PLAY_PAUSE" -> {
                            if (player?.isPlaying == true) {
                                player?.pause()
                            } else {
                                player?.play()
                            }
                        }
                        "REWIND_15" -> {
                            // Seeking by 15 seconds is handed to the chunk controller rather than
                            // done on the player directly.
                            ChunkPlaybackController.rewind15Seconds()
                        }
                        "FAST_FWD_15" -> {
                            ChunkPlaybackController.fastForward15Seconds()
                        }
                        "PLAY_AUDIO_CHUNK" -> {
                            playAudioChunks(args)
                        }
                        "RELEASE" -> {
                            stopAndRelease()
                        }
                    }
                    return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
                }

                override fun onConnect(
                    session: MediaSession,
                    controller: MediaSession.ControllerInfo
                ): MediaSession.ConnectionResult {
                    // Grants the default session commands, the five custom actions handled above
                    // and every player command. A custom action not listed here cannot reach
                    // onCustomCommand.
                    return MediaSession.ConnectionResult.accept(
                        MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS
                            .buildUpon()
                            .add(SessionCommand("RELEASE", Bundle.EMPTY))
                            .add(SessionCommand("PLAY_AUDIO_CHUNK", Bundle.EMPTY))
                            .add(SessionCommand("FAST_FWD_15", Bundle.EMPTY))
                            .add(SessionCommand("REWIND_15", Bundle.EMPTY))
                            .add(SessionCommand("PLAY_PAUSE", Bundle.EMPTY))
                            .build(),
                        Player.Commands.Builder().addAllCommands().build(),
                    )
                }
            }

        /**
         * Maps a player state to a readable label, for example 7 gives "UNKNOWN(7)".
         */
        private fun Int.stateToString(): String =
            when (this) {
                Player.STATE_IDLE -> "IDLE"
                Player.STATE_BUFFERING -> "BUFFERING"
                Player.STATE_READY -> "READY"
                Player.STATE_ENDED -> "ENDED"
                else -> "UNKNOWN($this)"
            }

        private fun setupPlayer() {
            // The listener is attached before the session wraps the player, so no state change
            // after that point is missed.
            val player = TtsPlayer(this).apply { addListener(playerListener) }
            this.player = player

            session =
                MediaSession
                    .Builder(this, player)
                    .setCallback(sessionCallback)
                    .build()
            setMediaNotificationProvider(notificationProvider)
            // Returns at once while the player has no current item.
            updateMetadata()
        }

        /**
         * Syncs the playlist by index. With 3 items already queued and 5 chunks received, indexes
         * 0 to 2 are compared by file URI and replaced only if different, and chunks 3 and 4 are
         * appended. Items beyond the chunk count are left in place.
         */
        private fun playAudioChunks(args: Bundle) {
            runCatching {
                val audioData =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("TTS_ACTION_DATA", TTSActionData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<TTSActionData>("TTS_ACTION_DATA")
                    }

                if (audioData != null) {
                    // Without a player, leaves the runCatching block and changes nothing.
                    val player = player ?: return@runCatching

                    val currentCount = player.mediaItemCount
                    // Existing items are replaced only when their file changed, new chunks are appended
                    audioData.loadedChunks.forEachIndexed { index, chunk ->
                        if (index < currentCount) {
                            val existingUri = player.getMediaItemAt(index).localConfiguration?.uri
                            val newUri = Uri.fromFile(File(chunk.cacheFilePath))
                            if (existingUri != newUri) {
                                player.replaceMediaItem(index, MediaItem.fromUri(newUri))
                            }
                        } else {
                            player.addMediaItem(MediaItem.fromUri(Uri.fromFile(File(chunk.cacheFilePath))))
                        }
                    }

                    player.setTotalDuration(audioData.totalDuration)
                    // Per-chunk durations are passed in the same order as the chunks, matching the
                    // playlist indexes set above.
                    player.setWindowDurationsList(audioData.loadedChunks.map { it.duration })

                    // A ready player seeks and plays at once. Otherwise the offset is stored and
                    // prepare is called, and the listener seeks and plays when READY arrives.
                    if (player.isReady()) {
                        player.seekTo(audioData.startOffset)
                        player.play()
                    } else {
                        pendingSeekMs = audioData.startOffset
                        player.prepare()
                    }
                }
            }.onFailure {
                it.printStackTrace()
                // Any failure while reading the bundle or editing the playlist is printed and the
                // chunk controller is reset.
                ChunkPlaybackController.reset()
            }
        }

        private fun stopAndRelease() {
            player?.stop()
            player?.clearMediaItems()
            // Stopping the service leads to onDestroy, which releases the session and the player.
            stopSelf()
        }

        private fun updateMetadata() {
            val currentMediaItem = player?.currentMediaItem ?: return
            // When there is no engine, the title falls back to the page_listening string.
            val engine = ChunkPlaybackController.getSearchEngine()
            val metadataBuilder =
                MediaMetadata
                    .Builder()
                    .setTitle(engine?.title ?: getString(R.string.page_listening))

            // A null cover, or one that is empty after normalizing, uses the default cover without
            // any network load.
            val coverUrl = engine?.cover?.let { SearchEngineHelper.normalizeText(it) }
            if (coverUrl.isNullOrEmpty()) {
                applyCover(metadataBuilder, currentMediaItem, defaultCover)
                return
            }

            val cache = coverCache
            // Reuses the bitmap when the cached id matches the current engine id. For example, a
            // cache of ("a", bitmap) with engine id "a" skips Glide. A null id matches a cached
            // null id.
            if (cache != null && cache.first == engine?.userSearchEngineID) {
                applyCover(metadataBuilder, currentMediaItem, cache.second)
                return
            }

            // Dropped before loading, so a bitmap from another engine cannot be reused while the
            // new load is pending.
            coverCache = null

            Glide
                .with(this)
                .asBitmap()
                .load(coverUrl)
                .into(
                    object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            loadAnimationFactory: com.bumptech.glide.request.transition.Transition<in Bitmap>?,
                        ) {
                            // Only successful loads are cached, keyed by the engine id taken when
                            // the load began.
                            coverCache = Pair(engine?.userSearchEngineID, resource)
                            applyCover(metadataBuilder, currentMediaItem, resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Failed loads fall back to the default cover and leave the cache
                            // empty, so the next update tries the URL again.
                            applyCover(metadataBuilder, currentMediaItem, defaultCover)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            applyCover(metadataBuilder, currentMediaItem, defaultCover)
                        }
                    },
                )
        }

        private fun applyCover(
            metadataBuilder: MediaMetadata.Builder,
            currentMediaItem: MediaItem,
            cover: Bitmap,
        ) {
            // The bitmap is encoded as PNG into a byte array for the artwork field. PNG is
            // lossless, so the quality of 100 has no effect on the output.
            val stream = ByteArrayOutputStream()
            cover.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val metadataWithCover =
                metadataBuilder.setArtworkData(stream.toByteArray(), MediaMetadata.PICTURE_TYPE_FRONT_COVER).build()
            val mediaItemWithMetadata =
                currentMediaItem.buildUpon().setMediaMetadata(metadataWithCover).build()
            // Replaces the current item with one carrying the new title and artwork, only while it
            // is still the item the metadata was built for.
            player?.let {
                if (it.currentMediaItem == currentMediaItem) {
                    it.replaceMediaItem(it.currentMediaItemIndex, mediaItemWithMetadata)
                }
            }
        }

        override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int,
        ): Int = super.onStartCommand(intent, flags, startId)

        /**
         * Every controller gets the same session. The value is null only before setupPlayer has
         * run in onCreate.
         */
        override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

        companion object
    }
