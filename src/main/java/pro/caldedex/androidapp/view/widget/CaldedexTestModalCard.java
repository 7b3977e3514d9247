/*
 * On show the card starts the blur, and once its panel has drawn it records the panel's measured
 * height and that height less 100 dp. Pressing the negative button fades the top view out and the
 * bottom view in, then expands the panel with those two values.
 */
package pro.caldedex.androidapp.view.widget;

import android.view.View;
import android.view.ViewTreeObserver;

import com.caldedex.framework.utils.ScreenUtils;

import pro.caldedex.androidapp.R;

public class CaldedexTestModalCard extends CaldedexBaseModalCard {
    public View topView;
    public View bottomView;
    public int targetHeight;
    public int anchorOffset;

    @Override
    public void onShow() {
        super.onShow();
        startBlur();
    }

    @Override
    public int getLayoutId() {
        return R.layout.caldedex_test_modal_card;
    }

    @Override
    public void initContent() {
        topView = findViewById(R.id.topView);
        bottomView = findViewById(R.id.bottomView);

        panelView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // ViewTreeObserver forbids removing an OnDrawListener from inside onDraw, so the
                // removal is posted to run afterwards.
                panelView.post(() -> panelView.getViewTreeObserver().removeOnDrawListener(this));
                targetHeight = panelView.getMeasuredHeight();
                // For example, a 900 px panel at density 2.0 gives 900 − 200 = 700 px.
                anchorOffset = targetHeight - ScreenUtils.dip2px(context, 100.0F);
            }
        });
    }

    @Override
    public void bindClickListeners() {
        // This replaces the inherited binding, so only the negative button gets a handler here.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fadeOut(topView);
                fadeIn(bottomView);
                CaldedexTestModalCard.this.expandPanel(targetHeight,anchorOffset);
            }
        });
    }

    protected CaldedexTestModalCard() {
        super(null);
    }
}
