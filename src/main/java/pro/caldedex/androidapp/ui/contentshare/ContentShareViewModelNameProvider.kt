/*
 * Returns the given class's fully qualified Java name for use as the view model key.
 */
package pro.caldedex.androidapp.ui.contentshare

import kotlin.reflect.KClass

class ContentShareViewModelNameProvider(val nameClass: KClass<*>) : () -> String {

    override fun invoke(): String {
        return nameClass.java.name
    }
}
