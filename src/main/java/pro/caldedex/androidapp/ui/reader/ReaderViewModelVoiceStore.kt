/*
 * Wraps awaitResult as a suspending loadVoices that returns its result untyped as Any?.
 */
package pro.caldedex.androidapp.ui.reader

import unnamed.VoiceStore

suspend fun VoiceStore.loadVoices(): Any? {
    return awaitResult()
}
