/*
 * Bundles the immutable values a card footer displays, including processing and translation flags.
 */
package pro.caldedex.androidapp.view

data class CardFooterState(
    val homeUrl: String?,
    val littleIcon: String?,
    val type: Int,
    val articleName: String?,
    val timeText: String?,

    val processing: Boolean,
    val showTranslation: Boolean,

    val markCount: Int
)
