// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), not served here: lays out
// visibleCount items from the top position as a stack, each lower card scaled down by
// scaleInterval and shifted by translationInterval (dp) towards stackFrom. The top card follows
// drags (tilted up to maxDegree); a swipe moves the top position on and tells the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final long ANIMATION_MS = 200;

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private final List<Direction> directions = new ArrayList<>(Arrays.asList(Direction.Right, Direction.Left));
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int parentW = getWidth() - getPaddingLeft() - getPaddingRight();
        int parentH = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, translationInterval, context.getResources().getDisplayMetrics());
        for (int i = topPosition; i < Math.min(count, topPosition + visibleCount); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + (parentW - w) / 2;
            int top = getPaddingTop() + (parentH - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            int depth = i - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotation(0f);
            view.setTranslationX(0f);
            view.setTranslationY(stackFrom == StackFrom.Top ? -depth * step : 0f);
        }
        View top = findViewByPosition(topPosition);
        if (top != null && appearedPosition != topPosition && listener != null) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    private Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratioOf(float dx, float dy) {
        float distance = Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) / getWidth() : Math.abs(dy) / getHeight();
        return Math.min(1f, distance * 2f);
    }

    void dragTop(float dx, float dy) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(maxDegree * dx / getWidth());
        if (listener != null) {
            listener.onCardDragging(directionOf(dx, dy), ratioOf(dx, dy));
        }
    }

    void releaseTop(float dx, float dy, boolean cancelled) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating) {
            return;
        }
        Direction direction = directionOf(dx, dy);
        boolean far = Math.abs(dx) >= Math.abs(dy)
                ? Math.abs(dx) > getWidth() * swipeThreshold
                : Math.abs(dy) > getHeight() * swipeThreshold;
        if (!cancelled && far && directions.contains(direction)) {
            swipeTop(direction);
            return;
        }
        animating = true;
        top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(ANIMATION_MS)
                .withEndAction(() -> {
                    animating = false;
                    if (listener != null) {
                        listener.onCardCanceled();
                    }
                }).start();
    }

    /** Sends the top card off towards direction, then moves the top position on. */
    void swipeTop(Direction direction) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating) {
            return;
        }
        animating = true;
        int position = topPosition;
        float tx = direction == Direction.Left ? -2f * getWidth() : direction == Direction.Right ? 2f * getWidth() : top.getTranslationX();
        float ty = direction == Direction.Top ? -2f * getHeight() : direction == Direction.Bottom ? 2f * getHeight() : top.getTranslationY();
        top.animate().translationX(tx).translationY(ty).setDuration(ANIMATION_MS).withEndAction(() -> {
            animating = false;
            if (listener != null) {
                listener.onCardDisappeared(top, position);
            }
            topPosition = position + 1;
            if (listener != null) {
                listener.onCardSwiped(direction);
            }
            requestLayout();
        }).start();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = Math.max(0, topPosition);
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public List<Direction> getDirections() {
        return directions;
    }

    public void setDirections(List<Direction> directions) {
        this.directions.clear();
        this.directions.addAll(directions);
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    public void setTranslationInterval(float translationIntervalDp) {
        this.translationInterval = translationIntervalDp;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }
}
