/*
 * Keeps one replaceable shared fetcher in its companion object, and each fetcher gets its own
 * CaldedexApi3 client from caldedexRetrofit when constructed.
 */
package unnamed

import pro.caldedex.androidapp.network.caldedexRetrofit

class CaldedexFetcher3 {
    companion object {
        var instance: CaldedexFetcher3? = null
        const val limit = 8

        /**
         * Passing null clears the shared fetcher, so current() returns null until another is set.
         */
        fun setCurrent(fetcher: CaldedexFetcher3?) {
            instance = fetcher
        }

        fun current(): CaldedexFetcher3? = instance
    }

    val caldedexApi: CaldedexApi3 = caldedexRetrofit.create(CaldedexApi3::class.java)
}
