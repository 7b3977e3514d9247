/*
 * Offers one shared renderer that renders a view by delegating to ViewRenders with default
 * options.
 */
package unnamed;

import android.view.View;

public final class DefaultViewRenderer implements ViewRenderer {
    public static final DefaultViewRenderer INSTANCE = new DefaultViewRenderer();

    @Override
    public RenderResult render(View view) {
        return ViewRenders.renderView$default(view, null, null, 3, null);
    }
}
