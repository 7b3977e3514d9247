/*
 * Whichever constructor is used, the bar is built with the platform's horizontal progress bar
 * style, because the one- and two-argument constructors chain down to the three-argument one.
 */
package pro.caldedex.androidapp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The file-progress popup's progress bar: a horizontal ProgressBar.
 */
public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public BGAProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
