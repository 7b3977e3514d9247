/*
 * Carries optional article and snap text, plus a flag marking snap as GBK.
 */
package pro.caldedex.androidapp.data

class EngineParseJobDoneEvent(
        val article: String? = null,
        val snap: String? = null,
        val isSnapGBK: Boolean = false
)
