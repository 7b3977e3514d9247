package unnamed

class CaldedexFetcher3 {

    companion object {

        // Shared instance, created lazily by getInstance()
        private var instance: CaldedexFetcher3? = null

        /**
         * Synchronized on the companion object, so concurrent first calls still create only one
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CaldedexFetcher3 {
            return instance ?: CaldedexFetcher3().also {
                instance = it
            }
        }

        // Drops the shared instance so the next getInstance() call creates a new one
        @JvmStatic
        fun clearInstance() {
            instance = null
        }
    }
}
