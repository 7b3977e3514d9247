/*
 * Wraps LiveEventBus so app-wide events are posted through named methods, each sending its
 * argument on one fixed string key. Observers elsewhere receive an event only if they subscribe
 * under exactly the same key text, since that string is the only link between sender and receiver.
 * Several keys carry Any, which accepts any object or null. The object implements
 * LiveEventConstants, but the post methods here spell out their keys as literals.
 */
package pro.caldedex.androidapp.eventbus

import android.util.Log
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.jeremyliao.liveeventbus.LiveEventBus
import pro.caldedex.androidapp.constants.LiveEventConstants
import pro.caldedex.androidapp.data.EngineReadLineUpdateBean

object LiveEventManager : LiveEventConstants {

    @JvmStatic
    fun postAppBefront(bean: Any?) {
        // Typed as Any, so any object or null can be sent, and receivers must cast the payload
        // themselves.
        LiveEventBus.get("APP_BEFRONT", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postLogout(bean: Any?) {
        LiveEventBus.get("APP_LOGOUT", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postWebviewReload(bean: Any?) {
        // The key is spelled WEBVIEW_REALOD, and a subscriber must use exactly this spelling to
        // get the event.
        LiveEventBus.get("WEBVIEW_REALOD", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postEngineNumUpdate(bean: Any?) {
        LiveEventBus.get("ENGINE_NUM_UPDATE", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postReloadData(bean: SearchEngine?) {
        // RELOAD_DATA_INITED is a separate key from SEARCH_ENGINE_INITED, so these two posts reach
        // different observers even though both carry a SearchEngine.
        LiveEventBus.get("RELOAD_DATA_INITED", SearchEngine::class.java).post(bean)
    }

    @JvmStatic
    fun postInitSearchEngine(bean: SearchEngine?) {
        // This is the only post method that writes a debug log line before posting, under the tag
        // LiveEventManager.
        Log.d("LiveEventManager", "postInitSearchEngine")
        LiveEventBus.get("SEARCH_ENGINE_INITED", SearchEngine::class.java).post(bean)
    }

    @JvmStatic
    fun postHomeUpdateSearchEngine(bean: SearchEngine?) {
        // SEARCH_ENGINE_UPDATE_HOME and SEARCH_ENGINE_UPDATE are distinct keys. Posting on one
        // does not notify observers of the other.
        LiveEventBus.get("SEARCH_ENGINE_UPDATE_HOME", SearchEngine::class.java).post(bean)
    }

    @JvmStatic
    fun postUpdateSearchEngine(bean: SearchEngine?) {
        LiveEventBus.get("SEARCH_ENGINE_UPDATE", SearchEngine::class.java).post(bean)
    }
    @JvmStatic
    fun postUpdateSearchEngineReadLine(engineId: String, readLine: Int) {
        // The two arguments are set on a new EngineReadLineUpdateBean (total lines stay 0), so
        // observers receive that class, not SearchEngine.
        LiveEventBus.get("SEARCH_ENGINE_READ_LINE_UPDATE", EngineReadLineUpdateBean::class.java).post(EngineReadLineUpdateBean().apply {
            userSearchEngineID = engineId
            articleReadLine = readLine
        })
    }

    @JvmStatic
    fun postDeleteSearchEngine(bean: SearchEngine?) {
        LiveEventBus.get("SEARCH_ENGINE_DELETE", SearchEngine::class.java).post(bean)
    }

    @JvmStatic
    fun postUpdateSearchEngineWithTags(bean: SearchEngineWithExtras?) {
        // The key is spelled SEARCH_ENGINE_WHIT_TAGS_UPDATE and carries SearchEngineWithExtras
        // rather than SearchEngine, so observers of the plain update keys do not see it.
        LiveEventBus.get("SEARCH_ENGINE_WHIT_TAGS_UPDATE", SearchEngineWithExtras::class.java).post(bean)
    }

    /**
     * Unlike most search-engine posts, the parameter here is non-null, so Kotlin callers cannot
     * post a null archive event.
     */
    @JvmStatic
    fun postArchiveSearchEngine(bean: SearchEngine) {
        LiveEventBus.get("SEARCH_ENGINE_ARCHIVE", SearchEngine::class.java).post(bean)
    }

    @JvmStatic
    fun postTagUpdate(bean: Tag?) {
        LiveEventBus.get("TAG_UPDATE", Tag::class.java).post(bean)
    }

    @JvmStatic
    fun postMoveSearchEngine(bean: SearchEngine) {
        LiveEventBus.get("SEARCH_ENGINE_MOVE", SearchEngine::class.java).post(bean)
    }

    /**
     * All four Mark methods take a non-null Mark except postUpdateMark, which also accepts null.
     */
    @JvmStatic
    fun postMarkForwardOrigin(bean: Mark) {
        LiveEventBus.get("MARK_FORWARD_ORIGIN", Mark::class.java).post(bean)
    }

    @JvmStatic
    fun postCreateMark(bean: Mark) {
        LiveEventBus.get("MARK_CREATE", Mark::class.java).post(bean)
    }

    @JvmStatic
    fun postUpdateMark(bean: Mark?) {
        LiveEventBus.get("MARK_UPDATE", Mark::class.java).post(bean)
    }

    @JvmStatic
    fun postDeleteMark(bean: Mark) {
        LiveEventBus.get("MARK_DELETE", Mark::class.java).post(bean)
    }

    @JvmStatic
    fun postTagSelectUpdate(bean: Tag) {
        // TAG_SELECT_UPDATE and TAG_UPDATE both carry Tag, but they are separate keys with
        // separate observers.
        LiveEventBus.get("TAG_SELECT_UPDATE", Tag::class.java).post(bean)
    }

    @JvmStatic
    fun postUpdateAiSearch(bean: Aisearch?) {
        LiveEventBus.get("AISEARCH_UPDATE", Aisearch::class.java).post(bean)
    }

    @JvmStatic
    fun postArchiveGroup(bean: GroupBean?) {
        LiveEventBus.get("GROUP_ARCHIVE", GroupBean::class.java).post(bean)
    }

    /**
     * WHITE_NEW and WHITE_NEW_SYNC_FINISH are separate keys that both carry GroupBean, so an
     * observer needs both subscriptions to see both events.
     */
    @JvmStatic
    fun postWhiteNew(bean: GroupBean?) {
        LiveEventBus.get("WHITE_NEW", GroupBean::class.java).post(bean)
    }

    @JvmStatic
    fun postWhiteNewSyncFinish(bean: GroupBean?) {
        LiveEventBus.get("WHITE_NEW_SYNC_FINISH", GroupBean::class.java).post(bean)
    }

    @JvmStatic
    fun postPreferencesCollecttypeUpdate(bean: Any?) {
        LiveEventBus.get("PREFERENCES_COLLECTTYPE_UPDATE", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postPreferencesReadertypeUpdate(bean: Any?) {
        LiveEventBus.get("PREFERENCES_READERTYPE_UPDATE", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postThemeModeSwitch(bean: Any?) {
        LiveEventBus.get("THEME_MODE_SWITCH", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postActionUpdate(bean: Any?) {
        LiveEventBus.get("ACTION_SEL_UPDATE", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postSearchEngineNewParse(bean: Any?) {
        LiveEventBus.get("SEARCHENGINE_CHOOSE_NEW_PARSE", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postArticleUpdate(bean: SearchEngine) {
        LiveEventBus.get("ARTICLE_UPDATE", SearchEngine::class.java).post(bean)
    }

    /**
     * This is the only key in this object that carries a String payload, and it must not be null.
     */
    @JvmStatic
    fun postArchiveUpdate(bean: String) {
        LiveEventBus.get("ARCHIVE_UPDATE", String::class.java).post(bean)
    }

    @JvmStatic
    fun postUrlActionUpdate(bean: Any?) {
        LiveEventBus.get("URL_ACTION_UPDATE", Any::class.java).post(bean)
    }

    @JvmStatic
    fun postUrlActionSortFinished(bean: Any?) {
        // URL_ACTION_SORT_FINISHED is its own key, distinct from URL_ACTION_UPDATE, so sort
        // completion and action updates are observed separately.
        LiveEventBus.get("URL_ACTION_SORT_FINISHED", Any::class.java).post(bean)
    }
    @JvmStatic
    fun postArticleGenerate(bean: Any?) {
        LiveEventBus.get("ARTICLE_GENERATE", Any::class.java).post(bean)
    }
    @JvmStatic
    fun postLocaleChange(bean: Any?) {
        // Whatever object is passed, including null, is handed to LiveEventBus as it is, under the
        // LOCALE_CHANGE key.
        LiveEventBus.get("LOCALE_CHANGE", Any::class.java).post(bean)
    }
}
