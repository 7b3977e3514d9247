package unnamed

/**
 * Returns whatever the presenter's viewModel fetch call yields, typed as Any?.
 */
private suspend fun ReadPresenter.collectFetcher(): Any? {
    val fetcher = viewModel
    return fetcher.fetch()
}
