package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.EngineTypeBean
import unnamed.LambdaBase
import unnamed.OneArgFunction

/**
 * Renders an engine type's numeric typeId as text.
 */
object EngineTypeIdText : LambdaBase<CharSequence>(1), OneArgFunction<EngineTypeBean, CharSequence> {
    override fun invoke(it: EngineTypeBean): CharSequence = it.typeId.toString()
}
