/*
 * Fetches the URL given at construction through the repository from EngineParseHelper's holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.withContext

public class StringFetchCoroutine(private val url: String) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    val context = ContextProvider.getContext()
    // The fetch runs inside ContextProvider's context, and its result is dropped, so invoke
    // returns Unit.
    withContext(context) {
      EngineParseHelper.repositoryHolder.getRepository().fetch(url)
    }
  }
}
