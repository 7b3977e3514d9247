/*
 * Runnable that starts the reader's engine through ActivityHelper, passing the controller's
 * activity and the reader's askAI flag.
 */
package unnamed

import pro.caldedex.androidapp.data.InsightOpenReader

class EngineInitRunnable(
    private val controller: HomeReadStateController,
    private val reader: InsightOpenReader,
) : Runnable {
    override fun run() {
        ActivityHelper.startEngine(
            controller.requireActivity(),
            reader.engine,
            askAI = reader.askAI,
        )
    }
}
