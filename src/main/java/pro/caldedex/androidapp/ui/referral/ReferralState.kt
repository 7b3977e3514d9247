/*
 * Bundles optional referral info with two optional State values into one CaldedexState.
 */
package pro.caldedex.androidapp.ui.referral

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

/**
 * Every field defaults to null, so ReferralState() has nothing set.
 */
data class ReferralState(
    val info: ReferralInfo? = null,
    val viewSate: State? = null,
    val notifyState: State? = null
) : CaldedexState
