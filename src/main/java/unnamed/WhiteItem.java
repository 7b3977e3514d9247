/*
 * Wraps a WhiteBean as a recycler list item, copying its values once at construction into plain
 * fields and observable fields that a data-binding layout can watch. The view type comes from the
 * supplied TypeFactory, and the click listener is only stored for outside use.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.WhiteBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class WhiteItem implements Vistable {

    public int index;
    public String title;
    public String subtitle;

    public ObservableField<Boolean> isSelected = new ObservableField<>();
    public ObservableField<String> cover = new ObservableField<>();

    public WhiteBean bean;
    public VistableOnclickListener listener;

    public WhiteItem(WhiteBean bean, VistableOnclickListener listener) {
        this.bean = bean;
        this.listener = listener;
        // With a null bean, title and subtitle stay null, index stays 0, and both observable
        // fields hold null.
        if (bean == null) {
            return;
        }
        bindData();
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // The factory chooses the view type from this item's class.
        return typeFactory.type(this);
    }

    // Copies the bean's values into the item's fields
    public void bindData() {
        title = bean.getId();
        cover.set(bean.getUrl());
        // For example, bean type 1 gives selected TRUE and index 1, while type 2 gives FALSE and
        // index 2.
        if (bean.getType() == 1) {
            isSelected.set(Boolean.TRUE);
        } else {
            isSelected.set(Boolean.FALSE);
        }
        subtitle = bean.getFavicon();
        index = bean.getType();
    }

    public final ObservableField<Boolean> getSelected() {
        return isSelected;
    }

    public final ObservableField<String> getCover() {
        return cover;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final WhiteBean getBean() {
        return bean;
    }
}
