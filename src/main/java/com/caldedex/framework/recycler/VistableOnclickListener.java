/*
 * Click callbacks for list items. All three default to doing nothing, so implementers override
 * only the ones they need.
 */
package com.caldedex.framework.recycler;

import android.view.View;

public interface VistableOnclickListener {
    default void clickItemVistable(Vistable vistable, View view, int position){

    }
    default void longClickVistable(Vistable vistable, int position){

    }
    default void clickVistable(Vistable vistable, int positon){

    }

}
