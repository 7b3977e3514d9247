/*
 * Looks up a search engine with its extras by id through the database instance's DAO.
 */
package unnamed

fun SummaryDetailViewModel.findSearchEngine(id: String) = SearchEngineDatabase.instance().dao().getSearchEngineWithExtrasById(id)
