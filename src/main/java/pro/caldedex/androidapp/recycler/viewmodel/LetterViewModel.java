/*
 * Letter row in a TagBaseViewModel list. It shows the given letter and sets the inherited tagType
 * to 0 for this kind of row.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;

public class LetterViewModel extends TagBaseViewModel {

    public ObservableField<String> letter = new ObservableField<>();

    public LetterViewModel(String letterStr) {
        letter.set(letterStr);
        tagType = 0;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
