/*
 * SurfaceHolder callback that ties a MediaPlayer to a surface's lifetime. When the surface is
 * created it runs the action with 0, true and an empty callback. When the surface is destroyed it
 * stops the player if it is playing.
 */
package pro.caldedex.androidapp.ui.main

import android.media.MediaPlayer
import android.view.SurfaceHolder
import unnamed.SuspendAction

class OnBoardingPopupSurfaceCallback(
    private val action: SuspendAction,
    private val player: MediaPlayer,
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        action.perform(0, true) { }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // no-op
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (player.isPlaying) {
            player.stop()
        }
    }
}
