package unnamed

/**
 * Suspend block that forwards the captured arguments to the view model's repository.
 */
internal class LaunchSelection(private val viewModel: ContentShareViewModel, private val contentId: Int, private val query: String, private val sort: String, private val pinned: Boolean, private val archived: Boolean, private val shared: Boolean) {
    /**
     * Arguments are fixed at construction, so every call repeats the same selection request.
     */
    suspend operator fun invoke() = viewModel.repository.selectContent(contentId, query, sort, pinned, archived, shared)
}
