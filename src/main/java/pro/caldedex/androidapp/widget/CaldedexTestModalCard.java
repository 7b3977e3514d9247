/*
 * Shows a two-step card: clicking complete fades the first panel out, fades the second panel in
 * and shrinks the card by 100 dp. The background blur starts as soon as the card is shown.
 */
package pro.caldedex.androidapp.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.caldedex.framework.utils.ScreenUtils;

import pro.caldedex.androidapp.R;

public class CaldedexTestModalCard extends CaldedexBaseModalCard{
    private int firstHeight, secHeight;
    private View first,sec;
    public CaldedexTestModalCard(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void initView() {
        first = findViewById(R.id.lytFisrt);
        sec = findViewById(R.id.lytSec);
        // Heights are captured on the first draw, when rootView has been measured; the listener
        // removes itself through post because it cannot be removed during the draw callback.
        rootView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                rootView.post(() -> rootView.getViewTreeObserver().removeOnDrawListener(this));
                firstHeight = rootView.getMeasuredHeight();
                // Target height is 100 dp smaller; e.g. 700 px measured at 3x density gives 400
                // px.
                secHeight = firstHeight - ScreenUtils.dip2px(mContext, 100);
            }
        });
    }

    @Override
    protected void initListener() {
        // Replaces the inherited handlers, so cancel gets no click handler here and complete does
        // not notify the listener.
        modalComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAnimator(first);
                showAnimator(sec);
                scaleLayout(firstHeight, secHeight);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        startBlur();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_test_tip;
    }
}
