/*
 * Modal card offering two reader types, web as 0 and reader as 1. initContent highlights the
 * current choice. A click on either view reports its number to the listener and then dismisses the
 * card, which also hides the soft keyboard.
 */
package pro.caldedex.androidapp.ui.preferences;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class PreferencesReaderTypeCard extends CaldedexBaseModalCard
    implements Consts, View.OnClickListener {

    public interface OnReaderTypeSelectListener {
        void onReaderTypeSelected(int type);
    }

    public int selectedType;
    /**
     * Despite their names these hold the web and reader views, found by the ids tvTypeWeb and
     * tvTypeReader.
     */
    public TextView tvTypeZero, tvTypeOne;
    public OnReaderTypeSelectListener selectListener;

    public PreferencesReaderTypeCard(
        Context context,
        int selectedType,
        OnReaderTypeSelectListener listener) {
        super(context);
        showBody = false;
        this.selectedType = selectedType;
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        // No default branch: any other id leaves selectedType unchanged, and the listener still
        // receives that value.
        switch (v.getId()) {
            case R.id.tvTypeWeb:
                selectedType = 0;
                break;
            case R.id.tvTypeReader:
                selectedType = 1;
                break;
        }
        if (selectListener != null) {
            selectListener.onReaderTypeSelected(selectedType);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.dismiss();
    }

    @Override
    public void bindClickListeners() {
        tvTypeZero.setOnClickListener(this);
        tvTypeOne.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        tvTypeZero = findViewById(R.id.tvTypeWeb);
        tvTypeOne = findViewById(R.id.tvTypeReader);

        // Any value other than 1 highlights the web view; for example, 2 shows web as selected
        // while selectedType stays 2.
        switch (selectedType) {
            case 1:
                tvTypeOne.setSelected(true);
                break;
            case 0:
                tvTypeZero.setSelected(true);
                break;
            default:
                tvTypeZero.setSelected(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.popview_reader_type;
    }
}
