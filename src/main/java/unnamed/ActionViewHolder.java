/*
 * Binds an action item's view model into an ItemActionBinding row. It sets the icon, the icon's
 * selected state and an optional tint, then routes row clicks through handleClick to the model's
 * listener. The adapter calls bindViewData, which casts the item and hands it to bindItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;
import pro.caldedex.androidapp.databinding.ItemActionBinding;

public final class ActionViewHolder extends BindingViewHolder
{

    public ActionViewHolder(ItemActionBinding itemactionbinding)
    {
        super(itemactionbinding);
    }

    // Forwards a click on the item to the view model's listener, if one is set.
    public static final void handleClick(ActionItemViewModel actionitemviewmodel, int i, View view)
    {
        if (actionitemviewmodel.getOnClickListener() == null)
        {
            return;
        } else
        {
            VistableOnclickListener vistableonclicklistener = actionitemviewmodel.getOnClickListener();
            Objects.requireNotNull(vistableonclicklistener);
            vistableonclicklistener.clickItemVistable(actionitemviewmodel, view, i);
            return;
        }
    }

    @Override
    public void bindViewData(Vistable vistable, int i, Context context, MultiTypeAdapter multitypeadapter)
    {
        // The cast assumes only ActionItemViewModel items are bound to this holder; any other
        // Vistable throws ClassCastException here.
        bindItem((ActionItemViewModel)vistable, i, context, multitypeadapter);
    }

    /**
     * The click lambda captures viewModel and position i at bind time, so each rebind replaces the
     * row's listener with one holding the new item and position.
     */
    public void bindItem(final ActionItemViewModel viewModel, int i, Context context, MultiTypeAdapter multitypeadapter)
    {
        ((ItemActionBinding)binding).setViewModel(viewModel);
        ImageView actionIcon = ((ItemActionBinding)binding).actionIcon;
        Objects.requireNotNull(viewModel);
        Integer iconRes = viewModel.getIconRes();
        Objects.requireNotNull(iconRes);
        actionIcon.setImageResource(iconRes);
        ((ItemActionBinding)binding).actionIcon.setSelected(viewModel.isSelected());
        ActionBean bean = viewModel.getBean();
        // Tint applies only when a bean exists and asks for it. Otherwise the filter is cleared so
        // a recycled icon does not keep the tint from an earlier item.
        if (bean != null && bean.shouldTint())
        {
            ((ItemActionBinding)binding).actionIcon.setColorFilter(AppUtils.getColor(0x7f0600bd, context));
        } else
        {
            ((ItemActionBinding)binding).actionIcon.setColorFilter(null);
        }
        ((ItemActionBinding)binding).rootLayout.setOnClickListener(view -> handleClick(viewModel, i, view));
    }
}
