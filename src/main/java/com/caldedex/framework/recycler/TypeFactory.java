/*
 * Maps each Vistable to an int view type, then builds the BindingViewHolder for that type.
 */
package com.caldedex.framework.recycler;

import android.view.View;
import android.view.ViewGroup;

public interface TypeFactory  {
    int type(Vistable vistable);
    BindingViewHolder createViewHolder(int type, View view, ViewGroup parent);
}
