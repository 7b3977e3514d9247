/*
 * Modal card that lets the user pick one of six types, encoded as the ints 0 to 5. The constructor
 * stores the current type and the listener. initContent looks up the six text views and highlights
 * the one matching selectedType. bindClickListeners dereferences those views, so it must run after
 * initContent. Each tap goes to onClick, which turns the tapped view back into its number, reports
 * it and closes the card.
 */
package pro.caldedex.androidapp.ui.preferences;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class PreferencesTypeCard extends CaldedexBaseModalCard implements Consts, View.OnClickListener {
    public int selectedType;
    public OnTypeChangeListener typeListener;
    public TextView defaultTypeView, linkTypeView, noteTypeView, imageTypeView, quoteTypeView, fileTypeView;

    public PreferencesTypeCard(Context context, int type, OnTypeChangeListener listener) {
        super(context);
        showSeparator = true;
        showBody = false;
        selectedType = type;
        typeListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_preferences_root_type;
    }

    @Override
    public void bindClickListeners() {
        defaultTypeView.setOnClickListener(this);
        linkTypeView.setOnClickListener(this);
        noteTypeView.setOnClickListener(this);
        imageTypeView.setOnClickListener(this);
        quoteTypeView.setOnClickListener(this);
        fileTypeView.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        defaultTypeView = findViewById(R.id.type_default_tv);
        linkTypeView = findViewById(R.id.type_link_tv);
        noteTypeView = findViewById(R.id.type_note_tv);
        imageTypeView = findViewById(R.id.type_image_tv);
        quoteTypeView = findViewById(R.id.type_quote_tv);
        fileTypeView = findViewById(R.id.type_file_tv);
        // Values 1 to 5 highlight their own row, while 0 or any other number (for example -1 or 9)
        // falls to the default row, so exactly one row starts selected.
        switch (selectedType) {
            case 1:
                linkTypeView.setSelected(true);
                break;
            case 2:
                noteTypeView.setSelected(true);
                break;
            case 3:
                imageTypeView.setSelected(true);
                break;
            case 4:
                quoteTypeView.setSelected(true);
                break;
            case 5:
                fileTypeView.setSelected(true);
                break;
            default:
                defaultTypeView.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        // These numbers must mirror the switch in initContent: tapping the link row gives 1, and
        // initContent maps 1 back to the link row. A view with none of these ids leaves
        // selectedType unchanged but is still reported and dismissed.
        switch (v.getId()) {
            case R.id.type_default_tv:
                selectedType = 0;
                break;
            case R.id.type_link_tv:
                selectedType = 1;
                break;
            case R.id.type_note_tv:
                selectedType = 2;
                break;
            case R.id.type_image_tv:
                selectedType = 3;
                break;
            case R.id.type_quote_tv:
                selectedType = 4;
                break;
            case R.id.type_file_tv:
                selectedType = 5;
                break;
        }
        // The listener is optional. Without it the tap only closes the card and the choice stays
        // in selectedType.
        if (typeListener != null) {
            typeListener.onTypeChanged(selectedType);
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        // Hides any soft keyboard attached to panelView before the base card finishes dismissal.
        KeyboardUtils.hideSoftInput(panelView);
        super.onDismiss();
    }

    public interface OnTypeChangeListener {
        void onTypeChanged(int type);
    }
}
