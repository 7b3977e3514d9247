/*
 * Wraps a GroupBean and a click listener as one recycler item, whose view type the given
 * TypeFactory chooses.
 */
package unnamed;

import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class GroupItem2 implements Vistable {

    public final GroupBean groupBean;

    public final VistableOnclickListener onclickListener;

    public GroupItem2(GroupBean groupBean, VistableOnclickListener onclickListener) {
        this.groupBean = groupBean;
        this.onclickListener = onclickListener;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this item to the factory, which returns the view type id.
        return typeFactory.type(this);
    }

    public final VistableOnclickListener getOnclickListener() {
        return onclickListener;
    }

    public final GroupBean getGroupBean() {
        return groupBean;
    }
}
