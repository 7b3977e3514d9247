/*
 * Adapts a flow of ReadState into a flow of FragmentReadBinding, leaving the per-value work to
 * ReadStateCollector, which gets both the downstream collector and the controller.
 */
package pro.caldedex.androidapp.ui.main.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.databinding.FragmentReadBinding
import pro.caldedex.androidapp.ui.main.read.ReadState
import unnamed.HomeReadStateController
import unnamed.ReadStateCollector

/**
 * 包装上游 [flow]：collect 时把下游 collector 连同 [controller] 交给
 * [ReadStateCollector]，再由它收集上游的值。
 */
internal class ReadStateFlow(
    private val flow: Flow<ReadState>,
    private val controller: HomeReadStateController,
) : Flow<FragmentReadBinding> {

    override suspend fun collect(collector: FlowCollector<FragmentReadBinding>) {
        // Each collect call starts a fresh upstream collection with a new collector, so nothing
        // carries over between collections.
        flow.collect(ReadStateCollector(collector, controller))
    }

}
