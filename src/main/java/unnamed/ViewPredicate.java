/*
 * Two checks on a View: one for visibility and one for interactivity.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean isVisible(View view);

    boolean isInteractive(View view);
}
