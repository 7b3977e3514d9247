/*
 * Looks up a search engine in the shared repository, using the fragment's copyText as its id.
 */
package unnamed

private suspend fun loadSearchEngine(source: AssistantFragment) = ServiceLocator.getInstance().repository.getSearchEngineById(source.copyText)
