/*
 * Event carrying an engine id with a read line and total line count.
 */
package pro.caldedex.androidapp.data

class SearchEngineReadLineUpdateEvent(
    val engineId: String,
    val readLine: Int,
    val totalLine: Int
)
