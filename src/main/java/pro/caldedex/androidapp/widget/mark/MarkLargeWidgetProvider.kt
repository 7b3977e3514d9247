/*
 * Supplies size value 2 to MarkBaseWidgetProvider and inherits all other behavior.
 */
package pro.caldedex.androidapp.widget.mark

class MarkLargeWidgetProvider : MarkBaseWidgetProvider() {
    override fun getWidgetSize(): Int {
        return 2
    }
}
