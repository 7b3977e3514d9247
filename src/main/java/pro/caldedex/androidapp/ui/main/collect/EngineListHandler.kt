/*
 * Takes a list of engines with extras, keeps only each bare engine, and passes them to the store's
 * sink.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.SearchEngineWithExtras
import unnamed.SearchEngineStore

internal class EngineListHandler(private val sink: SearchEngineStore.EngineSink) : (List<SearchEngineWithExtras>) -> Unit {

    override fun invoke(engineList: List<SearchEngineWithExtras>) {
        handleEngines(engineList)
    }

    fun handleEngines(engineList: List<SearchEngineWithExtras>) {
        // An empty list is ignored, so it never reaches the sink.
        if (engineList.isNotEmpty()) {
            val engines = engineList.map { it.engine }
            sink.setEngines(engines)
        }
    }
}
