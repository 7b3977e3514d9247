/*
 * Recycler item holding a click listener and two flags, selected and checked, that start false;
 * its view type comes from the supplied type factory.
 */
package unnamed;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class ClickableVistable implements Vistable {

    public VistableOnclickListener listener;
    public boolean selected = false;
    public boolean checked = false;

    public ClickableVistable(VistableOnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // The factory, not this class, decides which view type applies.
        return typeFactory.type(this);
    }

    public VistableOnclickListener getListener() {
        return listener;
    }
}
