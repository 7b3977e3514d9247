/*
 * A confirmation popup for deleting an account: the popup's content is the inflated
 * PopupDeleteAccountBinding, the confirm button stays disabled until the typed text matches a
 * string resource, and confirming dismisses the popup and then runs the caller's onCommit
 * callback. The soft keyboard is opened shortly after setup and hidden on every dismissal through
 * dismissDelayed.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.databinding.PopupDeleteAccountBinding;

public final class DeleteAccountPopup extends BasePopup {
    /**
     * Runs after the popup dismisses, only from the confirm button.
     */
    public final Function0 onCommit;
    /**
     * Holds the lazily inflated binding, so layout inflation happens on first getBinding call
     * rather than in the constructor.
     */
    public final ValueProvider4 bindingLazy;

    public DeleteAccountPopup(Context context, Function0 onCommit) {
        super(context);
        this.onCommit = onCommit;
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
    }

    public static final PopupDeleteAccountBinding inflateBinding(Context context) {
        return PopupDeleteAccountBinding.inflate(LayoutInflater.from(context));
    }

    public static final void onCancelClick(DeleteAccountPopup popup, View view) {
        popup.dismissDelayed();
    }

    public static final void onConfirmClick(DeleteAccountPopup popup, View view) {
        // Dismissal is requested before the callback, so the popup begins closing even if onCommit
        // throws.
        popup.dismissDelayed();
        popup.getOnCommit().invoke();
    }

    public static final void showKeyboard(PopupDeleteAccountBinding binding) {
        KeyboardUtils.showSoftInput(binding.passwordEditText);
    }

    public final PopupDeleteAccountBinding getBinding() {
        return (PopupDeleteAccountBinding)bindingLazy.getValue();
    }

    @Override
    public View getLayoutView() {
        return this.getBinding().contentLayout;
    }

    public final Function0 getOnCommit() {
        return this.onCommit;
    }

    @Override
    public void dismissDelayed() {
        // Hides the soft input before the base dismissal, so the keyboard does not stay open after
        // either button closes the popup.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void initPopupContent() {
        // Captured once here and compared on every text change.
        final String confirmText = AppUtils.getStringRes(2131951724, this.getContext());
        PopupDeleteAccountBinding binding = this.getBinding();
        DeleteAccountPopup popup = this;
        binding.cancelButton.setOnClickListener(view -> onCancelClick(popup, view));
        binding.confirmButton.setOnClickListener(view -> onConfirmClick(popup, view));
        // Starts disabled because the field starts empty, which cannot match.
        binding.confirmButton.setEnabled(false);
        // Confirm is only enabled once the typed text matches the confirmation string
        binding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.confirmButton.setEnabled(StringHelper.equals(String.valueOf(s), confirmText, true));
            }
        });
        // Runs 500 ms later on the edit text's queue, not during initPopupContent itself.
        binding.passwordEditText.postDelayed(() -> showKeyboard(binding), 500L);
    }
}
