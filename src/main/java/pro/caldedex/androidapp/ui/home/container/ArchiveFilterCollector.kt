/*
 * Each list from upstream is ignored, and only the owner fragment's current filter is read. It
 * either marks the archive state or refreshes the type filter view, then forwards the result
 * downstream.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringResources2

class ArchiveFilterCollector(
    private val downstream: FlowCollector<Unit?>,
    private val owner: HomeContainerFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        with(owner) {
            // Emits null when no filter is set, Unit once the filter views are updated
            val result = filter?.let { bean ->
                val typeBean = bean.typeBean
                // Only an archive type takes this branch. A null or non-archive typeBean goes to
                // updateTypeFilterView unchanged, so that method must accept null.
                if (typeBean != null && typeBean.isArchive) {
                    binding.c.isSelected = true
                    binding.E.isSelected = true
                    binding.E.text = StringResources2.getString(R.string.home__had_archive);
                } else {
                    updateTypeFilterView(bean.typeBean)
                }
                Unit
            }
            downstream.emit(result)
        }
    }
}
