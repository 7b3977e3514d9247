/*
 * Carries optional article text and snapshot text from an engine parse job, plus a flag marking
 * the snapshot as GBK.
 */
package pro.caldedex.androidapp.ui.main

data class EngineParseJobDoneEvent(
    val article: String? = null,
    val snap: String? = null,
    val isSnapGBK: Boolean = false
)
