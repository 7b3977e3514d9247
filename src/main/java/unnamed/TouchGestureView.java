/*
 * Keeps three public, replaceable callback targets and forwards two notifications: an index change
 * goes to the index listener, and a handled gesture is passed to the gesture event's handle
 * method. Both forwards drop the notification while their target is null. The other callbacks have
 * empty bodies, both state getters return null, and onTouchEvent returns false.
 */
package unnamed;

import android.view.MotionEvent;

public class TouchGestureView {

    /**
     * Public fields, so callers may assign them directly as well as through the setters.
     */
    public IndexListener indexListener;
    public GestureListener gestureListener;

    public GestureEvent gestureEvent;

    public void onIndexChanged(int indexPosition) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference even if a setter replaces it meanwhile.
        IndexListener listener = indexListener;
        if (listener != null)
            listener.onIndexChanged(indexPosition);
    }

    public void onGestureHandled(GestureHandler handler) {
        GestureEvent event = gestureEvent;
        if (event != null)
            event.handle(handler);
    }

    public void onIndexSelected(int selectedIndex) {
    }

    public void onIndexScrolled(int scrolledIndex, float x) {
    }

    public boolean onIndexError(int errorIndex, Throwable t) {
        return false;
    }

    public void onIndexRangeChanged(int startIndex, int endIndex) {
    }

    public void onGestureStart(GestureStart gestureStart) {
    }

    public void onGestureScroll(GestureScroll gestureScroll) {
    }

    public void onGestureFling(GestureFling gestureFling) {
    }

    public void onGesturePinch(GesturePinch gesturePinch) {
    }

    public void onTouchUp(MotionEvent motionEvent) {
    }

    public void onGestureTap(GestureTap gestureTap) {
    }

    public void onGestureLongPress(GestureLongPress gestureLongPress) {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setGestureEvent(GestureEvent gestureEvent) {
        this.gestureEvent = gestureEvent;
    }

    public GestureState getGestureStateStart() {
        return null;
    }

    public void onGestureStateStart(GestureState gestureStateStart) {

    }

    public GestureState getGestureStateEnd() {
        return null;
    }

    public void onGestureStateEnd(GestureState gestureStateEnd) {

    }

    public GestureListener getGestureListener() {
        return gestureListener;
    }
}
