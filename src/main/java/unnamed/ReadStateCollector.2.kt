package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.main.home.ReadState

/**
 * Loads an index and the search engine on the IO context, then copies them
 * together with the two collected lists into the presenter's [ReadState].
 */
public class ReadStateCollector(private val presenter: ReadPresenter) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // Both holders go to the engine loader below, and copyState reads them only after that
        // call returns, so each must hold a List by then.
        val tagList = ObjectHolder<Any?>()
        val bookmarks = ObjectHolder<Any?>()

        // Each withContext suspends until its block finishes, so the index is loaded before the
        // engine load starts.
        val engineIdx = withContext(ContextSource.ioContext(), EngineLoadCoroutine())

        // The engine loader receives both holders for the lists.
        val engine = withContext(ContextSource.ioContext(), EngineIdCollectorCoroutine(tagList, bookmarks))

        // The copy sets isLoading to false only after both IO loads have returned.
        presenter.observeCallback { state ->
            copyState(engine, tagList, bookmarks, engineIdx, state)
        }
    }

    private fun copyState(
        engine: SearchEngineWithExtras,
        tagList: ObjectHolder<Any?>,
        bookmarks: ObjectHolder<Any?>,
        engineIdx: Int,
        state: ReadState,
    ): ReadState = state.copy(
        engine = engine,
        tagList = tagList.value as List<TagItem>,
        bookmarks = bookmarks.value as List<Bookmark>,
        readBookmarkIndex = engineIdx,
        isLoading = false,
    )
}
