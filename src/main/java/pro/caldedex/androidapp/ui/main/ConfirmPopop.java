/*
 * Shows a confirmation card with a title, an optional body and cancel/confirm buttons, and reports
 * the choice through `ConfirmListener`. The constructors only store texts and the listener.
 * `initContent` finds the views, styles the title and applies the optional body and labels. A
 * button click sets `isClickConfirmBtn`, calls the matching callback and dismisses. `onDismiss`
 * then calls `onCancel` only when no button set that flag. So a button gives exactly one callback,
 * and any other dismissal through `onDismiss` reports a cancel.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class ConfirmPopop extends CaldedexBaseModalCard implements View.OnClickListener {

  public TextView bodyContent;
  public TextView title;
  public TextView tvCancel;
  public TextView tvConfirm;

  public interface ConfirmListener {
    void onConfirm();

    void onCancel();
  }

  public ConfirmListener mListener;
  public boolean isDangerous = false;
  /**
   * Set by both buttons, not only confirm; it stops `onDismiss` from sending a second callback.
   */
  public boolean isClickConfirmBtn = false;
  public String mTitle = null;
  public String mBodyContent = null;

  public String mCancelLabel = null;
  public String mConfirmLabel = null;

  public ConfirmPopop(Context context, boolean isDangerous, String title,
                      String bodyContent, String cancelLabel, String confirmLabel,
                      ConfirmListener listener) {
    super(context);
    showSeparator = true;
    showBody = false;
    this.isDangerous = isDangerous;
    this.mTitle = title;
    this.mBodyContent = bodyContent;
    this.mConfirmLabel = confirmLabel;
    this.mCancelLabel = cancelLabel;
    this.mListener = listener;
  }

  /**
   * Leaves both labels null, so the buttons keep the layout's text, except the rule in
   * `initContent` for non-dangerous cards.
   */
  public ConfirmPopop(Context context, boolean isDangerous, String title,
                      String bodyContent, ConfirmListener listener) {
    super(context);
    showSeparator = true;
    showBody = false;
    this.isDangerous = isDangerous;
    this.mTitle = title;
    this.mBodyContent = bodyContent;
    this.mListener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.popup_confirm;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.confirm_btn_confirm:
        isClickConfirmBtn = true;
        mListener.onConfirm();
        break;
      case R.id.confirm_btn_cancel:
        // Without this flag, pressing cancel would call `onCancel` twice: here and again in
        // `onDismiss`.
        isClickConfirmBtn = true;
        mListener.onCancel();
        break;
    }
    // Every click dismisses the popup, including unmatched ids; the base's dismiss takes it down
    // and runs the override below.
    dismiss();
  }

  @Override
  public void onDismiss() {
    // Hides the keyboard before the listener is told, in case the card had focus.
    KeyboardUtils.hideSoftInput(panelView);
    // Report a cancel unless the listener was already notified by the button click
    if (!isClickConfirmBtn) {
      mListener.onCancel();
    }
    super.onDismiss();
  }

  @Override
  public void bindClickListeners() {
    // `tvCancel` and `tvConfirm` are assigned in `initContent`, so that must run before this.
    tvCancel.setOnClickListener(this);
    tvConfirm.setOnClickListener(this);
  }

  @Override
  public void initContent() {
    bodyContent = findViewById(R.id.confirm_content);
    title = findViewById(R.id.confirm_title);
    tvCancel = findViewById(R.id.confirm_btn_cancel);
    tvConfirm = findViewById(R.id.confirm_btn_confirm);

    title.setTypeface(Typeface.DEFAULT_BOLD);
    // The single-argument `setTextSize` takes scaled pixels, so this is 13sp.
    title.setTextSize(13);
    title.setText(mTitle);

    if (!TextUtils.isEmpty(mBodyContent)) {
      bodyContent.setVisibility(View.VISIBLE);
      bodyContent.setText(mBodyContent);
    }

    if (!TextUtils.isEmpty(mCancelLabel)) {
      tvCancel.setText(mCancelLabel);
    }

    if (!TextUtils.isEmpty(mConfirmLabel)) {
      tvConfirm.setText(mConfirmLabel);
    }

    // For a non-dangerous card, a missing cancel label shows `R.string.ok` in blue. For example,
    // `ConfirmPopop(ctx, false, "Saved", null, l)` shows a single-meaning OK button. Dangerous
    // cards keep the layout's color and text.
    if (!isDangerous) {
      if (TextUtils.isEmpty(mCancelLabel)) {
        tvCancel.setText(R.string.ok);
      }
      tvCancel.setTextColor(getContext().getColor(R.color.blue));
    }
  }
}
