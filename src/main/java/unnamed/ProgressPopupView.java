/*
 * Drives a progress popup whose view binding and highlight color span are created lazily on first
 * use and then reused. initView sets the title and wires the button click to the onRetry callback.
 * updateProgress maps a fractional progress to the bar, drawable, visibility and message, and uses
 * formatRemainingTime for the bold, colored remaining-time text.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.PopupProgressBinding;

public final class ProgressPopupView extends BasePopup {
    public final String title;
    public final Function0<Unit> onRetry;
    /**
     * Inflated on the first getBinding call, so initView, getLayoutView and updateProgress all
     * share one binding instance.
     */
    public final Lazy<PopupProgressBinding> binding;
    /**
     * One span instance, created on first use and applied to every remaining-time string.
     */
    public final Lazy<ForegroundColorSpan> messageColorSpan;

    public ProgressPopupView(Context context, String title, Function0<Unit> onRetry) {
        super(context);
        this.title = title;
        this.onRetry = onRetry;
        this.binding = LazyKt.lazy(() -> {
            return inflateBinding(context);
        });
        this.messageColorSpan = LazyKt.lazy(() -> {
            return createMessageColorSpan(context);
        });
    }

    public static final PopupProgressBinding inflateBinding(Context context) {
        return PopupProgressBinding.inflate(LayoutInflater.from(context));
    }

    public static final ForegroundColorSpan createMessageColorSpan(Context context) {
        return new ForegroundColorSpan(AppUtils.getColor(R.color.color_remaining_days, context));
    }

    @Override
    public void initView() {
        PopupProgressBinding binding = getBinding();
        binding.popMsgTitle.setText(this.title);
        ProgressPopupView sg = this;
        // Clicks forward straight to onRetry; the clicked view is not used.
        binding.progressButtonTextView.setOnClickListener((view) -> {
            onRetryClicked(sg, view);
            return;
        });
    }

    public static final void onRetryClicked(ProgressPopupView popup, View view) {
        popup.onRetry.invoke();
    }

    public final SpannedString formatRemainingTime(float remainingProgress, int duration) {
        String timeString;
        // duration is rounded from thousandths to whole units, so 125000 gives 125; any value
        // under 9500 rounds below 10 and yields null.
        int durationSeconds = (int) Math.round(0.001d * duration);
        if (remainingProgress <= 0.0f || durationSeconds < 10) {
            return null;
        }
        // The argument is treated as the share already done, so the remainder is its complement:
        // 0.2 with 125 gives round(0.8*125)=100, that is 1 min 40 s, which becomes 2min; a value
        // of 1 or more is clamped to 1s.
        int remainingSeconds = Math.max(Math.round((1 - remainingProgress) * durationSeconds), 1);
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds % 60;
        // round up to the next minute past the half
        if (minutes > 0 && seconds > 30) {
            minutes++;
        }
        if (minutes > 0) {
            timeString = minutes + "min";
        } else {
            timeString = seconds + "s";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The time text is inserted into the localized template before the spans are placed around
        // its first match.
        String formatString = String.format(AppUtils.getAppString(R.string.plugin_progress_remaining_days), Arrays.copyOf(new Object[]{timeString}, 1));
        spannableString.append(formatString);
        // Both spans cover exactly the time text inside the formatted message.
        int indexOf = StringsKt.indexOf(spannableString, timeString, 0, false);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf, timeString.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(getMessageColorSpan(), indexOf, timeString.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannedString(spannableString);
    }

    public final void updateProgress(float itemProgress, String message, int duration) {
        // Converts the fraction to a percent: 0.456 gives 46, -1 gives -100 (the loading state),
        // and -0.004 rounds to 0, which counts as failed.
        int progressPercentage = Math.round(100 * itemProgress);
        boolean isLoading = progressPercentage < 0;
        PopupProgressBinding binding = getBinding();
        // Positive percentages keep whichever drawable was set last.
        if (isLoading) {
            getBinding().progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.ic_progress_loading, getContext()));
        } else if (progressPercentage == 0) {
            getBinding().progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.ic_progress_failed, getContext()));
        }
        // While loading, the bar is shown full at 100 instead of a negative value.
        getBinding().progressBar.setProgress(!isLoading ? progressPercentage : 100, true);
        binding.progressButtonTextView.setVisibility(AppUtils.booleanToVisibility(isLoading));
        binding.progressViewText.setVisibility(AppUtils.booleanToGoneVisibility(!isLoading));
        // A non-positive itemProgress makes formatRemainingTime return null, which clears the
        // text.
        binding.progressViewText.setText(formatRemainingTime(itemProgress, duration));
        TextView textView = binding.popMsgTitle;
        // Only the loading state uses the passed message, falling back to a stored string when it
        // is null; otherwise the constructor title always replaces it.
        if (isLoading) {
            if (message == null) {
                message = AppUtils.getAppString(R.string.paste_download_tips);
            }
        } else {
            message = this.title;
        }
        textView.setText(message);
    }

    public final PopupProgressBinding getBinding() {
        return this.binding.getValue();
    }

    @Override
    public View getLayoutView() {
        return getBinding().getRoot();
    }

    public final ForegroundColorSpan getMessageColorSpan() {
        return this.messageColorSpan.getValue();
    }

    public final Function0<Unit> getOnRetry() {
        return this.onRetry;
    }

    public final String getTitle() {
        return this.title;
    }
}
