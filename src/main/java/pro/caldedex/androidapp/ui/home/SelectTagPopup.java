/*
 * Modal card on the popup_edit_card layout. It forwards any click it receives to an optional
 * View.OnClickListener and then dismisses itself. initContent binds nothing, and nothing in this
 * class registers the card as a view's listener, so clicks arrive only where other code sets that
 * up.
 */
package pro.caldedex.androidapp.ui.home;

import android.content.Context;
import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class SelectTagPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    private View.OnClickListener listener;

    public SelectTagPopup(Context context) {
        super(context);
    }

    public SelectTagPopup(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void initContent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_edit_card;
    }

    /**
     * When no listener was given, the click still closes the card.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dismiss();
    }
}
