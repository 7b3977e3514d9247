/*
 * Hands the card id and content to the repository and returns its Result.
 */
package unnamed

private suspend fun ContentShareViewModel.updateSelection(cardId: String, content: String): Result<Unit> {
    return repository.updateSelection(cardId, content)
}
