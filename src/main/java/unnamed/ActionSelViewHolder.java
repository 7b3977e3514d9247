package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;
import pro.caldedex.androidapp.databinding.ItemActionSelBinding;

/**
 * DataBinding ViewHolder for action selection items.
 */
public final class ActionSelViewHolder extends BindingViewHolder {

    /**
     * Creates a new {@code ActionSelViewHolder}.
     *
     * @param binding data binding instance for this item
     */
    public ActionSelViewHolder(final ItemActionSelBinding binding) {
        super(binding);
    }

    /**
     * Binds the given action item to the underlying data binding.
     * <p>
     * Also configures the icon, selection state, click behavior, and optional tint color
     * depending on the associated {@link pro.caldedex.androidapp.data.ActionBean} property.
     *
     * @param item     item to bind
     * @param position adapter position
     * @param context  associated context
     * @param adapter  owning multi-type adapter
     */
    @Override
    public void bindViewData(final Vistable item,
                             final int position,
                             final Context context,
                             final MultiTypeAdapter adapter) {
        // The adapter must hand this holder only ActionItem3 instances; any other Vistable makes
        // this cast throw ClassCastException.
        final ActionItem3 actionItem = (ActionItem3) item;
        bindItem(actionItem, position, context, adapter);
    }

    /**
     * 수행하는 동작:
     * 1) {@code ActionItem3}을 바인딩 객체에 설정한다.
     * 2) 아이템의 아이콘 리소스를 조회하여 체크 아이콘 뷰에 적용한다.
     * 3) 아이템의 선택 상태를 체크 아이콘 뷰의 선택 상태로 반영한다.
     * 4) 아이템이 틴트를 필요로 하는 액션을 가리키면 아이콘에 색상 필터를 적용한다.
     * 5) 루트 뷰에 클릭 리스너를 설정하여 {@link #onItemClick(ActionItem3, int, View)} 에서 처리하도록 한다.
     *
     * @param actionItem 바인딩할 액션 아이템 데이터
     * @param position   리스트의 어댑터 포지션
     * @param context    리소스/색상 접근을 위한 컨텍스트
     * @param adapter    멀티 타입 어댑터 참조
     */
    public void bindItem(final ActionItem3 actionItem,
                         final int position,
                         final Context context,
                         final MultiTypeAdapter adapter) {
        ((ItemActionSelBinding) binding).setItem(actionItem);

        final ImageView checkIcon = ((ItemActionSelBinding) binding).checkIcon;

        // 1. 아이템 null 검사
        ActionSelUtils.checkNotNull(actionItem);

        // 2. 아이템의 아이콘 리소스 설정
        Integer iconRes = actionItem.getIconRes();
        // getIconRes returns a boxed Integer while setImageResource takes an int, so the null
        // check has to run before the value is unboxed.
        ActionSelUtils.checkNotNull(iconRes);
        checkIcon.setImageResource(iconRes);

        // 3. 아이템의 선택 상태 설정
        ((ItemActionSelBinding) binding).checkIcon.setSelected(actionItem.isSelected());

        // 4. 아이템의 색상 필터 설정
        final ActionBean actionBean = actionItem.getActionBean();
        // The else branch clears the filter so a tint from an earlier bind of this same view does
        // not carry over to an untinted item.
        if (actionBean != null && actionBean.shouldTint()) {
            ((ItemActionSelBinding) binding).checkIcon.setColorFilter(ResourceUtils.getColor(2131099837, context));
        } else {
            ((ItemActionSelBinding) binding).checkIcon.setColorFilter(null);
        }

        // 5. 아이템의 클릭 리스너 설정
        ((ItemActionSelBinding) binding).itemRoot.setOnClickListener(view -> onItemClick(actionItem, position, view));
    }

    /**
     * 아이템 클릭을 처리합니다.
     * 클릭 리스너가 설정된 경우, 클릭 리스너를 호출합니다.
     *
     * @param actionItem 아이템
     * @param position 아이템의 위치
     * @param view 클릭된 뷰
     */
    public static final void onItemClick(final ActionItem3 actionItem,
                                         final int position,
                                         final View view) {
        // Items without a click listener ignore clicks silently.
        if (actionItem.getClickListener() != null) {
            final VistableOnclickListener clickListener = actionItem.getClickListener();
            ActionSelUtils.checkNotNull(clickListener);
            clickListener.clickItemVistable(actionItem, view, position);
        }
    }
}
