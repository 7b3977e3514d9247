/*
 * Immutable state holding an optional region and token, both null by default.
 */
package pro.caldedex.androidapp.ui.login

import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * Being a data class, changes are made with copy, which compares equal by value.
 */
data class StartState(val region: RegionItem? = null,
    val caldedexToken: String? = null): CaldedexState
