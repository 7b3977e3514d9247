/*
 * Turns an engine type bean into its type id as text, for use as a one-argument function.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.EngineTypeBean
import kotlin.jvm.internal.Lambda

object EngineTypeIdText : Lambda<CharSequence>(1), Function1<EngineTypeBean, CharSequence> {
    override fun invoke(it: EngineTypeBean): CharSequence = it.typeId.toString()
}
