/*
 * Filters a RecyclerView's touch events by horizontal direction. RecyclerView calls
 * onInterceptTouchEvent for each event, and that method returns the inverse of shouldIntercept. A
 * true result from shouldIntercept therefore lets the event reach child views, while false makes
 * the RecyclerView claim the gesture for the empty onTouchEvent.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeTouchInterceptor implements RecyclerView.OnItemTouchListener {

    public SwipeDirection2 allowedDirection = SwipeDirection2.ALL;

    public float downX;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Under NONE, every event here returns true, including ACTION_DOWN.
        return !shouldIntercept(motionEvent);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public final void setAllowedDirection(SwipeDirection2 direction) {
        this.allowedDirection = direction;
    }

    public final void setDirection(SwipeDirection2 direction) {
        setAllowedDirection(direction);
    }

    // Returns false when a horizontal move goes in the blocked direction.
    public final boolean shouldIntercept(MotionEvent event) {
        SwipeDirection2 direction = this.allowedDirection;
        if (direction == SwipeDirection2.ALL) {
            return true;
        }
        if (direction == SwipeDirection2.NONE) {
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // This is reached only for LEFT or RIGHT, because ALL and NONE return earlier.
            this.downX = event.getX();
            return true;
        } else {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                try {
                    // For example, a down at x=100 and a move to x=140 give 40. Under RIGHT this
                    // returns false, so the move is intercepted.
                    float difference = event.getX() - this.downX;
                    if (difference > 0 && this.allowedDirection == SwipeDirection2.RIGHT) {
                        return false;
                    }
                    if (difference < 0 && this.allowedDirection == SwipeDirection2.LEFT) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

}
