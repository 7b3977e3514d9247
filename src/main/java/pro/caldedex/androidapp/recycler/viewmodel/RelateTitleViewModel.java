/*
 * Header row whose only state is the related-list title, read once from string resources. It has
 * no listener and reports its view type through TypeFactory.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;

public class RelateTitleViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    public RelateTitleViewModel() {
        name.set(ResourceUtils.getString(R.string.search_relate_list));
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

}
