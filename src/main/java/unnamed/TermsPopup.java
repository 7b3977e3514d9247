/*
 * Shows a terms popup whose body text gets two clickable ranges, one opening the terms page and
 * one the privacy page in a web view, and whose two tap targets report the user's choice. The view
 * binding is inflated lazily on the first getBinding call, so initView and getLayoutView share one
 * inflated layout. Each choice dismisses the popup first and then passes true or false to the
 * onResult callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.databinding.PopupStartTermsBinding;

public final class TermsPopup extends BasePopup {

    public final Function1 onResult;
    public final kotlin.Lazy bindingLazy;

    public TermsPopup(Context context, Function1 onResult) {
        super(context);
        this.onResult = onResult;
        // Deferring inflation lets the popup be constructed before its layout is built, and every
        // later call returns the same binding.
        this.bindingLazy = kotlin.LazyKt.lazy(() -> inflateBinding(context));
    }
    
    public static final void onAgreeClick(TermsPopup term, View v) {
        term.dismiss();
        // Because dismiss runs first, code in onResult runs with the popup already closing.
        term.onResult.invoke(true);
    }

    public static final void onDeclineClick(TermsPopup term, View v) {
        term.dismiss();
        term.onResult.invoke(false);
    }

    public final PopupStartTermsBinding getBinding() {
        return (PopupStartTermsBinding) this.bindingLazy.getValue();
    }

    @Override
    public View getLayoutView() {
        return getBinding().rootView;
    }

    public static final PopupStartTermsBinding inflateBinding(Context context) {
        return PopupStartTermsBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Returns Unit so the method can serve as a Kotlin function body, and the web view title comes
     * from an app string resource.
     */
    public static final Unit openTermsLink(TermsPopup term)
    {
        NavigationHelper.openWebview(
                term.getContext(),
                AppConstants.INSTANCE.getCALDEDEX_TERMS_URL(),
                AppUtils.getAppString(R.string.terms_popup_text)
        );
        return Unit.INSTANCE;
    }

    public static final Unit openPrivacyLink(TermsPopup term)
    {
        NavigationHelper.openWebview(
                term.getContext(),
                AppConstants.INSTANCE.getCALDEDEX_PRIVACY_URL(),
                AppUtils.getAppString(R.string.pro_screen_composables_features)
        );
        return Unit.INSTANCE;
    }

    @Override
    public int getPopupWidth() {
        return com.caldedex.framework.utils.ScreenUtils.getScreenWidth(this.getContext()) - com.quaravex.ktx.SizeExtensionKt.getDp(22);
    }

    public final Function1 getOnResult() {
        return this.onResult;
    }

    @Override
    public void initView() {
        PopupStartTermsBinding binding = getBinding();
        TextView tvBody = binding.descriptionText;

        final SpannableStringBuilder descriptionSpan = new SpannableStringBuilder();
        TermsPopup term = this;

        // Enable the clicking for the terms and privacy links
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from flashing a background color.
        binding.descriptionText.setHighlightColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.transparent));
        // The span offsets are counted back from the end of the layout's own text, so that text
        // must be at least 39 characters long, or setSpan throws.
        CharSequence bodyText = binding.descriptionText.getText();
        String descriptionString = bodyText.toString();

        int descriptionLength = descriptionString.length();
        descriptionSpan.append(descriptionString);

        // For a 100-character text the terms span covers indices 61 to 66 and the privacy span 68
        // to 73, so each is six characters long, with one unlinked character between them.
        descriptionSpan.setSpan(
                new android.text.style.ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openTermsLink(term);
                    }
                },
                descriptionLength - 39,
                descriptionLength - 33,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionSpan.setSpan(
                new android.text.style.ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openPrivacyLink(term);
                    }
                },
                descriptionLength - 32,
                descriptionLength - 26,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Copying into an immutable SpannedString fixes the spans before the text is set.
        bodyText = new SpannedString(descriptionSpan);
        tvBody.setText(bodyText);
        // A tap on titleText (the Agree button) agrees and a tap on buttonLayout declines.
        binding.titleText.setOnClickListener(v -> TermsPopup.onAgreeClick(term, v));
        binding.buttonLayout.setOnClickListener(v -> TermsPopup.onDeclineClick(term, v));
    }

    @Override
    public void onDismiss() {
        // Hides any open soft keyboard tied to the popup view before the base dismissal runs.
        KeyboardUtils.hideSoftInput(popupView);
        super.onDismiss();
    }
}
