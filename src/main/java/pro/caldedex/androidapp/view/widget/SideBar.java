/*
 * Draws a vertical column of letters and turns a finger's vertical position into a letter choice.
 * dispatchTouchEvent maps the touch y to a row index, then reports each new row to the listener,
 * shows its letter in the optional text view, and stores it in selectedIndex. Releasing or
 * cancelling the touch clears the selection and hides the text view. onMeasure and onDraw use the
 * same 14dp row height, so the view's height grows with the length of letters.
 */
package pro.caldedex.androidapp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.caldedex.framework.utils.ScreenUtils;

import pro.caldedex.androidapp.R;

public class SideBar extends View {
    public OnTouchingLetterChangedListener listener;
    public String[] letters = {"A", "B", "C", "D",
            "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * -1 means no letter is selected; it is set by touch handling and read by onDraw.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();

    /**
     * Optional overlay that shows the letter under the finger; null is allowed.
     */
    public TextView textView;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final float y = ev.getY();
        final int oldSelected = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // For example, height 378 and 27 letters with y = 100 gives 100 / 378 * 27 ≈ 7.14, so
        // index 7, which is "H". The int cast truncates toward zero, so a slightly negative y
        // still gives 0.
        final int index = (int)(y / getHeight() * letters.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Resetting to -1 lets a later press on the same letter pass the change check and
            // notify again.
            selectedIndex = -1;
            invalidate();
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
        } else {
            setBackgroundResource(R.drawable.shape_sidebar_background);
            // This fires only when the row changes, so dragging within one row does not repeat
            // callbacks.
            if (oldSelected != index) {
                // A drag below the view gives an index of letters.length or more, so it is
                // ignored.
                if (index >= 0 && index < letters.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters[index]);
                    }
                    if (textView != null) {
                        textView.setText(letters[index]);
                        textView.setVisibility(VISIBLE);
                    }
                    selectedIndex = index;
                    invalidate();
                }
            }
        }
        return true;
    }

    public String[] getLetters() {
        return letters;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int singleHeight = ScreenUtils.dp2px(getContext(), 14);
        int width = getWidth();
        for(int i = 0;i < letters.length;i++){
            paint.setFakeBoldText(true);
            paint.setColor(getContext().getColor(R.color.grey6));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    11, getResources().getDisplayMetrics()));
            if (i == selectedIndex){
                paint.setColor(getContext().getColor(R.color.grey6));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // Each baseline sits at the bottom of its row: row i ends at (i + 1) * singleHeight
            // below the top padding.
            float yPos = singleHeight *i + singleHeight + getPaddingTop();
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Clearing the paint makes every letter set its own style from scratch.
            paint.reset();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 14dp per letter matches the row step in onDraw.
        setMeasuredDimension(ScreenUtils.dp2px(getContext(), 21),
                ScreenUtils.dp2px(getContext(), 14) * letters.length + getPaddingTop() + getPaddingBottom());
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Receives the letter under the finger each time the selected row changes.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
