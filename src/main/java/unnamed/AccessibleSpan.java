/*
 * Click span that, when tapped, puts its span id in a Bundle under the accessibility
 * clickable-span key and passes that Bundle with its stored index to the handler.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleSpan extends ClickableSpan {
    public final ClickHandler handler;
    public final int index;
    public final int spanId;

    public AccessibleSpan(int spanId, ClickHandler clickHandler, int index) {
        this.spanId = spanId;
        this.handler = clickHandler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The clicked view is ignored; the handler tells spans apart only by the stored index.
        this.handler.dispatch(this.index, args);
    }
}
