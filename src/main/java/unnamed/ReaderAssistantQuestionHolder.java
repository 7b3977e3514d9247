/*
 * Binds one reader-assistant question item to its view binding and sends row clicks back to the
 * item's listener. bindViewData casts the generic list entry to QuestionItem and hands it to
 * bindQuestion. bindQuestion sets the text, shows or hides the explanation block, sets the
 * selection state and installs a click handler that calls handleClick.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemReaderAssistantQuestionBinding;
import pro.caldedex.androidapp.ui.reader.assistant.Question;

public final class ReaderAssistantQuestionHolder extends BindingViewHolder {
    public ReaderAssistantQuestionHolder(ItemReaderAssistantQuestionBinding binding) {
        super(binding);
    }

    public static final void handleClick(QuestionItem questionItem, int position, View view) {
        questionItem.getListener().clickVistable(questionItem, position);
    }

    @Override
    public void bindViewData(Vistable data, int position, Context context, MultiTypeAdapter adapter) {
        this.bindQuestion((QuestionItem) data, position, context, adapter);
    }

    public void bindQuestion(QuestionItem questionItem, int position, Context context, MultiTypeAdapter adapter) {
        Question question = questionItem.getQuestion();
        String title = question.getTitle();
        // A null or blank title falls back to the plain subtitle; otherwise the title goes through
        // applyColorSpan with the question's highlight and a theme colour.
        if (title == null || StringsKt.isBlank(title)) {
            ((ItemReaderAssistantQuestionBinding) this.binding).textView.setText(question.getSubtitle());
        } else {
            ((ItemReaderAssistantQuestionBinding) this.binding).textView.setText(TextStyleUtils.applyColorSpan(context.getColor(2131099822), question.getHighlight(), question.getTitle()));
        }
        ((ItemReaderAssistantQuestionBinding) this.binding).linearLayout.setVisibility(AppUtils.booleanToGoneVisibility(SearchEngineHelper.isNotNull(questionItem.getAnswer().getExplanation())));
        ((ItemReaderAssistantQuestionBinding) this.binding).itemLayout.setSelected(question.isSelected());
        ((ItemReaderAssistantQuestionBinding) this.binding).itemLayout.setOnClickListener((view) -> {
            // The lambda captures the position passed at bind time, so the listener gets the
            // position this row had when it was last bound.
            handleClick(questionItem, position, view);
        });
    }
}
