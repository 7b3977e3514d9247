package pro.caldedex.androidapp.ui.login

import pro.caldedex.androidapp.data.RegionItem
import unnamed.ArchiveStateSource

/**
 * Both fields default to null, so StartState() holds neither region nor token.
 */
data class StartState(val region: RegionItem? = null,
    val caldedexToken: String? = null): ArchiveStateSource
