/*
 * Sealed set of task states, so a when over TaskState can cover every case without an else branch.
 */
package unnamed

import org.json.JSONObject

sealed class TaskState {
    data object Finished : TaskState()
    data class Error(val code: Int, val message: String) : TaskState()
    data class Start(val done: Int, val total: Int) : TaskState()
    data class Progress(val done: Int, val total: Int) : TaskState()
    data class Done(val done: Int, val total: Int, val status: String, val credits: Int) : TaskState()
    /**
     * Block carries the same done and total counts as Progress, plus its ordinals, zhHtml and a
     * JSONObject payload.
     */
    data class Block(val ord: Int, val containerOrd: Int, val zhHtml: String, val done: Int, val total: Int, val payload: JSONObject) : TaskState()
}
