/*
 * Immutable state for the collect home screen, implementing CaldedexState. New states come from
 * copy with changed fields, and every field defaults to null or false.
 */
package pro.caldedex.androidapp.ui.collect

import com.caldedex.data.entity.SearchEngine
import java.util.ArrayList
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

data class CollectHomeState(
  val beans: ArrayList<EngineConditionBean>? = null,
  val existsEngine: SearchEngine? = null,
  val terminate: Boolean = false,
  val viewSate: State? = null,
  val notifyState: State? = null,
  val completeLoading: Boolean = false
) : CaldedexState
