/*
 * Engine widget provider variant whose getListStyle override returns list style 1.
 */
package pro.caldedex.androidapp.widget.engine

class EngineListMediumWidgetProvider : EngineWidgetProvider() {
    override fun getListStyle(): Int {
        return 1
    }
}
