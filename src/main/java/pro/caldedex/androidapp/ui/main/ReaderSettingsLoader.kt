package pro.caldedex.androidapp.ui.main

import unnamed.CoroutineScope2
import unnamed.CaldedexRepository2
import unnamed.ReaderSettings

suspend fun CoroutineScope2.loadReaderSettings() {
    val repository = CaldedexRepository2()
    val language = ReaderSettings.language()
    // Settings are fetched for the reader's current language, read just before the call.
    repository.fetchSettings(null, language)
}
