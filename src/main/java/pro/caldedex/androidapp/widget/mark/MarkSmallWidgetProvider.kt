/*
 * Supplies size value 0 to MarkBaseWidgetProvider and inherits all other behavior.
 */
package pro.caldedex.androidapp.widget.mark

class MarkSmallWidgetProvider : MarkBaseWidgetProvider() {
    override fun getWidgetSize(): Int {
        return 0
    }
}
