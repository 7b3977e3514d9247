/*
 * Builds a group row from either a GroupWithSearchEngine pair or a bare GroupBean. Each
 * constructor takes the engine count from its own engine list, then shares initData to copy name,
 * id, cover thumbnail, parent id and index. A null group stops construction early, leaving every
 * observable unset, including searchEngineSize and selected.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.utils.ImageUtils;

/**
 * 搜索分组ViewModel
 */
public class GroupViewModel implements Vistable {

    public ObservableField<String> groupId = new ObservableField<>();

    public ObservableField<String> groupName = new ObservableField<>();

    public ObservableField<String> coverContent = new ObservableField<>();

    public ObservableField<Integer> searchEngineSize = new ObservableField<>();

    private int coverType;

    private String status;

    private String updateTime;

    private String weibo;

    private int index;

    private int size;

    private boolean archiving;

    public ObservableField<Boolean> selected = new ObservableField<>();

    private String parentGroupId;

    private GroupBean bean;

    public VistableOnclickListener clickListener;

    public GroupViewModel(GroupWithSearchEngine groupWithSearchEngine, VistableOnclickListener clickListener) {
        // groupWithSearchEngine is dereferenced here, so it must be non-null even though its group
        // may be null.
        bean = groupWithSearchEngine.group;
        this.clickListener = clickListener;
        if (bean == null) {
            return;
        }
        // A null engine list leaves searchEngineSize null rather than 0, so bindings must accept
        // null.
        if (groupWithSearchEngine.engineList != null) {
            searchEngineSize.set(groupWithSearchEngine.engineList.size());
        }
        initData();
    }

    public GroupViewModel(GroupBean bean, VistableOnclickListener clickListener) {
        this.bean = bean;
        this.clickListener = clickListener;
        if (bean == null) {
            return;
        }
        if (bean.getSearchEngines() != null) {
            searchEngineSize.set(bean.getSearchEngines().size());
        }
        initData();
    }

    private void initData() {
        groupName.set(bean.getGroupName());
        groupId.set(bean.getGroupId());
        coverType = bean.getCoverType();
        // The cover is always run through the thumbnail helper whatever coverType holds, unlike
        // the type branches in AisearchViewModel and CollectGroupViewModel.
        coverContent.set(ImageUtils.getThumbImageUrl(bean.getCoverContent()));
        // Rows start unselected once the group is present.
        selected.set(false);
        parentGroupId = bean.getParentGroupId();
        index = bean.getIndex();
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
