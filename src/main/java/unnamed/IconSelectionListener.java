/*
 * Callback interface that receives the selected icon item bean.
 */
package unnamed;

import com.caldedex.data.bean.IconItemBean;

public interface IconSelectionListener {
    void onIconSelected(IconItemBean iconItemBean);
}
