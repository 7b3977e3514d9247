/*
 * Single-method callback interface that receives a MarkConfigActivity instance.
 */
package unnamed;

import pro.caldedex.androidapp.widget.mark.MarkConfigActivity;

public interface MarkConfigCallback {
   void onConfigured(MarkConfigActivity activity);
}
