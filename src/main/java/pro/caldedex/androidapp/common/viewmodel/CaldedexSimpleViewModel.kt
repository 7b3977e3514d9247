/*
 * Base ViewModel whose launch runs coroutines in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. By default, uncaught failures go to a handler that reports them to
 * Bugsnag.
 */
package pro.caldedex.androidapp.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 不基于 Mavericks 状态的简单 [ViewModel] 基类，内部可使用协程。
 */
abstract class CaldedexSimpleViewModel : ViewModel() {

    /**
     * Created once per instance on first use, then shared by every launch call that does not pass
     * its own handler.
     */
    private val handler: CoroutineExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Uncaught exceptions from these coroutines are sent to Bugsnag instead of
                // crashing the app.
                Bugsnag.notify(exception)
                this@CaldedexSimpleViewModel::class.qualifiedName.toString()
            }
        }
    }

    /**
     * A caller-supplied handler takes the place of the Bugsnag one for that coroutine only.
     */
    fun launch(
        exceptionHandler: CoroutineExceptionHandler = handler,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(exceptionHandler, block = block)

    companion object {
        private const val TAG = "CaldedexViewModel"
    }
}
