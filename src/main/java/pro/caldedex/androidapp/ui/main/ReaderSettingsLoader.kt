/*
 * Requests settings from a newly created repository for the reader's current language, with null
 * as the first argument.
 */
package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.CoroutineScope

import unnamed.CaldedexRepository2
import unnamed.ReaderSettings

suspend fun CoroutineScope.loadReaderSettings() {
    val repository = CaldedexRepository2()
    val language = ReaderSettings.language()
    repository.fetchSettings(null, language)
}
