/*
 * Suspends the caller on the view model's card state fetch and returns its result.
 */
package unnamed

suspend fun SummaryDetailViewModel.awaitCardFetch() = cardState.fetchCard()
