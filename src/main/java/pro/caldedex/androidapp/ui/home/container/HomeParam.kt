/*
 * Holds a home title and type, with optional data and back title.
 */
package pro.caldedex.androidapp.ui.home.container

data class HomeParam(
    val title: String?,
    val type: Int,
    val data: String? = null,
    val backTitle: String? = null
)
