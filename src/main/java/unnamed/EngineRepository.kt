package unnamed

import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.OnboardingVisit
import pro.caldedex.androidapp.data.UniShareCollectResult
import pro.caldedex.androidapp.extensions.asState
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import retrofit2.Retrofit

/**
 * The main screen's server calls: the cards behind shared links (unishare, reading list), old-id
 * mapping for app links, the onboarding visit, the read setting, marking cards read and adding
 * several cards at once. Each call answers a State and the payload (null on failure).
 */
class EngineRepository(retrofit: Retrofit = caldedexRetrofit) {

    private val uniShareApi by lazy { retrofit.create(UniShareApi::class.java) }

    private val api2 by lazy { retrofit.create(CaldedexApi2::class.java) }

    private val api3 by lazy { retrofit.create(CaldedexApi3::class.java) }

    /**
     * Saves a card of a shared reading list into this account and hands it back as a card.
     */
    suspend fun fetchSearchEngine(sharePath: String, cardId: String): Pair<State, SearchEngine?> = try {
        val (state, card) = uniShareApi.collectByShare(sharePath, cardId).asState()
        state to card?.toSearchEngine()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * Saves the card behind a unishare page (by its name) into this account.
     */
    suspend fun getMarkDetail(name: String): Pair<State, UniShareCollectResult?> = try {
        uniShareApi.collectUniShare(name).asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * The new id of an id of the old scheme; type is group, tag, card, mark or ai_search.
     */
    suspend fun migrate(oldId: String, type: String): Pair<State, String?> = try {
        uniShareApi.mapNewId(oldId, type).asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    suspend fun getOnboardingVisit(): Pair<State, OnboardingVisit?> = try {
        api2.getOnboardingVisit().asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * The mark-as-read setting, as the server stores it (markAsReadType).
     */
    suspend fun getReadSettings(): Pair<State, Int?> = try {
        api2.getReadSettings().asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * Stores the mark-as-read setting on the server (markAsReadType).
     */
    suspend fun updateReadSettings(mode: Int): State = try {
        api2.updateReadSettings(mode).asState().first
    } catch (e: Exception) {
        State.fail(e.message ?: "")
    }

    /**
     * Adds several cards in one call; each map holds one card's fields.
     */
    suspend fun addSearchEngines(cards: List<Map<String, Any?>>): Pair<State, List<SearchEngine>?> = try {
        api3.getNewCards(JsonTools.bean2Json(cards)).asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * The recommended articles (onboarding's start page offers them).
     */
    suspend fun getRecommendEngines(): Pair<State, List<SearchEngine>?> = try {
        api3.getRecommendArticles().asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * Saves the recommended articles with these ids (comma-joined) into the account.
     */
    suspend fun saveRecommendEngines(ids: String): State = try {
        api3.saveRecommendCards(ids).asState().first
    } catch (e: Exception) {
        State.fail(e.message ?: "")
    }

    /**
     * Marks a card read or unread on the server.
     */
    suspend fun readCards(cardId: String, isRead: Boolean): State = try {
        api3.readCards(cardId, isRead).asState().first
    } catch (e: Exception) {
        State.fail(e.message ?: "")
    }
}
