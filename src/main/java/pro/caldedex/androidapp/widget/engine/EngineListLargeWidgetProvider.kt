/*
 * Engine widget provider variant whose getListStyle override returns list style 2.
 */
package pro.caldedex.androidapp.widget.engine

class EngineListLargeWidgetProvider : EngineWidgetProvider() {
    override fun getListStyle(): Int {
        return 2
    }
}
