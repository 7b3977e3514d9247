/*
 * Base RecyclerView holder around a data binding: the constructor uses the binding root as the
 * item view and keeps the binding public. Subclasses fill views in bindViewData, and
 * unbindViewData is an empty hook.
 */
package com.caldedex.framework.recycler;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desc: viewholer 处理
 */


public abstract class BindingViewHolder<T extends Vistable, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public V binding;
    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding= binding;
    }
     public abstract void bindViewData(T model, int position, Context context, MultiTypeAdapter adapter);

     public void unbindViewData(){

     }
}
