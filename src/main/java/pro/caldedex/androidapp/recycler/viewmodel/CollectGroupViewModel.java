/*
 * Row model for a group node in a tree list, built on GroupTreeState. It reads the group from the
 * TreeData wrapper to fill name, cover and item count for binding. positionType is exposed through
 * the PositionType interface, and the two-argument constructor fixes it at 2. Neither constructor
 * checks for null, so bean, its data and its group must all exist before construction.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.adapter.tree.GroupTreeState;
import pro.caldedex.androidapp.utils.ImageUtils;

/**
 * 搜索分组ViewModel
 */
public class CollectGroupViewModel extends GroupTreeState implements Vistable , PositionType {

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Integer> count = new ObservableField<>();

    public ObservableField<Boolean> isImage = new ObservableField<>();

    public TreeData<GroupWithSearchEngine> bean;

    public boolean coverAdaptive;

    public int coverType;

    public String coverContent;

    public int positionType;

    public VistableOnclickListener clickListener;

    public CollectGroupViewModel(TreeData<GroupWithSearchEngine> bean, int positionType, VistableOnclickListener clickListener) {
        // Defaults are set first, and initData then overwrites both cover fields from the group.
        coverAdaptive = false;
        coverType = 0;
        this.bean = bean;
        this.positionType = positionType;
        this.clickListener = clickListener;
        initData();
    }

    public CollectGroupViewModel(TreeData<GroupWithSearchEngine> bean,  VistableOnclickListener clickListener) {
        coverAdaptive = false;
        coverType = 0;
        this.bean = bean;
        // 2 is the positionType used when the caller gives none.
        this.positionType = 2;
        this.clickListener = clickListener;
        initData();
    }

    /**
     * Returns an empty string for a count of 0 and the decimal number otherwise, so 12 gives "12".
     * count.get() is unboxed, which relies on initData having set count.
     */
    public String getPrettyCount() {
        String text = "";
        if (count.get() == 0) {
            text = "";
        }else {
            text = text + String.valueOf(count.get());
        }
        return text;
    }

    private void initData() {
        name.set(bean.getData().group.getGroupName());
        coverType = bean.getData().group.getCoverType();
        // Cover type 2 becomes a thumbnail URL with isImage true, and type 1 keeps the raw content
        // with isImage false. Other types set isImage true with coverContent left null.
        if (bean.getData().group.getCoverType() == 2) {
            coverContent = ImageUtils.getThumbImageUrl(bean.getData().group.getCoverContent());
            isImage.set(true);
        } else if (bean.getData().group.getCoverType() == 1) {
            coverContent = bean.getData().group.getCoverContent();
            isImage.set(false);
        } else {
            isImage.set(true);
        }
        coverAdaptive = bean.getData().group.isCoverAdaptive();
        count.set(bean.getData().group.getCount());
    }


    @Override
    public int getPositionType() {
        return positionType;
    }

    @Override
    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    /**
     * Passing this picks the TypeFactory overload for this class to get the view type.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
