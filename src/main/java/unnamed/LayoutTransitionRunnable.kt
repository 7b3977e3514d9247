/*
 * Sets the layout's transitions to 200 ms and turns on CHANGING animations, which LayoutTransition
 * leaves off by default.
 */
package unnamed

import android.animation.LayoutTransition
import android.widget.LinearLayout

class LayoutTransitionRunnable(
   val layout: LinearLayout
) : Runnable {

   override fun run() {
      layout.layoutTransition.setDuration(200L)
      layout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
   }
}
