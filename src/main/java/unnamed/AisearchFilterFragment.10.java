/*
 * Declares a popup view that passes filter creation, update and deletion, condition selection and
 * icon or cover picking to a host through callback interfaces.
 */
package unnamed;
import com.lxj.xpopup.core.BasePopupView;
import android.view.View;
import com.caldedex.data.entity.Aisearch;
import java.util.List;

import pro.caldedex.androidapp.data.AisearchConditionBean;

public final class AisearchFilterFragment extends BasePopupView implements View.OnClickListener {

    /**
     * The host implements these hooks, and several of them take a listener or callback that the
     * host calls to send its result back.
     */
    public interface CreateListener {
        // 当过滤器创建成功
        void onFilterCreated(Aisearch filter);

        void onFilterUpdated(Aisearch filter);

        // 当一个过滤器条件被选中
        void onConditionSelected(AisearchConditionBean condition, ItemsCallback callback);

        // 当条件选择结束后
        void onConditionDialogResult(AisearchConditionDialog.ConditionListener listener);

        void onIconPicked(CoverPicker.CoverPickListener listener);

        void onCoverPicked(String coverPath, CoverPicker.CoverPickListener listener);

        void onFilterDeleted(Aisearch filter);
    }

    /**
     * The host calls this with the items for a selected condition, possibly later; the list is a
     * raw List.
     */
    public interface ItemsCallback {
        void onItemsLoaded(List items);
    }
}
