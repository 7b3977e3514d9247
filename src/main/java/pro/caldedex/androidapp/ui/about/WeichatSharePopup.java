/*
 * Shows a modal card that holds one share button. Tapping the button forwards the click to the
 * listener supplied at construction and then closes the card.
 */
package pro.caldedex.androidapp.ui.about;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class WeichatSharePopup extends CaldedexBaseModalCard {
    public View.OnClickListener clickListener;
    public View shareButton;

    public WeichatSharePopup(Context context, View.OnClickListener clickListener){
        super(context);
        this.showSeparator = true;
        this.showBody = false;
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.onDismiss();
    }

    @Override
    public void bindClickListeners() {
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss, so it handles the tap while the card
                // is still showing.
                clickListener.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_weichat;
    }

    @Override
    public void initContent() {
        // shareButton stays null until this lookup runs, so bindClickListeners depends on
        // initContent having been called first.
        shareButton = findViewById(R.id.share_weichat_button);
    }
}
