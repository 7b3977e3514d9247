/*
 * Each call reads EngineParseHelper's last URL afresh, fetches it via the holder's repository, and
 * returns that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class FlowCollectCoroutine {
  public suspend operator fun invoke(scope: CoroutineScope) =
    EngineParseHelper.repositoryHolder.getRepository().fetch(EngineParseHelper.getLastUrl())
}
