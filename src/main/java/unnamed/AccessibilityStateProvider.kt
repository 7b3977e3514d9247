/*
 * Fetches the accessibility manager once from the given Context, when the object is constructed.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityStateProvider(context: Context) : AccessibilityListener {

    /**
     * The nullable cast means a missing service stays null instead of throwing.
     */
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    companion object
}
