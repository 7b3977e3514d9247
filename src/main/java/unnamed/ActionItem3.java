/*
 * Subclass of ActionItemViewModel that adds no behavior; its constructor hands the bean and click
 * listener to the parent.
 */
package unnamed;

import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;

public class ActionItem3 extends ActionItemViewModel {
    public ActionItem3(ActionBean actionBean, VistableOnclickListener onItemClickListener) {
        super(actionBean, onItemClickListener);
    }
}
