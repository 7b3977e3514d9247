/*
 * Filters flow values down to add-font events and, if the lifecycle check passes, registers the
 * fragment's current font key with its controller. The state check applies only when
 * checkCurrentState is true. Null values are skipped.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.bean.webview.FontBean
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.AddFontEvent

class AddFontEventCollector(
    val checkCurrentState: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val self: ArticleFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as EventBus.Bus?
        if ((!checkCurrentState || owner.lifecycle.currentState.isAtLeast(state))
            && event != null
            && event.clazz == AddFontEvent::class.java
        ) {
            // Fails fast when the payload is missing or of another type
            val it: AddFontEvent = event.event as AddFontEvent
            val controller = self.controller
            // Requires fontBean to be set by the time a matching event arrives; the non-null
            // assertion throws otherwise.
            val bean: FontBean = self.fontBean!!
            controller.registerFont(bean.key)
        }
    }
}
