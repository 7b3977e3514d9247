/*
 * Lets the user drag a notification card vertically in one direction only and dismiss it with a
 * quick fling. ACTION_DOWN records the touch point and starts a VelocityTracker, ACTION_MOVE feeds
 * the tracker and moves the card, and ACTION_UP or ACTION_CANCEL decides whether to close it.
 */
package com.box.notification.draggable;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Draggable object which user can move the notification flying
 * @hide
 */
public class MovingDraggable extends BaseDraggable {
    private float mViewDownX;
    private float mViewDownY;
    private float mLastY;
    private int gravity;

    public MovingDraggable(int gravity) {
        this.gravity = gravity;
    }

    VelocityTracker tracker;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, final MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (tracker != null) {
                    tracker.recycle();
                }
                tracker = VelocityTracker.obtain();
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                mLastY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                tracker.addMovement(event);
                tracker.computeCurrentVelocity(1000);
                // The card only follows the finger when it goes further up (TOP) or further down
                // (BOTTOM) than before, so it never moves back the other way.
                if (gravity == Gravity.TOP) {
                    if(event.getY() < mLastY) {
                        mLastY = event.getY();
                        // Screen y minus status bar height minus the grab offset gives the window
                        // top, e.g. 300 - 60 - 40 = 200.
                        updateYLocation((int) (event.getRawY() - getStatusBarHeight() - mViewDownY));
                    }
                } else if (gravity == Gravity.BOTTOM) {
                    if(event.getY() > mLastY) {
                        mLastY = event.getY();
                        updateYLocation((int) (event.getRawY() - getStatusBarHeight() - mViewDownY));
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (tracker != null) {
                    // The velocity was last computed on ACTION_MOVE in pixels per second, so any
                    // vertical fling faster than 500 closes the card.
                    if (Math.abs(tracker.getYVelocity()) > 500) {
                        close();
                    }
                    tracker.recycle();
                    tracker = null;
                }

                // Returning true consumes the release only when the truncated position changed
                // since ACTION_DOWN.
                final boolean isTouchMove = isTouchMove(mViewDownX, event.getX(), mViewDownY, event.getY());

                return isTouchMove;

            default://nothing
        }

        return false;

    }

}
