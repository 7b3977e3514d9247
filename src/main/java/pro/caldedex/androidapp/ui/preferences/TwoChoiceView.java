/*
 * Shows a two-option popup that highlights the current value and, on a tap, reports 0 or 1 to a
 * ChoiceListener and closes. It follows the same flow as the six-option popup but uses the
 * preference_buttons_tv layout.
 */
package pro.caldedex.androidapp.ui.preferences;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;

import unnamed.BasePopup;

public class TwoChoiceView extends BasePopup implements View.OnClickListener, Consts {

    public TextView option_0_tv;
    public TextView option_1_tv;

    /**
     * Starts as the caller's current value, which only sets the initial highlight, and becomes 0
     * or 1 after a tap on either option.
     */
    public int selected;
    public ChoiceListener listener;
    public TwoChoiceView(Context context, int selected, ChoiceListener listener) {
        super(context);
        showOptionalView = true;
        showContainer = false;
        this.selected = selected;
        this.listener = listener;
    }

    public interface ChoiceListener {
        void onChoiceSelected(int id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.preference_buttons_tv;
    }

    @Override
    public void onClick(View view) {
        // A click from a view other than the two options keeps the previous value, so the listener
        // receives the initial value unchanged; for example, an initial 5 is reported as 5.
        switch (view.getId()) {
            case R.id.two_option_0:
                selected = 0;
                break;
            case R.id.two_option_1:
                selected = 1;
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onChoiceSelected(selected);
        }
        dismissDelayed();
    }

    @Override
    public void dismissDelayed() {
        // Clears the soft keyboard before handing off to the base class's dismissal.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        // Relies on initViews having assigned both TextViews; until it runs, they are null.
        option_0_tv.setOnClickListener(this);
        option_1_tv.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        option_0_tv = findViewById(R.id.two_option_0);
        option_1_tv = findViewById(R.id.two_option_1);

        // Any unknown selection falls back to the first option.
        switch (selected) {
            case 0:
                option_0_tv.setSelected(true);
                break;
            case 1:
                option_1_tv.setSelected(true);
                break;
            default:
                option_0_tv.setSelected(true);
                break;
        }
    }
}
