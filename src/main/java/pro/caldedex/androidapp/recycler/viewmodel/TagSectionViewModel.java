/*
 * Wraps one TagSection for a list row. The constructor copies the section's letter into a bindable
 * field and keeps the section's tag list, together with a click listener and a swipe click
 * listener. After construction the section, letter and list are stored separately. Each setter
 * changes only its own field and leaves the other two as they were.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.TagSection;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;
import com.caldedex.framework.recycler.VistableSwipeOnclickListener;

import java.util.List;

public class TagSectionViewModel implements Vistable {

    /**
     * Replaced wholesale by setLetter; views observing the earlier field object do not follow the
     * swap.
     */
    private ObservableField<String> letter = new ObservableField<>();
    private TagSection tagSection;
    private VistableOnclickListener clickListener;
    private VistableSwipeOnclickListener swipeOnclickListener;
    private List<Tag> tagList;

    public TagSectionViewModel(TagSection tagSection, VistableOnclickListener clickListener, VistableSwipeOnclickListener swipeOnclickListener) {
        this.tagSection = tagSection;
        // tagSection must be non-null, since its getters are called here. The letter is copied
        // once, so a later change to the section's letter does not reach this field.
        this.letter.set(tagSection.getLetter());
        // Stored apart from tagSection, so after setTagSection the fields tagList and letter still
        // hold the values taken from the first section.
        this.tagList = tagSection.getTagList();
        this.clickListener = clickListener;
        this.swipeOnclickListener = swipeOnclickListener;
    }

    public VistableOnclickListener getClickListener() {
        return clickListener;
    }

    /**
     * Neither listener has a setter, so both are fixed for the life of this object.
     */
    public VistableSwipeOnclickListener getSwipeOnclickListener() {
        return swipeOnclickListener;
    }

    public ObservableField<String> getLetter() {
        return letter;
    }

    public void setLetter(ObservableField<String> letter) {
        this.letter = letter;
    }

    public TagSection getTagSection() {
        return tagSection;
    }

    public void setTagSection(TagSection tagSection) {
        this.tagSection = tagSection;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    /**
     * Changes only this field; getTagSection still returns the section passed in, with its own
     * list.
     */
    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }


}
