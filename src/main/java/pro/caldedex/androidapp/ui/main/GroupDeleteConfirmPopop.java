/*
 * Shows a modal card asking the user to confirm deleting a group, names the group in its message,
 * and reports the answer to a GroupDeleteListener. getLayoutId names the layout. initContent looks
 * up the views and fills in the message. bindClickListeners then wires the three buttons to
 * onClick, which notifies the listener and dismisses the card.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class GroupDeleteConfirmPopop
        extends CaldedexBaseModalCard
        implements View.OnClickListener {

    /**
     * Receives the user's answer. The close button calls neither method.
     */
    public interface GroupDeleteListener {
        void onConfirm();
        void onCancel();
    }

    public TextView messageView;
    public View closeButton;
    public View cancelButton;
    public View confirmButton;
    public String groupName;
    public GroupDeleteListener listener;

    public GroupDeleteConfirmPopop(Context context,
                                     String name,
                                     GroupDeleteListener l) {
        super(context);

        showSeparator = true;
        showBody = false;

        groupName = name;
        listener = l;
    }


    @Override
    public void onClick(final View v) {
        // Only confirm and cancel notify the listener. The close button id has no case, so it goes
        // straight to the dismissal.
        switch (v.getId()) {
            case R.id.btn_confirm:
                listener.onConfirm();
                break;

            case R.id.btn_cancel:
                listener.onCancel();
                break;
        }
        // Every button, the close button included, dismisses the popup.
        hideKeyboardAndDismiss();
    }

    @Override
    public void hideKeyboardAndDismiss() {
        // The soft keyboard is hidden from panelView before the base dismissal runs.
        KeyboardUtils.hideSoftInput(panelView);
        super.hideKeyboardAndDismiss();
    }

    @Override
    public void bindClickListeners() {
        // These fields are only assigned in initContent, so that method must have run before this
        // one.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        messageView = (TextView) findViewById(R.id.tv_message);

        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        closeButton = findViewById(R.id.btn_close);

        String messageSrc = getContext().getString(R.string.text_group_delete_confirm);
        // groupName fills the template's placeholder, so a group named "Work" puts "Work" into the
        // message.
        String message = String.format(messageSrc, groupName);
        messageView.setText(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popop_delete_group_confirm;
    }
}
