/*
 * Collects an event-bus flow inside a ReaderActivity and calls readerViewModel.onArticleUpdated
 * when an ArticleUpdateEvent arrives, dropping null entries, other event classes and, if asked,
 * events that arrive while the owner is below minActiveState.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.ArticleUpdateEvent
import unnamed.EventBus

// 收集事件流，仅处理 ArticleUpdateEvent 类型的事件；
// checkLifecycle 为 true 时，生命周期未达到 minActiveState 的事件会被跳过。
private suspend fun ReaderActivity.observeArticleUpdates(
    flow: Flow<EventBus.Bus?>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    checkLifecycle: Boolean = false,
) {
    flow.collect {
        if (checkLifecycle && lifecycleOwner.lifecycle.currentState.isAtLeast(minActiveState).not()) {
            return@collect
        }
        val item: EventBus.Bus = it ?: return@collect
        // The class must match exactly, so subclasses of ArticleUpdateEvent are skipped as well.
        if (item.clazz != ArticleUpdateEvent::class.java) {
            return@collect
        }
        val event = item.event as ArticleUpdateEvent
        readerViewModel.onArticleUpdated()
    }
}
