package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** ViewModel that lazily creates a coroutine exception handler bound to itself. */
abstract class ScopedViewModel : ViewModel() {

  /**
   * Built once on first access; the handler keeps a reference to this ViewModel.
   */
  val scope: Lazy<CoroutineExceptionHandler> = lazy { exceptionHandler(source = this) }

  companion object {
    /**
     * Creates a handler that, on an uncaught coroutine exception, logs through the logger
     * obtained for the runtime class of [source].
     */
    private fun exceptionHandler(source: ScopedViewModel): CoroutineExceptionHandler =
      object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
          // The runtime class, so each subclass logs under its own class.
          val dataClass: Class<out ScopedViewModel> = source.javaClass
          val callback = Loggers.forClass(dataClass)
          callback.log(exception)
        }
      }
  }
}
