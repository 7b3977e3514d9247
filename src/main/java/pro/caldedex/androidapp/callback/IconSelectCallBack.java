/*
 * Single callback handing over the chosen IconItemBean.
 */
package pro.caldedex.androidapp.callback;

import com.caldedex.data.bean.IconItemBean;

public interface IconSelectCallBack {

    void selectIcon(IconItemBean data);

}
