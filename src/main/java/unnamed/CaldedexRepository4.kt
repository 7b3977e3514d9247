/*
 * Wraps a search service built from the service locator's client in one lazily created shared
 * repository, reached through getInstance and reset with destroyInstance.
 */
package unnamed

class CaldedexRepository4 {
    private val searchEngineService = ServiceLocator.getClient().create(SearchEngineService::class.java)

    suspend fun search(query: String) {
        searchEngineService.search(query)
    }

    suspend fun fetch(query: String) = searchEngineService.fetchResults(query).data

    companion object {
        private var instance: CaldedexRepository4? = null

        /**
         * Dropping the reference makes the next getInstance call build a new repository and
         * service.
         */
        fun destroyInstance() {
            instance = null
        }

        @Synchronized
        fun getInstance(): CaldedexRepository4 {
            return instance ?: CaldedexRepository4().also { instance = it }
        }
    }
}
