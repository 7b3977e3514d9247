/*
 * Suspends while resolving the current host and returns its extras.
 */
package unnamed

internal suspend fun ExtrasFetcher() = HostProvider.current().host().extras
