/*
 * Shows a two-button confirmation popup with a title, optional content text and custom button
 * labels, and reports the user's choice through a ConfirmListener. initViews finds the views in
 * the layout and fills them from the constructor's values, bindClickListeners sends both buttons
 * to onClick, and onClick reports confirm or cancel before closing. The confirmed flag is shared
 * between onClick and the overridden dismissDelayed, so a close without a confirm still reports
 * onCancel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;
import pro.caldedex.androidapp.R;

public class ConfirmPopup extends BasePopup implements View.OnClickListener {
    public String title;
    public TextView titleView;
    public String content;
    public TextView contentView2;
    public TextView confirmButton3;
    public TextView cancelButton3;
    public String confirmText;
    public String cancelText;
    public boolean defaultConfirm;
    public ConfirmListener listener;
    /**
     * Only a confirm click sets this, and it is never cleared; once it is true, dismissDelayed
     * stops reporting onCancel.
     */
    public boolean confirmed = false;
    /**
     * Only initViews reads this, so it must be set before the views are initialized to have any
     * effect.
     */
    public boolean singleLine = false;

    public ConfirmPopup(Context context, boolean defaultConfirm, String title, String content, String confirmText, String cancelText, ConfirmListener listener) {
        super(context);
        this.showOptionalView = true;
        showContainer = false;
        this.defaultConfirm = defaultConfirm;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_confirm_popup;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click from a view other than these two buttons falls through to dismissDelayed, which
        // reports a cancel unless the popup was already confirmed.
        if (id == R.id.tv_cancel) {
            listener.onCancel();
            // The cancel has been reported here, so close without reporting it again.
            KeyboardUtils.hideSoftInput(popupView);
            super.dismissDelayed();
            return;
        } else if (id == R.id.tv_confirm) {
            // This is set before the dismissDelayed call below, so that call sees it and skips the
            // cancel report.
            confirmed = true;
            listener.onConfirm();
        }
        dismissDelayed();
    }

    // Reports a cancel when the popup closes without having been confirmed
    @Override
    public void dismissDelayed() {
        KeyboardUtils.hideSoftInput(popupView);
        if (!confirmed) listener.onCancel();
        super.dismissDelayed();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public void bindClickListeners() {
        // Both fields are assigned in initViews, so that method must run first or these calls hit
        // a null reference.
        confirmButton3.setOnClickListener(this);
        cancelButton3.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        contentView2 = findViewById(R.id.tv_content2);
        titleView = findViewById(R.id.tv_title);
        confirmButton3 = findViewById(R.id.tv_confirm);
        cancelButton3 = findViewById(R.id.tv_cancel);

        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(13);
        titleView.setText(title);
        // The content view is shown and filled only for non-empty content; TextUtils.isEmpty
        // treats null as empty.
        if (!TextUtils.isEmpty(content)) {
            contentView2.setVisibility(VISIBLE);
            contentView2.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) confirmButton3.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) cancelButton3.setText(cancelText);
        // When defaultConfirm is false, an empty confirmText falls back to the dialog_yes string
        // and the confirm button gets the bg_light colour. When it is true, the layout's own label
        // and colour stay.
        if (!defaultConfirm) {
            if (TextUtils.isEmpty(confirmText)) {
                confirmButton3.setText(R.string.dialog_yes);
            }
            confirmButton3.setTextColor(getContext().getColor(R.color.bg_light));
        }
        if (singleLine) {
            contentView2.setSingleLine();
        }
    }
}
