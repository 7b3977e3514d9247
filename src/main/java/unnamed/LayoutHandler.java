/*
 * Builds a StaticLayout from EngineParams, then checks a built layout.
 */
package unnamed;

import android.text.StaticLayout;

public interface LayoutHandler {
    StaticLayout buildLayout(EngineParams params);

    boolean checkLayout(StaticLayout layout, boolean isAdaptive);
}
