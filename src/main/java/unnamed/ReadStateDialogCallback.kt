/*
 * Turns a ReadStateResult into a StateViewModel by building a view model bound to a fragment, its
 * activity and the dialog options derived from that fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinState

class ReadStateDialogCallback(val contextClass: KClass<*>, val fragment: Fragment, val stateClass: KClass<*>) : Function1<ReadStateResult, StateViewModel> {
    /**
     * Call only while the fragment is attached, since requireActivity throws otherwise; the state
     * type passed is always RecycleBinState, while stateClass only supplies the key name.
     */
    override fun invoke(kv: ReadStateResult): StateViewModel {
        // The flag for reusing an existing instance keeps its default
        return ReadStateDialogBuilder.build(
            viewModelClass = classMapper.contextName(this.contextClass),
            stateClass = RecycleBinState::class.java,
            context = FragmentScopeContext(
                fragment.requireActivity(),
                companion.dialogOptions(
                    fragment
                ),
                fragment
            ),
            key = classMapper.contextName(this.stateClass).name,
            stateFactory = kv
        )
    }
}
