/*
 * Packs the screen-absolute raw position of one pointer of a touch event into a single long using
 * PointPacker.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchCoordinates {
    public static final TouchCoordinates INSTANCE = new TouchCoordinates();

    public long encode(final MotionEvent event, final int pointerIndex) {
        float x = event.getRawX(pointerIndex);
        float y = event.getRawY(pointerIndex);
        return PointPacker.encode(x, y);
    }
}
