/*
 * Holds a product's id and prices, and reads the currency symbol as the display price's text
 * before its first digit.
 */
package pro.caldedex.androidapp.ui.pro

data class ProProduct(
    val id: String,
    val price: Float,
    val formattedPrice: String
) {
    fun currencySymbol(): String {
        val firstDigitIndex = formattedPrice.indexOfFirst { it.isDigit() }
        return if (firstDigitIndex >= 0 && firstDigitIndex < formattedPrice.length) {
            // "$4.99" gives "$", while "4,99 €" or a price with no digits gives an empty string.
            formattedPrice.substring(0, firstDigitIndex)
        } else {
            ""
        }
    }
}
