/*
 * Shows a popup of six selectable text options, highlights the one matching the value given at
 * construction, and on a tap reports that option's value to a ChoiceListener before closing.
 * initViews looks up the six TextViews from the preference_items_tv layout and marks one as
 * selected. bindClickListeners then makes this object their click handler, so it needs initViews
 * to have filled the fields first. onClick maps the tapped view's id to a value, stores it in
 * selected, notifies the listener and closes through the overridden dismissDelayed, which hides
 * the soft keyboard before closing.
 */
package pro.caldedex.androidapp.ui.preferences;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;

import unnamed.BasePopup;

public class SixChoiceView extends BasePopup implements View.OnClickListener, Consts {

    public TextView option_0_tv;
    public TextView option_1_tv;
    public TextView option_2_tv;
    public TextView option_3_tv;
    public TextView option_4_tv;
    public TextView option_6_tv;

    public ChoiceListener listener;
    /**
     * Holds the initial value until onClick overwrites it with the tapped option's value; the
     * option values are 0 to 4 and 6.
     */
    public int selected;
    /**
     * selected is the current value; it only decides which option starts highlighted.
     */
    public SixChoiceView(Context context, int selected, ChoiceListener listener) {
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
        return R.layout.preference_items_tv;
    }

    @Override
    public void onClick(View view) {
        // Maps each option id to its value; for example, tapping option_4 sets selected to 4. A
        // click from any other view leaves selected at its previous value, and that value is still
        // reported below.
        switch (view.getId()) {
            case R.id.option_0:
                selected = 0;
                break;
            case R.id.option_1:
                selected = 1;
                break;
            case R.id.option_2:
                selected = 2;
                break;
            case R.id.option_3:
                selected = 3;
                break;
            case R.id.option_4:
                selected = 4;
                break;
            case R.id.option_6:
                selected = 6;
                break;
            default:
                break;
        }
        // A null listener skips the callback but the popup still closes.
        if (listener != null) {
            listener.onChoiceSelected(selected);
        }
        dismissDelayed();
    }

    @Override
    public void dismissDelayed() {
        // Hides the soft keyboard for the popup's view before the base class closes the popup.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        option_0_tv.setOnClickListener(this);
        option_1_tv.setOnClickListener(this);
        option_2_tv.setOnClickListener(this);
        option_3_tv.setOnClickListener(this);
        option_4_tv.setOnClickListener(this);
        option_6_tv.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        option_0_tv = findViewById(R.id.option_0);
        option_1_tv = findViewById(R.id.option_1);
        option_2_tv = findViewById(R.id.option_2);
        option_3_tv = findViewById(R.id.option_3);
        option_4_tv = findViewById(R.id.option_4);
        option_6_tv = findViewById(R.id.option_6);

        // Any other selection is shown on the last option.
        switch (selected) {
            case 0:
                option_0_tv.setSelected(true);
                break;
            case 1:
                option_1_tv.setSelected(true);
                break;
            case 2:
                option_2_tv.setSelected(true);
                break;
            case 3:
                option_3_tv.setSelected(true);
                break;
            case 4:
                option_4_tv.setSelected(true);
                break;
            default:
                option_6_tv.setSelected(true);
                break;
        }
    }
}
