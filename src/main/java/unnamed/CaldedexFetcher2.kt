package unnamed

class CaldedexFetcher2 {
    val api: CaldedexApi2 = HttpClientProvider.provideClient().createService(CaldedexApi2::class.java) as CaldedexApi2

    companion object {
        @JvmField
        val MAX_ATTEMPTS = 8
    }

}
