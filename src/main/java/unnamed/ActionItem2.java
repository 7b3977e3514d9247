/*
 * Passes the bean and click listener unchanged to ActionItemViewModel and adds no behavior of its
 * own.
 */
package unnamed;

import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;

public class ActionItem2 extends ActionItemViewModel {

    public ActionItem2(ActionBean bean,
            VistableOnclickListener listener) {
        super(bean, listener);
    }
}
