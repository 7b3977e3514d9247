package pro.caldedex.androidapp.common.viewmodel

import com.airbnb.mvrx.MavericksState

/**
 * State interface for [CaldedexViewModel].
 */
interface CaldedexState : MavericksState
