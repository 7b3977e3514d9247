/*
 * Header row for searches related to the keyword. Its title is read once from string resources at
 * construction, and it carries no click listener.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;

/**
 * 搜索关键词相关联的搜索
 */
public class RelateSearchTitleViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    public RelateSearchTitleViewModel() {
        name.set(ResourceUtils.getString(R.string.search_relate_search));
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

}
