/*
 * Callback that receives a view together with a float array matrix.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixCallback {
    void applyMatrix(View view, float[] matrix);
}
