/*
 * Maps reader-assistant list items to layout resource ids and builds a data-binding view holder
 * for each id. type() chooses the section layout for ReaderAssistantSection items and the question
 * layout for all others. createViewHolder() gets that id back and inflates it with the stored
 * context, so both methods must keep to the same two layouts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemReaderAssistantQuestionBinding;
import pro.caldedex.androidapp.databinding.ItemReaderAssistantSectionBinding;

public final class ReaderAssistantTypeFactory implements TypeFactory {

    public final Context context;

    public ReaderAssistantTypeFactory(Context context) {
        this.context = context;
    }

    @Override
    public int type(Vistable vistable) {
        if (vistable instanceof ReaderAssistantSection) {
            return R.layout.item_reader_assistant_section;
        }
        // Any other item, null included since instanceof is false for null, gets the question
        // layout.
        return R.layout.item_reader_assistant_question;
    }

    @Override
    public BindingViewHolder createViewHolder(int type, View view, ViewGroup parent) {
        if (type == R.layout.item_reader_assistant_section) {
            // Passing false for attachToRoot lets the recycler attach the inflated view itself.
            ViewDataBinding sectionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), type, parent, false);
            return new ReaderAssistantSectionHolder((ItemReaderAssistantSectionBinding) sectionBinding);
        }

        // Any type other than the section id is handled as a question, and the cast holds only if
        // that layout produces an ItemReaderAssistantQuestionBinding.
        ViewDataBinding questionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), type, parent, false);
        return new ReaderAssistantQuestionHolder((ItemReaderAssistantQuestionBinding) questionBinding);
    }
}
