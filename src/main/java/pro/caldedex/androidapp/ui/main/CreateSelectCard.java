/*
 * Shows a modal card with two option views and reports the tapped one to selectListener as index 0
 * for the first and 1 for the second. initContent looks the views up and bindClickListeners makes
 * this card their click handler, so the views must be found before listeners are bound or the
 * fields are still null.
 */
package pro.caldedex.androidapp.ui.main;

import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class CreateSelectCard extends CaldedexBaseModalCard implements View.OnClickListener {

    public View firstOptionView;
    public View secondOptionView;
    public SelectListener selectListener;

    protected CreateSelectCard() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        // selectListener must be set before either option is tapped, since both cases call it
        // without a null check.
        switch (v.getId()) {
            case R.id.second_option:
                selectListener.onSelect(1);
                break;
            case R.id.first_option:
                selectListener.onSelect(0);
                break;
        }
        // Any click ends here, so the card closes right after the listener has been told.
        dismiss();
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.dismiss();
    }

    @Override
    public void bindClickListeners() {
        firstOptionView.setOnClickListener(this);
        secondOptionView.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        firstOptionView = findViewById(R.id.first_option);
        secondOptionView = findViewById(R.id.second_option);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_create_select;
    }
}
