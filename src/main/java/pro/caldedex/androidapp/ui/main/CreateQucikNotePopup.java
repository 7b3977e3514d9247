/*
 * A modal card built on the base_card_sticky layout. initContent looks up the cancel, done, title
 * and content views, and onClick dismisses the card for the cancel id after hiding the soft
 * keyboard.
 */
package pro.caldedex.androidapp.ui.main;

import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class CreateQucikNotePopup extends CaldedexBaseModalCard implements View.OnClickListener {

    public View closeButton;
    public View confirmButton;
    public View titleView5;
    public View contentView2;
    @Override
    public int getLayoutId() {
        return R.layout.base_card_sticky;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Only the cancel id reacts; the done button's id falls through without action.
            case R.id.popup_cancel: {
                hideKeyboardAndDismiss();
                break;
            }
        }
    }

    @Override
    public void hideKeyboardAndDismiss() {
        // The keyboard is hidden from the panel before the base class dismisses the card.
        KeyboardUtils.hideSoftInput(panelView);
        super.hideKeyboardAndDismiss();
    }

    @Override
    public void bindClickListeners() {

    }

    @Override
    public void initContent() {
        closeButton = findViewById(R.id.popup_cancel);
        confirmButton = findViewById(R.id.popup_done);
        titleView5 = findViewById(pro.caldedex.androidapp.R.id.title_view5);
        contentView2 = findViewById(R.id.popup_content);
    }

    protected CreateQucikNotePopup() {
        super(null);
    }
}
