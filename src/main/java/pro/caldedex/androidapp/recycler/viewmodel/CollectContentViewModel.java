/*
 * Turns a CollectContentBean into a bound row. Title and content always come from the bean, while
 * the bean's type decides whether the description and content areas show. Edit mode starts off.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.CollectContentBean;

public class CollectContentViewModel implements Vistable {

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> desc = new ObservableField<>();

    public ObservableField<String> content = new ObservableField<>();

    public ObservableField<Boolean> showDesc = new ObservableField<>();

    public ObservableField<Boolean> showEdit = new ObservableField<>();

    public ObservableField<Boolean> showContent = new ObservableField<>();

    public int progress;

    public CollectContentBean bean;

    public VistableOnclickListener clickListener;

    public CollectContentViewModel(CollectContentBean bean, VistableOnclickListener clickListener) {
        this.bean = bean;
        this.clickListener = clickListener;
        // With a null bean every observable stays unset.
        if (bean == null) {
            return;
        }
        initData();
    }

    private void initData() {
        title.set(bean.getTitle());
        content.set(bean.getShowContent());
        // Types 1 and 2 show and fill the description, and every other type hides it and leaves
        // desc null.
        if (bean.getType() == 1 || bean.getType() == 2) {
            showDesc.set(true);
            desc.set(bean.getDesc());
        } else {
            showDesc.set(false);
        }
        // Only type 3 hides the content area, so a type 1 or type 2 bean shows both description
        // and content.
        if (bean.getType() == 3) {
            showContent.set(false);
        } else {
            showContent.set(true);
        }
        // Every row starts outside edit mode.
        showEdit.set(false);
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
