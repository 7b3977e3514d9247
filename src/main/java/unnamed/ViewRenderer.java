/*
 * Defines rendering a view into a result; DEFAULT reaches the shared DefaultViewRenderer through
 * its companion.
 */
package unnamed;

import android.view.View;

public interface ViewRenderer {
    RenderResult render(View view);

    Companion DEFAULT = Companion.INSTANCE;

    final class Companion {
        /**
         * Both this field and getInstance expose the same singleton.
         */
        public static final ViewRenderer instance = DefaultViewRenderer.INSTANCE;
        public static final Companion INSTANCE = new Companion();

        public final ViewRenderer getInstance() {
            return instance;
        }
    }
}
