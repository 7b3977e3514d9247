package unnamed

import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.network.repo.SearchAIResult

class AiSearchRepository {

    private val commands: ArrayList<Any> = ArrayList()
    private val results: ArrayList<Any> = ArrayList()
    var canceller: Canceller? = null

    fun cancelStream() {
        canceller?.cancel()
        // Drop the handle so a repeated cancel does nothing.
        canceller = null
    }

    suspend fun searchAi(query: String, result: SearchAIResult) = FlowBuilders.builder {
        val p = ObjectHolder<AiSearchStreamCallback>()
        val l = CardStackHolder<AiSearchStreamCallback>()
        val commands = AnswerChunk.getExtraCommands()
        val commandsString = ArrayList<String>(
            CollectionUtils2.listSize(commands, 10)
        ).apply {
            for (item in commands) {
                add(item.text())
            }
        }
        // Clear the shared lists before starting, because the callback gets this repository and
        // the previous query's commands and results would otherwise mix into the new answer.
        this@AiSearchRepository.commands.clear()
        this@AiSearchRepository.results.clear()
        val streamCallback = AiSearchStreamCallback(this, commandsString, result, commands, this@AiSearchRepository, l, p)
        val config = ClientConfig.create()
        // Keep the handle so cancelStream can stop this stream.
        canceller = StreamClient.create(config).stream(buildRequest(query), streamCallback)
        SessionSender.send(this) { }
    }

    private fun buildRequest(query: String): RequestData {
        val form = FormParams.Builder().param("query", query)
        return RequestData.Builder()
            .header("Authorization", TokenStore.token())
            .header("Accept", "*/*")
            .query(form.build())
            .url(Config.baseUrl() + "ai/explore")
            .build()
    }

    companion object
}
