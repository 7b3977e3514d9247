/*
 * Carries one message's name, context map and source, and reports whether the source equals the
 * API constant.
 */
package pro.caldedex.androidapp.ui.reader.fragment

data class JSMessage(
    val name: String?,
    val context: Map<String, Any>?,
    val source: String?
) {

    companion object {
        const val SourceAPI = "api"
        const val SourceUI = "ui"
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var localData: String? = null

    val isApiSource: Boolean
        get() = source == SourceAPI

}
