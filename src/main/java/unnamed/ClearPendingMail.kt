/*
 * Invoking this use case calls the repository's clearPending and returns its result.
 */
package unnamed

class ClearPendingMail(private val repository: ExtensionMailRepository) {

    suspend operator fun invoke() = repository.clearPending()
}
