/*
 * Modal card offering two mutually exclusive choices, archive or delete immediately, plus a
 * confirm button. The choice is shown only by the selected state of two check images. keep and
 * discard flip the checks. confirm dismisses the card and calls onArchive or onDelete on
 * firstUseListener, whichever check is selected. firstUseListener has no null check, so it must be
 * assigned before confirm can be tapped.
 */
package pro.caldedex.androidapp.ui.reader;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class ArchiveFirstUseCard extends CaldedexBaseModalCard implements View.OnClickListener {
    public View confirmButton, keepButton, discardButton;

    public ImageView archiveCheck, deleteCheck;

    public OnFirstUseActionListener firstUseListener;

    @Override
    public int getLayoutId() {
        return R.layout.view_mark_finish_first_modal;
    }

    @Override
    public void bindClickListeners() {
        keepButton.setOnClickListener(this);
        discardButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        keepButton = findViewById(R.id.btn_keep);
        discardButton = findViewById(R.id.btn_discard);
        confirmButton = findViewById(R.id.btn_confirm);
        archiveCheck = findViewById(R.id.check_archive);
        deleteCheck = findViewById(R.id.check_delete_immediately);
        // Archive is preselected, so tapping confirm without touching keep or discard calls
        // onArchive.
        archiveCheck.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_keep:
                archiveCheck.setSelected(true);
                deleteCheck.setSelected(false);
                break;
            case R.id.btn_discard:
                archiveCheck.setSelected(false);
                deleteCheck.setSelected(true);
                break;
            case R.id.btn_confirm:
                // Dismissal happens first, so the keyboard is already hidden when the listener's
                // callback runs. If neither check were selected, confirm would only dismiss.
                onDismiss();
                if (archiveCheck.isSelected()) {
                    firstUseListener.onArchive();
                } else if (deleteCheck.isSelected()) {
                    firstUseListener.onDelete();
                }
                break;
        }
    }

    @Override
    public void onDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.onDismiss();
    }

    /**
     * The only constructor here; it hands null to the base card as the context.
     */
    protected ArchiveFirstUseCard() {
        super(null);
    }


    public interface OnFirstUseActionListener {
        void onArchive();

        void onDelete();
    }
}
