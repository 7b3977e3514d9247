/*
 * Recycler list item whose observable title is filled once from an app string resource at
 * construction; it also holds the click listener passed to its constructor.
 */
package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;
import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class StatusItem implements Vistable {

    public ObservableField title;
    public VistableOnclickListener onClickListener;

    public StatusItem(VistableOnclickListener onClickListener) {
        (this.title = new ObservableField<>()).set(ResourceUtils.getString(2131953050));
        this.onClickListener = onClickListener;
    }

    @Override public int type(TypeFactory typeFactory) {
        // The factory, not the item, decides which view type this item gets.
        return typeFactory.type(this);
    }

    public VistableOnclickListener getOnClickListener() {
        return onClickListener;
    }
}
