package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Popup asking for the part of an address before a domain that is only displayed; onComplete gets
 * just the typed text, without the domain.
 */
public final class EmailInputDialog extends BasePopup {

    public final String mailPrefix;
    public final String domain;
    public final Function1 onComplete;

    public TextView domainView;
    public EditText emailField;

    public EmailInputDialog(final Context context, final String prefilledPrefix, final String domain, final Function1 onComplete) {
        super(context);
        this.mailPrefix = prefilledPrefix;
        this.domain = domain;
        this.onComplete = onComplete;
    }

    public final String getDomain() {
        return this.domain;
    }

    @Override
    public int getLayoutId() {
        return 2131558761;
    }

    public final String getMailPrefix() {
        return this.mailPrefix;
    }

    public final Function1 getOnComplete() {
        return this.onComplete;
    }

    @Override
    public void initViews() {
        this.emailField = this.findViewById(R.id.email_field);
        this.domainView = this.findViewById(R.id.domain_name);

        // Starts disabled; only the text watchers below turn it on.
        this.confirmButton.setEnabled(false);

        if (this.emailField != null) {
            this.emailField.setText(this.mailPrefix);
        }

        if (this.domainView != null) {
            this.domainView.setText(this.domain);
        }

        if (this.emailField != null) {
            ViewUtilsKt.showKeyboardDelayed(this.emailField, false, 0L, () -> VoidResult.INSTANCE, 3, null);
        }
    }

    @Override
    public void dismissDelayed() {
        KeyboardUtils.hideSoftInput(this.popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        this.confirmButton.setOnClickListener(v -> this.onConfirmClick());

        // The null check here keeps this watcher off when the layout has no email field.
        TextView v = this.emailField;
        if (v != null) {
            v.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Enables confirm for any non-empty text. The second watcher runs after this
                    // one and overrides the result.
                    confirmButton.setEnabled(String.valueOf(s).length() != 0);
                }
            });
        }

        final TextView passwordInput = this.emailField;

        TextFieldHelper.prepareTextField(passwordInput);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text watchers run in the order they were added, so this rule has the final say.
                // Confirm is enabled only from six characters up, e.g. "abcde" keeps it off.
                confirmButton.setEnabled(String.valueOf(s).length() >= 6);
            }
        });
    }

    private void onConfirmClick() {
        // With no field, String.valueOf passes the text "null" rather than a null reference.
        this.onComplete.invoke(String.valueOf(this.emailField != null ? emailField.getText() : null));
    }
}
