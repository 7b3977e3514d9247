package unnamed

import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.ReviewCount
import pro.caldedex.androidapp.extensions.asState
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import retrofit2.Retrofit

/**
 * The read tab's data: the recommended articles (loaded at most once an hour, kept between
 * launches) and the count of highlights to review.
 */
class ReadViewModel(retrofit: Retrofit = caldedexRetrofit) {

    private val api by lazy { retrofit.create(CaldedexApi3::class.java) }

    private val reviewApi by lazy { retrofit.create(MarkReviewApi::class.java) }

    suspend fun loadReads(): Pair<State, List<SearchEngine>?> = try {
        api.getRecommendArticles().asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }

    /**
     * Keeps the recommendations and holds the next load back for an hour.
     */
    fun saveReads(reads: List<SearchEngine>?) {
        val preferences = ReadPreferences.instance
        preferences.recommendJson = JsonTools.bean2Json(reads ?: emptyList<SearchEngine>())
        preferences.nextSyncTime = System.currentTimeMillis() + 60 * 60 * 1000L
    }

    fun cachedReads(): List<SearchEngine> {
        val json = ReadPreferences.instance.recommendJson
        if (json.isBlank()) return emptyList()
        return JsonTools.jsonToList(json, SearchEngine::class.java) ?: emptyList()
    }

    suspend fun loadReviewCount(): Pair<State, ReviewCount?> = try {
        reviewApi.reviewCount().asState()
    } catch (e: Exception) {
        State.fail(e.message ?: "") to null
    }
}
