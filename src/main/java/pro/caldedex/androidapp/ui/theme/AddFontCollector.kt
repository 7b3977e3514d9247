/*
 * Adds a row to the delegate's font list for each AddFontEvent that arrives on the bus. The emit
 * method first drops events while the lifecycle owner is below activeState, but only when
 * dropWhenInactive is set. It then keeps only AddFontEvent payloads that have a non-empty display
 * name. Each accepted font inflates one row and shows its name drawn in the font loaded from its
 * file path. The row's click goes to ThemeActivityDelegate1 with the delegate and event, and the
 * row is then appended to fontLayout.
 */
package pro.caldedex.androidapp.ui.theme

import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click

import kotlinx.coroutines.flow.FlowCollector

import android.view.View

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.reader.AddFontEvent
import pro.caldedex.androidapp.utils.inflate
import pro.caldedex.androidapp.utils.setCaldedexFont

public class AddFontCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ThemeActivityDelegate
) : FlowCollector<FlowBus.Bus?> {
    public override suspend fun emit(value: FlowBus.Bus?) {
        // isAtLeast compares lifecycle states in order. With activeState RESUMED and the owner
        // STARTED, the event is dropped, but only if dropWhenInactive is true.
        if (dropWhenInactive && !lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) {
            return
        }
        // The cast below relies on clazz naming the payload's type. Null values and every other
        // event class do nothing.
        if (value != null && value.clazz == AddFontEvent::class.java) {
            val event = value.event as AddFontEvent
            // An empty display name adds no row.
            if (event.font.displayName.length > 0) {
                val layout = delegate.fontLayout
                val name = event.font.displayName
                val link = event.font.filePath
                val itemView: View =
                    delegate.fontLayout.inflate(
                        R.layout.setting_font_add_item
                    )
                itemView.setBackgroundResource(R.drawable.selector_ffffff_click)
                val line = itemView.findViewById<View>(R.id.line)
                line.visibility = View.VISIBLE
                val textView = itemView.findViewById<TextView>(R.id.name)
                textView.text = name
                textView.setTextColor(textView.context.getColor(R.color.base_3B3C3C))
                itemView.click(ThemeActivityDelegate1(delegate, event))
                textView.setCaldedexFont(link)
                // Rows are only ever appended, and nothing checks for an existing entry, so
                // repeated events for one font add repeated rows.
                layout.addView(itemView)
            }
        }
    }
}
