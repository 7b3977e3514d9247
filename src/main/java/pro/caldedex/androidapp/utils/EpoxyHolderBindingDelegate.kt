/*
 * Gives an item holder a ViewBinding that is created lazily: the class's static bind(View) is
 * looked up once by reflection, then called on the holder's itemView on first read and cached.
 */
package pro.caldedex.androidapp.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import pro.caldedex.androidapp.common.CaldedexItemHolder

class EpoxyHolderBindingDelegate<T: ViewBinding>(bindingClass: Class<T>): ReadOnlyProperty<CaldedexItemHolder, T> {

    private var binding: T? = null
    /**
     * getMethod throws NoSuchMethodException at construction if the class has no public
     * bind(View).
     */
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: CaldedexItemHolder, property: KProperty<*>): T {
        // The binding is cached per delegate instance, so each holder needs its own delegate.
        if (binding == null) {
            binding = bindMethod.invoke(null, thisRef.itemView) as T
        }
        return binding!!
    }
}
