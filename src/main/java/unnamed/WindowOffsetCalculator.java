/*
 * Maps points from a view's local coordinates to window coordinates. It builds the view-to-screen
 * matrix, then shifts it by the root view's window-minus-screen offset. The matrix and location
 * array are reused on every call, so one instance should not map points from two threads at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class WindowOffsetCalculator implements ViewMatrixCallback {

    public final Matrix matrix = new Matrix();

    public final int[] location = new int[2];

    @Override
    public void mapPoints(View source, float[] dst) {
        matrix.reset();
        source.transformMatrixToGlobal(matrix);

        // Walk up to the topmost View in the hierarchy.
        View root = source;
        while (true) {
            ViewParent parent = root.getParent();
            if (!(parent instanceof View)) break;
            root = (View) parent;
        }

        root.getLocationOnScreen(location);
        int originX = location[0];
        int originY = location[1];

        // The screen origin was already copied into locals, so the shared array can be overwritten
        // here.
        int[] windowLocation = location;
        root.getLocationInWindow(windowLocation);
        int windowX = windowLocation[0];
        int windowY = windowLocation[1];

        // For example, a root at screen (0,80) and window (0,0) gives a shift of (0,-80), so
        // screen y 100 becomes window y 20.
        matrix.postTranslate(windowX - originX, windowY - originY);
        PointMapper.mapPoints(dst, matrix);
    }
}
