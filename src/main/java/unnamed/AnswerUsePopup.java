/*
 * Shows a popup offering four actions on an AI answer, built from a view binding that is inflated
 * lazily so that getLayoutView and y() share one instance. y() fills in the answer text, hides the
 * note row when the answer has no content, and attaches debounced click handlers. Each handler
 * starts the delayed dismissal before running its action: copying, sharing, or invoking one of the
 * two callbacks passed to the constructor.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import pro.caldedex.androidapp.data.AIAnswer;
import pro.caldedex.androidapp.databinding.PopupUseAnswerBinding;

public final class AnswerUsePopup extends BasePopupView {

    public final AIAnswer data;
    public final Function0<kotlin.Unit> onAddNote;
    public final Function0<kotlin.Unit> onAddDescription;
    public final Lazy bindingLazy;

    public AnswerUsePopup(Context context, AIAnswer data, Function0<kotlin.Unit> onAddNote, Function0<kotlin.Unit> onAddDescription) {
        super(context);
        this.data = data;
        this.onAddNote = onAddNote;
        this.onAddDescription = onAddDescription;
        // Inflation waits until the binding is first requested, and later requests return the same
        // binding.
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
    }

    @Override
    public LinearLayout getLayoutView() {
        // Calling this inflates the binding if no earlier call has done so.
        return getBinding().buttonLayout;
    }

    @Override
    public void y() {
        PopupUseAnswerBinding binding = this.getBinding();
        binding.answerText.setText(data.getAnswer());
        String content = data.getContent();
        // The body row is visible only when content is non-null and has a non-whitespace
        // character. Null, "" and "   " all hide it, which also removes the add-note action.
        binding.bodyLayout.setVisibility(StringResources2.booleanToGoneVisibility(!(content == null || StringsKt.isBlank(content))));
        // mask 1: the helper's default click interval is used instead of the 0L placeholder
        ViewClickHelper.debounceClick(binding.contentLayout, 0L, () -> {
            dismissDelayed();
            copyAnswer();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewClickHelper.debounceClick(binding.headerLayout, 0L, () -> {
            dismissDelayed();
            shareAnswer();
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        ViewClickHelper.debounceClick(binding.bodyLayout, 0L, () -> {
            dismissDelayed();
            onAddNote.invoke();
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        ViewClickHelper.debounceClick(binding.footerLayout, 0L, () -> {
            dismissDelayed();
            onAddDescription.invoke();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
    }

    private PopupUseAnswerBinding getBinding() {
        return (PopupUseAnswerBinding) this.bindingLazy.getValue();
    }

    private static PopupUseAnswerBinding inflateBinding(Context context) {
        return PopupUseAnswerBinding.inflate(LayoutInflater.from(context));
    }

    public final void copyAnswer() {
        // Hands the answer's toString() text and the popup's context to FileOpener.shareFile.
        FileOpener.shareFile(getContext(), data.toString());
    }

    public final void shareAnswer() {
        ShareHelper.shareText(ShareHelper.SHARE_TEXT, getContext(), data, 0, 4, null);
    }

    public final AIAnswer getData() {
        return data;
    }

    public final Function0<kotlin.Unit> getOnAddDescription() {
        return onAddDescription;
    }

    public final Function0<kotlin.Unit> getOnAddNote() {
        return onAddNote;
    }
}
