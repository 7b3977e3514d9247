/*
 * Keeps a list-backed RecyclerView adapter reorderable by drag and swipe. Settings kept in fields
 * are copied into a TagSwipeCallback when attachHelper builds it with an ItemTouchHelper. Later
 * setSwipeEnabled calls go straight to that callback. moveItemsSynced runs moveItem,
 * swapModulesData and moveItems under one lock, then calls notifyOrderChanged.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class ReorderableAdapter extends yz {

	public RecyclerView recyclerView = null;
	public TagSwipeCallback swipeCallback = null;
	public ItemTouchHelper itemTouchHelper = null;
	public boolean swipeEnabled = false;
	public boolean dragEnabled = false;
	public boolean isDragging = false;
	public int defaultFlag = -49024 + 1;
	/**
	 * 15 is the sum of ItemTouchHelper's UP, DOWN, LEFT and RIGHT bits (1, 2, 4, 8).
	 */
	public int dragFlags = 5 * 3;
	public int swipeFlags = 5 * 3;

	public ReorderableAdapter(List data, Context context) {
		super(data, context);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		// attachHelper attaches the touch helper only when this field is already set.
		this.recyclerView = recyclerView;
	}

	public abstract void refreshItems();

	/**
	 * Moves one element by adjacent swaps, so the elements between shift by one. For example, 1 to
	 * 3 swaps (1,2) then (2,3), leaving the old element 1 at index 3. Equal positions do nothing.
	 */
	public final void moveItems(int fromPosition, int toPosition) {
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				Collections.swap(getModuleGroup(), i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				Collections.swap(getModuleGroup(), i, i - 1);
			}
		}
	}

	public final void setSwipeListener(TagSwipeCallback.ItemListener listener) {
		// Creating the callback through setSwipeEnabled makes swipeCallback non-null before
		// setListener, as long as getTagSwipeCallback returns one.
		if (swipeCallback == null) {
			setSwipeEnabled(true);
		}

		swipeCallback.setListener(listener);
	}

	public final void setSwipeEnabled(boolean swipeEnabled) {
		this.swipeEnabled = swipeEnabled;
		TagSwipeCallback callback = this.swipeCallback;

		// Without a callback yet, the helper is created with the current settings
		if (callback == null) {
			attachHelper();
		} else {
			callback.setSwipeEnabled(swipeEnabled);
		}
	}

	// Converts adapter positions to data positions before moving
	public final void moveItemsRelative(int fromPosition, int toPosition) {
		// For example, offset 2 turns adapter positions 5 and 3 into 3 and 1, and moveItemsSynced
		// adds the offset back for swapModulesData.
		fromPosition = fromPosition - positionOffset;
		toPosition = toPosition - positionOffset;
		moveItemsSynced(fromPosition, toPosition);
	}

	public final void moveItemsSynced(int fromPosition, int toPosition) {
		synchronized (this) {
			moveItem(fromPosition, toPosition);
			int offset = this.positionOffset;
			swapModulesData(fromPosition + offset, offset + toPosition);
			moveItems(fromPosition, toPosition);
			notifyOrderChanged();
		}
	}

	public final boolean isDragEnabled() {
		return dragEnabled;
	}

	public abstract TagSwipeCallback getTagSwipeCallback();

	public abstract void moveItem(int fromPosition, int toPosition);

	public void attachHelper() {
		TagSwipeCallback tagSwipeCallback = swipeCallback = getTagSwipeCallback();
		itemTouchHelper = new ItemTouchHelper(tagSwipeCallback);
		swipeCallback.setDragEnabled(dragEnabled);
		swipeCallback.setSwipeEnabled(swipeEnabled);
		swipeCallback.setDefaultFlag(defaultFlag);
		swipeCallback.setDragFlags(dragFlags);
		swipeCallback.setDragging(isDragging);
		swipeCallback.setSwipeFlags(swipeFlags);
		RecyclerView recyclerView = this.recyclerView;
		if (recyclerView != null) {
			itemTouchHelper.attachToRecyclerView(recyclerView);
		}
	}
}
