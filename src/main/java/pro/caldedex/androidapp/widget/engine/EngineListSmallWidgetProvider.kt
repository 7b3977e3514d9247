/*
 * Engine widget provider variant returning list style 0 and carrying a fixed tag string.
 */
package pro.caldedex.androidapp.widget.engine

class EngineListSmallWidgetProvider : EngineWidgetProvider() {
    @JvmField
    val tag = "EngineListSmallWidgetProvider"

    override fun getListStyle(): Int {
        return 0
    }
}
