/*
 * Narrows an untyped producer to one returning ViewModelStoreOwner; the cast fails when the
 * produced value is null or not an owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val producer: Function0<*>) : Lambda<ViewModelStoreOwner>(0),
  Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = this.producer.invoke() as ViewModelStoreOwner
}
