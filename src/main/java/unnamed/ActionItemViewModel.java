/*
 * Wraps an ActionBean as a recycler list item with a click listener. The constructor stores the
 * bean, and when it is non-null, updateState copies its id, resource, display name, enable flag
 * and selection flag into fields and observables. Icon visibility is derived from the resource id,
 * and the getters expose the copied values.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;

public class ActionItemViewModel extends ActionSelModel {
    public boolean checked;
    public Integer actionId;
    // resource id of the action; -1 means there is none
    public Integer selectedId;
    public ObservableField displayName = new ObservableField<>();
    public ActionBean action;
    public VistableOnclickListener listener;

    public ActionItemViewModel(ActionBean action, VistableOnclickListener listener) {
        this.action = action;
        this.listener = listener;
        // With a null action the copied fields stay null or false, and updateState must not be
        // called because it reads the bean without a check.
        if (action == null) {
            return;
        }
        updateState();
    }

    @Override
    public int type(TypeFactory factory) {
        // The view type comes from the factory's overload for this class.
        return factory.type(this);
    }

    public void updateState() {
        ActionBean bean = this.action;
        this.actionId = bean.getId();
        this.selectedId = bean.getRes();
        ObservableField observableField = this.displayName;
        // Setting the observable lets bound views pick up the converted name.
        observableField.set(AppUtils.getGroupDisplayName(bean.getName()));
        setEnable(bean.isEnable());
        this.checked = bean.isSelect();
        Integer num = this.selectedId;
        // Only an exact -1 hides the icon: a resource id of 5 or a null one both set TRUE.
        if (num == null || num.intValue() != -1) {
            getShowIcon().set(Boolean.TRUE);
        } else {
            getShowIcon().set(Boolean.FALSE);
        }
    }

    public final ActionBean getAction() {
        return this.action;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final VistableOnclickListener getListener() {
        return this.listener;
    }

    public final ObservableField getDisplayName() {
        return this.displayName;
    }

    public final Integer getActionId() {
        return this.actionId;
    }

    public final Integer getSelectedId() {
        return this.selectedId;
    }
}
