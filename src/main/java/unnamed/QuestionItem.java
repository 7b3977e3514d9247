/*
 * A recycler list entry that pairs a Question with the click listener for it. The fields are final
 * and set once in the constructor. When asked for its view type, the item passes itself to the
 * supplied TypeFactory, so the factory chooses the type and the item holds no type logic of its
 * own.
 */
package unnamed;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.ui.reader.assistant.Question;

public final class QuestionItem implements Vistable {
    public final Question question;
    public final VistableOnclickListener listener;

    public QuestionItem(Question question, VistableOnclickListener listener) {
        this.question = question;
        this.listener = listener;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public final VistableOnclickListener getListener() {
        return this.listener;
    }

    public final Question getQuestion() {
        return this.question;
    }
}
