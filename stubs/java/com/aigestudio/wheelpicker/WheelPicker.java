// Stand-in for WheelPicker (cn.aigestudio.wheelpicker), not served here: a vertical wheel that
// holds a list of items and a selected position. It draws the items around the selected one
// (selected in the middle, darker) and changes the selection when dragged, snapping to an item.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    /**
     * Always five rows here; the library defaults to seven and reads the count, like its other
     * wheel_* attributes, from attrs.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private final int itemHeight;
    private int selected;
    private float dragOffset;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List data) {
        // Null clears the wheel here, where the library's setData throws a NullPointerException.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        selected = clamp(selected);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        selected = clamp(position);
        dragOffset = 0;
        invalidate();
    }

    /** The item at the middle of the wheel now (the selection once a drag has settled). */
    public int getCurrentItemPosition() {
        return selected;
    }

    private int clamp(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selected) * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawText(String.valueOf(data.get(i)), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                int steps = Math.round(-dragOffset / itemHeight);
                if (steps != 0) {
                    int next = clamp(selected + steps);
                    dragOffset += (next - selected) * itemHeight;
                    selected = next;
                }
                invalidate();
                return true;
            // Release snaps back at once; the library flings and animates to an item and then
            // notifies its item-selected listener, which this stub lacks.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
