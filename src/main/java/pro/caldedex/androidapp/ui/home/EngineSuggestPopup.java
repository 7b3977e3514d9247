/*
 * Modal card that shows the engine-suggestion layout and sets up no content of its own. Any view
 * passed to its onClick goes to clickListener, and then the card dismisses itself.
 */
package pro.caldedex.androidapp.ui.home;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class EngineSuggestPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    public View.OnClickListener clickListener;

    protected EngineSuggestPopup() {
        super(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_engine_suggest;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onClick(View v) {
        // The listener runs while the card is still showing, because dismiss comes after it.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public void initContent() {

    }
}
