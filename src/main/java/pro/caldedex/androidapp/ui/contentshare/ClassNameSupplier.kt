/*
 * Wraps a Kotlin class as a function returning its JVM class name.
 */
package pro.caldedex.androidapp.ui.contentshare

import kotlin.reflect.KClass

class ClassNameSupplier constructor(private val kClass: KClass<*>) : () -> String {
    override fun invoke(): String {
        return kClass.java.name
    }
}
