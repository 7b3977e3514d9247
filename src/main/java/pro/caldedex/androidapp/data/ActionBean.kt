package pro.caldedex.androidapp.data

/**
 * One action of a card's action menus: its id, its icon (res) and its name (a string resource).
 * enableColorFilter tells the holders to tint the icon; isEnable and isSelect are the state the
 * menu builders set on the shared beans.
 */
data class ActionBean @JvmOverloads constructor(
    val id: Int,
    val res: Int,
    val name: Int,
    @JvmField val enableColorFilter: Boolean = true
) {
    var isEnable: Boolean = true
    var isSelect: Boolean = false

    fun shouldTint(): Boolean = enableColorFilter
}
