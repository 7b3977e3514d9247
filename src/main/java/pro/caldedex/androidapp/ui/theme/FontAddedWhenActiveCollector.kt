/*
 * Turns bus events into rows of the delegate's font list. Each emitted value is cast to a
 * FlowBus.Bus and filtered to AddFontEvent. When the font has a display name, a row showing that
 * name in the font itself is inflated and appended to delegate.fontLayout, and tapping it passes
 * the event to delegate.setTypeface.
 */
package pro.caldedex.androidapp.ui.theme

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.reader.AddFontEvent
import pro.caldedex.androidapp.utils.inflate
import pro.caldedex.androidapp.utils.setCaldedexFont

internal class FontAddedWhenActiveCollector(
    private val dropWhenInactive: Boolean,
    private val owner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ThemeActivityDelegate
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this nullable cast and is ignored below; a non-null value of any
        // other type throws ClassCastException.
        val bus = value as FlowBus.Bus?
        if (dropWhenInactive && !owner.lifecycle.currentState.isAtLeast(activeState)) {
            return
        }
        if (bus == null || bus.clazz != AddFontEvent::class.java) {
            return
        }
        val event = bus.event as AddFontEvent
        // A font with an empty display name adds no row.
        if (event.font.displayName.isNotEmpty()) {
            delegate.fontLayout.addView(
                delegate.fontLayout.inflate(R.layout.setting_font_add_item)
                    .apply {
                        setBackgroundResource(R.drawable.selector_ffffff_click)
                        val line = findViewById<View>(R.id.line)
                        line.visibility = View.VISIBLE
                        val name = findViewById<TextView>(R.id.name)
                        name.text = event.font.displayName
                        name.setTextColor(name.context.getColor(R.color.base_3B3C3C))
                        // The listener captures this event, so each row applies its own font.
                        click { delegate.setTypeface(event) }
                        name.setCaldedexFont(event.font.filePath)
                    }
            )
        }
    }
}
