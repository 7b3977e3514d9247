/*
 * Row for one user-guide entry. At construction it copies the bean's image, title and subtitle
 * into bindable fields. It also keeps the bean and an optional click listener for the bound view.
 * Its row type comes from the TypeFactory overload for this class.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.UserGuideBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class UserGuideViewModel implements Vistable {

    public UserGuideBean bean;
    public VistableOnclickListener listener;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subTitle = new ObservableField<>();
    public ObservableField<String> imgUrl= new ObservableField<>();


    /**
     * bean must be non-null. The three values are copied once, so later changes to the bean do not
     * update these fields.
     */
    public UserGuideViewModel(UserGuideBean bean, VistableOnclickListener listener) {
        this.bean = bean;
        this.listener = listener;
        imgUrl.set(bean.getImage());
        title.set(bean.getTitle());
        subTitle.set(bean.getSubTitle());
    }

    /**
     * Leaves listener null, so any code that calls the listener must allow for rows built without
     * one. The field copying matches the other constructor.
     */
    public UserGuideViewModel(UserGuideBean bean) {
        this.bean = bean;
        imgUrl.set(bean.getImage());
        title.set(bean.getTitle());
        subTitle.set(bean.getSubTitle());
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
