package pro.caldedex.androidapp.tts

import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import unnamed.ActionCommand
import unnamed.Notifications
import unnamed.ReadOnlyList

class SessionCallback(service: TTSService) : DefaultMediaNotificationProvider(service) {
    fun rewindButton(): CommandButton {
        return CommandButton.Builder()
            .setSessionCommand(ActionCommand("REWIND_15", Bundle()))
            .setIconResId(2131755545)
            .build()
    }

    fun playPauseButton(playing: Boolean): CommandButton {
        val icon = when (playing) {
            true -> 2131755550
            false -> 2131755552
        }
        return CommandButton.Builder()
            .setSessionCommand(ActionCommand("PLAY_PAUSE", Bundle()))
            .setIconResId(icon)
            .build()
    }


    fun fastForwardButton(): CommandButton {
        return CommandButton.Builder()
            .setSessionCommand(ActionCommand("FAST_FWD_15", Bundle()))
            .setIconResId(2131755548)
            .build()
    }

    // Replaces the given media buttons with rewind, play/pause and fast-forward.
    public override fun addNotificationActions(
        session: MediaSession,
        mediaButtons: ReadOnlyList<CommandButton>,
        builder: Notifications.Builder,
        actionFactory: MediaNotification.ActionFactory
    ): IntArray {
        // Read each time the actions are built, so the middle button shows the icon for the
        // current playing state.
        val playing = session.player.isPlaying
        val buttons = ReadOnlyList.builder<CommandButton>()
        // Add order sets the action order: rewind, play/pause, fast-forward.
        buttons.add(rewindButton())
        buttons.add(playPauseButton(playing))
        buttons.add(fastForwardButton())

        // The incoming mediaButtons are not passed on; the default provider only receives these
        // three buttons, in the order added below.
        return super.addNotificationActions(session, buttons.build(), builder, actionFactory)
    }
}
