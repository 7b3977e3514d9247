/*
 * Builds the media notification's action row from three custom session-command buttons: rewind,
 * play/pause and fast-forward. addNotificationActions reads whether the player is playing to pick
 * the play/pause icon, then passes the fixed list to the default provider, which lays out the
 * actions.
 */
package pro.caldedex.androidapp.tts

import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.core.app.NotificationCompat
import androidx.media3.session.SessionCommand
import com.google.common.collect.ImmutableList
import pro.caldedex.androidapp.R

class SessionCallback(service: TTSService) : DefaultMediaNotificationProvider(service) {
    fun rewindButton(): CommandButton {
        // The empty Bundle means the command carries no extra arguments, so only the action string
        // identifies it.
        return CommandButton.Builder()
            .setSessionCommand(SessionCommand("REWIND_15", Bundle()))
            .setIconResId(R.mipmap.icon_tts_back)
            .build()
    }

    fun playPauseButton(playing: Boolean): CommandButton {
        // The icon shows what a tap would do: pause while playing, play while stopped.
        val icon = when (playing) {
            true -> R.mipmap.icon_tts_pause
            false -> R.mipmap.icon_tts_play
        }
        return CommandButton.Builder()
            .setSessionCommand(SessionCommand("PLAY_PAUSE", Bundle()))
            .setIconResId(icon)
            .build()
    }


    fun fastForwardButton(): CommandButton {
        return CommandButton.Builder()
            .setSessionCommand(SessionCommand("FAST_FWD_15", Bundle()))
            .setIconResId(R.mipmap.icon_tts_forward)
            .build()
    }

    // Replaces the given media buttons with rewind, play/pause and fast-forward.
    public override fun addNotificationActions(
        session: MediaSession,
        mediaButtons: ImmutableList<CommandButton>,
        builder: NotificationCompat.Builder,
        actionFactory: MediaNotification.ActionFactory
    ): IntArray {
        // This is read each time actions are built, so the toggle icon tracks the player.
        val playing = session.player.isPlaying
        val buttons = ImmutableList.builder<CommandButton>()
        buttons.add(rewindButton())
        buttons.add(playPauseButton(playing))
        buttons.add(fastForwardButton())

        // The order of the adds fixes the order of the actions the default provider creates.
        return super.addNotificationActions(session, buttons.build(), builder, actionFactory)
    }
}
