package unnamed

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer2(private val producer: Function0<*>) : LambdaBase(0),
  Function0<ViewModelStoreOwner> {
  /**
   * Fails with a cast exception if the producer returns null or a non-owner.
   */
  override operator fun invoke(): ViewModelStoreOwner = this.producer.invoke() as ViewModelStoreOwner
}
