/*
 * Returns the wrapped Kotlin class's JVM class name each time it is invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ClassNameFunction(@JvmField val kClass: KClass<*>) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return kClass.java.name
    }
}
