/*
 * A popup fragment for search filter conditions that keeps the chosen filter type and a cover
 * picker. showFilterType writes the current type's label into the fragment's text view, then
 * rebuilds the filter state. setupCoverPicker builds a picker and shows it in a full-screen
 * dialog. A picked icon's adaptive flag, content and type are copied into the condition bean, and
 * the filters are reloaded.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.caldedex.data.bean.IconItemBean;
import java.util.List;

import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {

    public TextView tvFilterCondition;

    public FilterTypeBean filterType;

    public KeywordAdapter adapter;

    public CoverPicker coverPicker;

    public interface ItemsCallback {

        void onItemsChanged(List sectionList);
    }

    // Shows the label of the current filter type and rebuilds the filter state.
    public static final Completion showFilterType(AisearchFilterFragment fragment) {
        // The label is set before buildFilterState runs, so the text view shows the new type even
        // while the state is being rebuilt.
        TextView tvFilterType = fragment.getTvFilterType();
        FilterTypeBean filterType = fragment.filterType;
        tvFilterType.setText(FilterTypeLabel.get(filterType));
        fragment.buildFilterState();
        return Completion.INSTANCE;
    }

    private final void setupCoverPicker() {

        // Creating a cover and readiness of the picker are both passed on to getCreateListener(),
        // so that listener must be available whenever the picker fires.
        coverPicker = new CoverPicker(getContext(), new CoverPicker.CoverPickCallback() {
            @Override
            public void onCoverCreated(String name, CoverPicker.CoverPickListener listener) {
                AisearchFilterFragment.this.getCreateListener().onCreateCover(name, listener);
            }

            @Override
            public void onCoverPicked(IconItemBean bean) {
                // All three cover fields are set before reloadFilters, so the reload reads a
                // complete cover.
                AisearchConditionBean conditionBean = getConditionBean(AisearchFilterFragment.this);
                conditionBean.setCoverAdaptive(bean.isAdaptive());
                AisearchConditionBean conditionBean2 = getConditionBean(AisearchFilterFragment.this);
                conditionBean2.setCoverContent(bean.getContent());
                AisearchConditionBean conditionBean3 = getConditionBean(AisearchFilterFragment.this);
                conditionBean3.setCoverType(bean.getType());
                reloadFilters(AisearchFilterFragment.this);
            }

            @Override
            public void onCoverPickerReady(CoverPicker.CoverPickListener listener) {
                AisearchFilterFragment.this.getCreateListener().onCoverPickerReady(listener);
            }
        });

        // Auto-dismiss is off and cancelling is on.
        new PopupDialog.Builder(getContext()).setAutoDismiss(Boolean.FALSE).setShowTitle(Boolean.TRUE).setCancelable(Boolean.TRUE).setOffset(BasePopup.defaultOffset).setFullScreen(true).setContentView(coverPicker).show();
    }
}
