// Stand-in for MagicIndicator (not served): a row of dots, one per page, the current page's dot
// in the selected colour. With follow-touch on, the selection slides along while the pager is
// dragged. A tap on a dot tells the click listener its index.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int circleCount;
    private int normalColor = Color.LTGRAY;
    private int selectedColor = Color.DKGRAY;
    private boolean followTouch = true;
    private int current;
    private float offset;
    private OnCircleClickListener clickListener;

    public CircleNavigator(Context context) {
        super(context);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setNormalCircleColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        clickListener = listener;
    }

    private float startX() {
        float total = circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing;
        return (getWidth() - total) / 2f + radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x0 = startX();
        float cy = getHeight() / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(x0 + i * (2 * radius + spacing), cy, radius, paint);
        }
        if (circleCount > 0) {
            float pos = current + (followTouch ? offset : 0f);
            paint.setColor(selectedColor);
            canvas.drawCircle(x0 + pos * (2 * radius + spacing), cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = 2 * radius + spacing;
            int index = Math.round((event.getX() - startX()) / step);
            if (index >= 0 && index < circleCount) {
                clickListener.onClick(index);
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch) {
            current = position;
            offset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
