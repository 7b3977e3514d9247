/*
 * Turns AddFontEvent items from an event flow into tappable rows in the font list. Each emitted
 * value is cast to EventBus.Bus. If the lifecycle gate passes and the bus carries an AddFontEvent
 * with a non-empty display name, a row is inflated into the activity's font container and labelled
 * in that font. Tapping the row opens settings with the font's name and path.
 */
package pro.caldedex.androidapp.ui.theme

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AddFontEvent

/**
 * When checkLifecycle is false, minState is ignored and events are handled in any lifecycle state.
 */
internal class FontListActivityFontCollector(
    private val checkLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: FontListActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a Bus throws here instead of being skipped.
        val bus = value as EventBus.Bus?
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) && bus != null) {
            if (bus.clazz == AddFontEvent::class.java) {
                val event = bus.event as AddFontEvent
                // Events with an empty display name add no row.
                if (event.font.displayName.isNotEmpty()) {
                    val name = event.font.displayName
                    val path = event.font.filePath
                    val view = activity.binding.fontContainer.inflateView(2131558824)
                    view.setBackgroundResource(2131231288)
                    view.findViewById<View>(R.id.select_flag).visibility = View.VISIBLE
                    val nameView: TextView = view.findViewById(R.id.font_name)
                    nameView.text = name
                    nameView.setTextColor(nameView.context.getColor(2131099837))
                    view.clickDebounce {
                        val bundle = Bundle()
                        bundle.putString("font_name", event.font.displayName)
                        bundle.putString("font_path", event.font.filePath)
                        activity.navigateSettings(bundle)
                    }
                    nameView.setFont(path)
                    activity.binding.fontContainer.addView(view)
                }
            }
        }
    }
}
