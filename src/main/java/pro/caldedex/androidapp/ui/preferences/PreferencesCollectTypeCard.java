/*
 * Modal card that lets the user pick one of four collect types, numbered 0 to 3. initContent finds
 * the four text views and marks the current type as selected. bindClickListeners makes this card
 * their click handler, and onClick turns the tapped view into its number, reports it and closes
 * the card. Closing also hides the soft keyboard.
 */
package pro.caldedex.androidapp.ui.preferences;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class PreferencesCollectTypeCard extends CaldedexBaseModalCard
    implements Consts, View.OnClickListener {

    public interface OnCollectTypeSelectListener {
        void onCollectTypeSelected(int type);
    }

    public int selectedType;
    public TextView tvTypeZero, tvTypeOne, tvTypeTwo, tvTypeThree;
    public OnCollectTypeSelectListener selectListener;

    public PreferencesCollectTypeCard(Context context, int selectedType, OnCollectTypeSelectListener listener) {
        super(context);
        showBody = false;
        this.selectedType = selectedType;
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        // An id outside the four leaves selectedType as it was, yet the listener is still called
        // with that old value.
        switch (v.getId()) {
            case R.id.tvTypeZero:
                selectedType = 0;
                break;
            case R.id.tvTypeOne:
                selectedType = 1;
                break;
            case R.id.tvTypeTwo:
                selectedType = 2;
                break;
            case R.id.tvTypeThree:
                selectedType = 3;
                break;
            default:

        }
        if (selectListener != null) {
            selectListener.onCollectTypeSelected(selectedType);
        }
        // The listener is notified first, so it runs before the card is dismissed.
        dismiss();
    }

    @Override
    public void dismiss() {
        // Overriding dismiss means the close in onClick also hides the soft keyboard tied to
        // panelView.
        KeyboardUtils.hideSoftInput(panelView);
        super.dismiss();
    }

    @Override
    public void bindClickListeners() {
        // Relies on initContent having assigned the four views; called before it, these fields are
        // null.
        tvTypeZero.setOnClickListener(this);
        tvTypeOne.setOnClickListener(this);
        tvTypeTwo.setOnClickListener(this);
        tvTypeThree.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        tvTypeZero = findViewById(R.id.tvTypeZero);
        tvTypeOne = findViewById(R.id.tvTypeOne);
        tvTypeTwo = findViewById(R.id.tvTypeTwo);
        tvTypeThree = findViewById(R.id.tvTypeThree);

        // Any value outside 0 to 3 highlights tvTypeZero, but selectedType keeps its value; for
        // example, 5 shows type zero as chosen while selectedType stays 5 until a tap changes it.
        switch (selectedType) {
            case 0:
                tvTypeZero.setSelected(true);
                break;
            case 1:
                tvTypeOne.setSelected(true);
                break;
            case 2:
                tvTypeTwo.setSelected(true);
                break;
            case 3:
                tvTypeThree.setSelected(true);
                break;
            default:
                tvTypeZero.setSelected(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.popview_collect_type;
    }
}
