/*
 * Shows a string in a popup and offers two actions: copy it to the clipboard, or run the supplied
 * callback. Either action then closes the popup through dismissDelayed. initViews finds the
 * content text view and the two tappable layouts, fills in the text, and routes their clicks to
 * the static handlers. copyData casts the context to Activity for its toast, so the popup must be
 * created with an Activity context.
 */
package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class CopyDialog extends BasePopup {
    public final Action modify;
    public final String data;

    public View copyLayout;
    public View modifyLayout;
    public TextView textView;

    /**
     * The callback is stored as given; onModifyClick invokes it with no null check.
     */
    public CopyDialog(Context context, String data, Action modify) {
        super(context);
        this.data = data;
        this.modify = modify;
    }

    public static final void onCopyClick(CopyDialog copyDialog, View view) {
        copyDialog.copyData();
        copyDialog.dismissDelayed();
    }

    /**
     * The callback runs before the dismiss is scheduled, so it still sees the popup open.
     */
    public static final void onModifyClick(CopyDialog copyDialog, View view) {
        copyDialog.modify.invoke();
        copyDialog.dismissDelayed();
    }

    /**
     * Puts data on the clipboard as a plain-text clip with a null label, then shows a confirmation
     * toast.
     */
    public final void copyData() {
        ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, this.data));
        ToastUtils.showToastWithDuration((Activity) getContext(), ResourceUtils.getString(R.string.copied_to_clipboard), 4000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_long_press_result;
    }

    @Override
    public void initViews() {
        this.copyLayout = findViewById(R.id.copy_layout);
        this.modifyLayout = findViewById(R.id.modify_layout);
        TextView findViewById = (TextView) findViewById(R.id.content_tv);
        this.textView = findViewById;
        // If the layout lacks this view, RuntimeChecks is called with the property name before
        // setText is reached.
        if (findViewById == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("textTV");
            findViewById = null;
        }
        findViewById.setText(this.data);
        View view = this.copyLayout;
        if (view == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("copyLL");
            view = null;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCopyClick(CopyDialog.this, view);
            }
        });
        View view2 = this.modifyLayout;
        if (view2 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("modifyLL");
            view2 = null;
        }
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onModifyClick(CopyDialog.this, view);
            }
        });
    }

    public final String getData() {
        return this.data;
    }

    public final Action getModify() {
        return this.modify;
    }
}
