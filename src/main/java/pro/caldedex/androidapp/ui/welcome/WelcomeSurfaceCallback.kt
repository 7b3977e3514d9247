package pro.caldedex.androidapp.ui.welcome

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Plays an intro page's video (an asset) on its surface: the player gets the surface and its data
 * source once, prepares, and loops muted; only the page on screen starts at once, the others are
 * started by the activity when selected.
 */
class WelcomeSurfaceCallback(
    private val activity: WelcomeActivity,
    private val videoName: String,
    private val mediaPlayer: MediaPlayer,
    private val surfaceView: SurfaceView,
    private val position: Int,
) : SurfaceHolder.Callback {

    private var prepared = false

    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer.setSurface(holder.surface)
        // The data source is set only once; a surface created again reuses the prepared player.
        if (prepared) return
        prepared = true
        // The asset is read through its offset and length inside the package. use closes the
        // descriptor once the data source is set.
        activity.assets.openFd(videoName).use { descriptor ->
            mediaPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
        }
        mediaPlayer.setOnPreparedListener {
            it.isLooping = true
            // Intro videos play muted and loop.
            it.setVolume(0f, 0f)
            if (position == activity.currentPage()) {
                it.start()
            }
        }
        mediaPlayer.prepareAsync()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
