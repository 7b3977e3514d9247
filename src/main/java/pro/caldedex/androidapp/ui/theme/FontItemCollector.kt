/*
 * Turns event-bus messages into rows of the font list. For each AddFontEvent with a non-empty
 * display name, it inflates a caption row and shows the name in the accent color, drawn in that
 * font's own file. A debounced click on the row reports the font to FontListActivity, and the row
 * is then appended to the activity's font list. When checkState is true, messages that arrive
 * while the owner's lifecycle is below minState are dropped.
 */
package pro.caldedex.androidapp.ui.theme

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AddFontEvent

import unnamed.AppUtils
import unnamed.setFontFromFile
import unnamed.ClickDebounceKt
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Intrinsics

/**
 * 收集事件总线消息，并进行基本的消息过滤。
 * 由构造参数控制是否校验生命周期状态；收到 AddFontEvent 时把字体条目加入列表。
 */
class FontItemCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: FontListActivity,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(markItem: EventBus.Bus?) {
        // A skipped event is discarded, not buffered, so its font row is not added later.
        if (checkState && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (markItem != null
            && markItem.payload() is AddFontEvent
        ) {
            val addFontEvent = markItem.payload() as AddFontEvent
            // An empty display name adds no row, so the list never shows a blank entry.
            if (addFontEvent.font.displayName.length > 0) {
                val container = activity.binding.fontList

                val displayName = addFontEvent.font.displayName
                val filePath = addFontEvent.font.filePath
                val item = AppUtils.inflate(
                    activity.binding.fontList,
                    R.layout.layout_text_caption
                )
                item.setBackgroundResource(R.drawable.clickable_rounded)

                val collectLayout = item.findViewById<View>(R.id.collect_type_overlay)
                collectLayout.visibility = View.VISIBLE

                val textView = item.findViewById<TextView>(R.id.text_view)
                textView.text = displayName
                textView.setTextColor(textView.context.getColor(R.color.accent_color))
                // The lambda captures this event's font, so each row reports its own font when
                // tapped.
                ClickDebounceKt.setDebouncedClick(item) {
                    activity.onFontSelected(addFontEvent.font)
                }

                Intrinsics.checkNotNull(textView)
                setFontFromFile(textView, filePath)
                // Rows are appended at the end, so the list follows the order in which events
                // arrive.
                container.addView(item)
            }
        }
    }
}
