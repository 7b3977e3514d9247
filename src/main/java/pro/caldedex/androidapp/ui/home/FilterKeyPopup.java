package pro.caldedex.androidapp.ui.home;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class FilterKeyPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    public View.OnClickListener clickListener;

    protected FilterKeyPopup() {
        super(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_filter_key;
    }

    @Override
    public void initContent() {

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Forwards the click to clickListener, if one is set, then always runs the inherited call.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}
