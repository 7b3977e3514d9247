/*
 * Shows a popup asking the user to accept or reject the terms before logging in. The view binding
 * is inflated lazily on first access and wired up in initView. Accept and reject dismiss the
 * popup, then report true or false through onResult. The terms and privacy links open a webview
 * and leave the popup open.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.databinding.PopupLoginTermsBinding;

public final class LoginTermsPopup extends BasePopup {
    public final Function1 onResult;
    public final Lazy bindingDelegate;

    public LoginTermsPopup(Context context, Function1 onResult) {
        super(context);
        this.onResult = onResult;
        // Inflation waits until getBinding is first called, which happens through getLayoutView or
        // initView, and it uses the context given to the constructor.
        this.bindingDelegate = LazyKt.lazy(() -> LoginTermsPopup.inflateBinding(context));
    }

    public static final PopupLoginTermsBinding inflateBinding(Context context) {
        return PopupLoginTermsBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Every call returns the same binding instance that the lazy delegate holds.
     */
    public final PopupLoginTermsBinding getBinding() {
        return (PopupLoginTermsBinding) this.bindingDelegate.getValue();
    }

    /**
     * The popup is dismissed before the callback runs, so the callback's code sees it already
     * closed; it receives true.
     */
    public static final void onAcceptClick(LoginTermsPopup loginTermsPopup, View view) {
        loginTermsPopup.dismiss();
        loginTermsPopup.onResult.invoke(true);
    }

    /**
     * Mirrors accept but passes false to the callback.
     */
    public static final void onRejectClick(LoginTermsPopup loginTermsPopup, View view) {
        loginTermsPopup.dismiss();
        loginTermsPopup.onResult.invoke(false);
    }

    /**
     * Does not dismiss, so the user comes back to the same popup after closing the webview.
     */
    public static final void openPrivacyLink(LoginTermsPopup loginTermsPopup, View view) {
        NavigationHelper.openWebview(loginTermsPopup.getContext(), AppConstants.INSTANCE.getCALDEDEX_PRIVACY_URL());
    }

    public static final void openTermsLink(LoginTermsPopup loginTermsPopup, View view) {
        NavigationHelper.openWebview(loginTermsPopup.getContext(), AppConstants.INSTANCE.getCALDEDEX_TERMS_URL());
    }

    @Override
    public View getLayoutView() {
        return getBinding().getRoot();
    }

    public final Function1 getOnResult() {
        return this.onResult;
    }

    @Override
    public int getPopupWidth() {
        // The popup's width is the full screen width minus getDp(22), which leaves a side margin.
        return com.caldedex.framework.utils.ScreenUtils.getScreenWidth(getContext()) - com.quaravex.ktx.SizeExtensionKt.getDp(22);
    }

    @Override
    public void dismiss() {
        // Hides any soft keyboard tied to the container before the base class closes the popup.
        KeyboardUtils.hideSoftInput(this.container);
        super.dismiss();
    }

    @Override
    public void initView() {
        final PopupLoginTermsBinding binding = getBinding();
        binding.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginTermsPopup.openTermsLink(LoginTermsPopup.this, view);
            }
        });
        // Each title is set as a SpannedString, an immutable copy of the builder, so the underline
        // is fixed into the shown text.
        TextView termsView = binding.termsText;
        String termsTitle = getContext().getString(R.string.terms_of_service_title);
        SpannableStringBuilder underlinedTerms = new SpannableStringBuilder();
        underlinedTerms.append(termsTitle);
        // The underline covers the whole title.
        underlinedTerms.setSpan(new UnderlineSpan(), 0, underlinedTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsView.setText(new SpannedString(underlinedTerms));
        binding.privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginTermsPopup.openPrivacyLink(LoginTermsPopup.this, view);
            }
        });
        // The privacy title gets the same whole-length underline treatment as the terms title.
        TextView privacyView = binding.privacyText;
        String privacyTitle = getContext().getString(R.string.privacy_policy_title);
        SpannableStringBuilder underlinedPrivacy = new SpannableStringBuilder();
        underlinedPrivacy.append(privacyTitle);
        underlinedPrivacy.setSpan(new UnderlineSpan(), 0, underlinedPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyView.setText(new SpannedString(underlinedPrivacy));
        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginTermsPopup.onAcceptClick(LoginTermsPopup.this, view);
            }
        });
        binding.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginTermsPopup.onRejectClick(LoginTermsPopup.this, view);
            }
        });
        // Only the terms, privacy and reject views get setPressedTextAlpha with 0.3; the agree
        // button is left out.
        for (TextView textView : new TextView[]{binding.termsText, binding.privacyText, binding.rejectButton}) {
            ViewUtilsKt.setPressedTextAlpha(textView, 0.3f);
        }
    }
}
