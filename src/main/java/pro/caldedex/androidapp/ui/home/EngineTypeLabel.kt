/*
 * Renders an engine type bean as a label by calling toString on its typeId.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.EngineTypeBean

object EngineTypeLabel : (EngineTypeBean) -> CharSequence {
    override fun invoke(it: EngineTypeBean): CharSequence {
        return it.typeId.toString()
    }
}
