package pro.caldedex.androidapp.ui.home;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

/**
 * Modal card that passes every click to clickListener, if one is set, before running the inherited
 * call.
 */
public class EngineSuggestPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    public View.OnClickListener clickListener;

    protected EngineSuggestPopup() {
        super(null);
    }

    @Override
    public void k() {
        super.k();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_engine_suggest;
    }

    @Override
    public void n() {
        super.n();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        wsadqplmzxbwsadqplmzxbwsadqplmzxb();
    }

    @Override
    public void initContent() {

    }
}
