/*
 * Maps five kinds of row model to their layouts and holders: search engines, cloud visits, cloud
 * items, white beans and share details. type turns a model's class into a layout ID, and
 * createViewHolder inflates that ID and wraps the generated binding in the matching holder. Both
 * methods must therefore list the same five kinds. Models outside these classes get 0, and view
 * types outside these constants get null.
 */
package pro.caldedex.androidapp.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemHistoryCloudBinding;
import pro.caldedex.androidapp.databinding.ItemHistoryCloudItemBinding;
import pro.caldedex.androidapp.databinding.ItemHistorySearchEngineBinding;
import pro.caldedex.androidapp.databinding.ItemShareDetailBeanBinding;
import pro.caldedex.androidapp.databinding.ItemWhiteBeanBinding;
import pro.caldedex.androidapp.recycler.viewholder.HistoryCloudItemViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.HistoryCloudViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.HistorySearchEngineViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.ShareDetailViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.WhiteListViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudVisitViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel;

public class HistoryFactory implements TypeFactory {

    /**
     * Each view type is the layout resource it inflates. The values must stay distinct because
     * they serve as case labels below.
     */
    public final static int TYPE_SEARCH_ENGINE = R.layout.item_history_search_engine;
    public final static int TYPE_HISTORY_CLOUD = R.layout.item_history_cloud;
    public final static int TYPE_HISTORY_CLOUD_ITEM = R.layout.item_history_cloud_item;
    public final static int TYPE_WHITE_BEAN = R.layout.item_white_bean;
    public final static int TYPE_SHARE_DETAIL = R.layout.item_share_detail_bean;

    @Override
    public BindingViewHolder createViewHolder(int viewType, View parent, ViewGroup viewGroup) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (context == null)
            return null;
        // Inflated before the switch because the layout is already known from viewType. Passing
        // false keeps the view out of viewGroup, which only lends layout parameters.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, viewType, viewGroup, false);
        switch (viewType) {
            // Case order here does not matter, unlike the instanceof chain in type, because each
            // label matches exactly one int.
            case TYPE_HISTORY_CLOUD:
                return new HistoryCloudViewHolder((ItemHistoryCloudBinding) dataBinding);
            case TYPE_HISTORY_CLOUD_ITEM:
                return new HistoryCloudItemViewHolder((ItemHistoryCloudItemBinding) dataBinding);
            case TYPE_SHARE_DETAIL:
                return new ShareDetailViewHolder((ItemShareDetailBeanBinding) dataBinding);
            case TYPE_WHITE_BEAN:
                return new WhiteListViewHolder((ItemWhiteBeanBinding) dataBinding);
            case TYPE_SEARCH_ENGINE:
                return new HistorySearchEngineViewHolder((ItemHistorySearchEngineBinding) dataBinding);
        }
        return null;
    }

    @Override
    public int type(Vistable vistable) {
        // The first matching class wins. SearchEngineViewModel is tested first and maps to
        // item_history_search_engine, which createViewHolder binds through
        // HistorySearchEngineViewHolder.
        if (vistable instanceof SearchEngineViewModel) {
            return TYPE_SEARCH_ENGINE;
        } else if (vistable instanceof HistoryCloudVisitViewModel) {
            return TYPE_HISTORY_CLOUD;
        } else if (vistable instanceof HistoryCloudItemViewModel) {
            return TYPE_HISTORY_CLOUD_ITEM;
        } else if (vistable instanceof WhiteBeanViewModel) {
            return TYPE_WHITE_BEAN;
        }else if (vistable instanceof ShareDetailViewModel) {
            return TYPE_SHARE_DETAIL;
        }
        // Also returned for a null model, since instanceof is false for null.
        return 0;
    }
}
