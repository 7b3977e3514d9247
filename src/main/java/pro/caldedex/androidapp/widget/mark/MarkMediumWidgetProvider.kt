/*
 * Supplies size value 1 to MarkBaseWidgetProvider and inherits all other behavior.
 */
package pro.caldedex.androidapp.widget.mark

class MarkMediumWidgetProvider : MarkBaseWidgetProvider() {
    override fun getWidgetSize(): Int {
        return 1
    }
}
