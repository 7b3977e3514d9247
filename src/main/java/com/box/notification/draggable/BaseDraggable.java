package com.box.notification.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.box.notification.NotificationCard;

/**
 * Base draggable object
 * @hide
 */
public abstract class BaseDraggable implements View.OnTouchListener {

	/**
	 * All four fields stay null until start() runs, so the other methods assume start() has been
	 * called.
	 */
	private NotificationCard mToast;
	private View mRootView;
	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mWindowParams;

	public BaseDraggable() {

	}

	/**
	 * Move the notification to touch location
	 * @param x
	 * @param y
	 */
	public void updateLocation(float x, float y) {
		updateLocation((int) x, (int) y);

	}

	/**
	 * Move the notification to specific x and y location
	 * @param x
	 * @param y
	 */
	public void updateLocation(int x, int y) {

		if (mWindowParams.x != x || mWindowParams.y != y) {

			//always switch to TOP | START gravity before moving
			mWindowParams.x = x;
			mWindowParams.y = y;
			// x and y count from the top-left corner only with TOP | START, so the gravity is
			// reset along with them.
			mWindowParams.gravity = Gravity.TOP | Gravity.START;

			// updateViewLayout throws IllegalArgumentException when the view is no longer attached
			// to the window manager, such as after dismissal; the move is then dropped.
			try {
				mWindowManager.updateViewLayout(mRootView, mWindowParams);
			} catch (IllegalArgumentException ignore) {
			}
		}

	}


	/**
	 * Dismiss notification
	 */
	public void close() {
		mToast.cancel();
	}

	public NotificationCard getNotificationCard() {
		return mToast;
	}

	public View getRootView() {
		return mRootView;
	}

	/**
	 * Get status bar height
	 * @return status bar height
     */
	public int getStatusBarHeight() {

		Rect rectangle = new Rect();
		getRootView().getWindowVisibleDisplayFrame(rectangle);
		// The visible frame's top equals the status bar height when the window lies beneath the
		// status bar.
		return rectangle.top;

	}

	public WindowManager getWindowManager() {
		return mWindowManager;
	}

	public WindowManager.LayoutParams getWindowParams() {
		return mWindowParams;
	}


	/**
	 * Check if the touch has moved
	 * @param fromX x from ACTION_DOWN
	 * @param toX x from ACTION_UP
	 * @param fromY y from ACTION_DOWN
	 * @param toY y from ACTION_UP
	 * @return whether the touch position has changed
     */
	public boolean isTouchMove(float fromX, float toX, float fromY, float toY) {
		// Coordinates are truncated first, so moves within one pixel, such as 10.2 to 10.8, do not
		// count.
		return (((int) fromX) != ((int) toX)) || (((int) fromY) != ((int) toY));
	}

	/**
	 * Start the draggable object
	 * @param toast notification card
     */
	public void start(NotificationCard toast) {

		mToast = toast;
		mRootView = toast.getView();
		mWindowManager = toast.getWindowManager();
		mWindowParams = toast.getWindowParams();

		mRootView.setOnTouchListener(this);

	}

	/**
	 * Update notification y location
	 * @param y value need to be updated
     */
	public void updateYLocation( int y) {

		// The threshold is half the card's y offset; with an offset of 100, a y below 50 dismisses
		// the card instead of moving it.
		if (y < mToast.getYOffset()/2)//moved too far up, just dismiss
			close();
		else if (mWindowParams.y != y) {//update y location

			// always use TOP gravity, and just change y location
			mWindowParams.y = y;
			// This replaces the whole gravity, so any horizontal gravity bits are dropped.
			mWindowParams.gravity = Gravity.TOP;

			try {
				mWindowManager.updateViewLayout(mRootView, mWindowParams);
			} catch (IllegalArgumentException ignore) {
			}
		}
	}
}
