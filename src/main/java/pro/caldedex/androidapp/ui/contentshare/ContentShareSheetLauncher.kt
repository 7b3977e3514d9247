/*
 * Creates a view model with ContentShareState for a fragment when invoked with a ReadStateContext,
 * and returns the RecyclerHost that ViewModelRegistry.show produces. The fragment's activity, its
 * MavericksArgs and the fragment itself go into a ReadStateDialogBuilder, and the Java name of the
 * args class is passed alongside.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.fragment.app.Fragment

import unnamed.JavaClassMapping
import unnamed.LabelSource
import kotlin.jvm.internal.Lambda
import unnamed.MavericksArgs
import unnamed.ReadStateContext
import unnamed.ReadStateDialogBuilder
import unnamed.RecyclerHost
import unnamed.ViewModelRegistry

class ContentShareSheetLauncher(
    private val viewModelClass: LabelSource,
    private val fragment: Fragment,
    private val argsClass: LabelSource
) : Lambda<RecyclerHost>(1), Function1<ReadStateContext, RecyclerHost> {
    /**
     * Calls requireActivity, so the fragment must be attached to an activity when this runs; the
     * options passed in become the stateFactory argument.
     */
    override fun invoke(options: ReadStateContext): RecyclerHost {
        // The existing-view-model flag is left at its default.
        return ViewModelRegistry.show(
                JavaClassMapping.getJavaClass(viewModelClass),
                ContentShareState::class.java,
                ReadStateDialogBuilder(
                    fragment.requireActivity(),
                    MavericksArgs.of(fragment),
                    fragment
                ),
                JavaClassMapping.getJavaClass(argsClass).name,
                stateFactory = options
            )
    }

}
