/*
 * Chooses by the archiving flag: archives the view model's current engine id in its engine list,
 * or releases that list.
 */
package unnamed

class ArchivingWork(
    private val archiving: Boolean,
    private val viewModel: SummaryDetailViewModel,
) {
    suspend fun run() {
        if (archiving) {
            viewModel.getEngineList()
                .archiveEngine(
                    viewModel.getEngineId(),
                )
        } else {
            viewModel.getEngineList().release()
        }
    }
}
