/*
 * Passes a card id to the view model's navigator and returns its Result.
 */
package unnamed

private suspend fun ContentShareViewModel.navigateToSelection(cardId: String): Result<Unit> {
    return navigator.navigate(cardId)
}
