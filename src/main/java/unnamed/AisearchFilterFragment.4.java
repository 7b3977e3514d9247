/*
 * A popup for editing an Aisearch filter rule. bindFilterState copies the stored conditionBean
 * into the title, cover, name, filter summaries and OR/AND toggles. d() sizes the result list to
 * fit the screen. setupFilterPopup opens an AisearchConditionPopup over the same conditionBean,
 * and clicks inside it go to handleConditionPopupClick.
 */
package unnamed;

import com.caldedex.framework.utils.ScreenUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.caldedex.data.entity.Aisearch;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.util.List;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;
import com.lxj.xpopup.XPopup;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {

    public Aisearch aisearch;
    public FilterTypeBean filterType;
    public AisearchConditionBean conditionBean;

    public interface ItemsCallback {
        void onItemsLoaded(List items);
    }

    public TextView tvAnd;
    public SwipeRecyclerView rvAisearchItem;


    public IconPickerFragment coverPicker;

    /**
     * 绑定过滤规则状态
     */
    private final void bindFilterState() {
        tvTitle.setText(getContext().getString(R.string.filter_aisearch));
        updateCover();
        TextView etTitle = getEtTitle();
        etTitle.setText(conditionBean.getName());
        // filterType is rebuilt from the bean's filters and article state each time, so the type
        // summary below matches the current bean.
        filterType = new FilterTypeBean(conditionBean.getFilters(),
                conditionBean.getArticleState());
        getTvFilterType().setText(FilterFormatter.format(filterType));
        getTvFilterCondition().setText(FilterFormatter.format(conditionBean));
        // A filterCondition of 0 selects OR, and any other value selects AND, so exactly one of
        // the two toggles is ever selected.
        if (conditionBean.getFilterCondition() == 0) {
            getTvOr().setSelected(true);
            getTvAnd().setSelected(false);
        } else {
            getTvOr().setSelected(false);
            getTvAnd().setSelected(true);
        }

        updateKeywordView();
    }


    /**
     * 获取ViewPager
     */
    public final View findViewPager(int resourceId) {
        // Only vp_cover resolves, and only once coverPicker is set; any other id returns null.
        if (resourceId == R.id.vp_cover) {
            if (coverPicker != null) {
                return coverPicker.getViewPager();
            }
        }

        return null;
    }


    @Override
    public void d() {
        super.d();
        // List height: screen height minus the fixed area and the system bars
        final ViewGroup.LayoutParams params = findViewById(R.id.refresh_list_layout).getLayoutParams();
        // The list gets what remains after a fixed 400dp area and both system bars, for example
        // 2000 − 1200 − 75 − 126 = 599 px at density 3.
        params.height = ScreenUtils.getScreenHeight(getContext()) - Dimens.dp(400)
                - SystemInfoStore.INSTANCE.getStatusBarHeight() - SystemInfoStore.INSTANCE.getNavigationBarHeight();
    }

    public final void setContentHeight(int height) {
        final ViewGroup.LayoutParams params = popupView.getLayoutParams();
        // The params are set back on popupView so the new height takes effect.
        params.height = height;
        popupView.setLayoutParams(params);
    }


    /**
     * 设置过滤规则
     */
    public final void setupFilterPopup() {
        final AisearchConditionPopup pp = new AisearchConditionPopup(context, conditionBean);
        // mb holds this fragment so the click lambda can pass it, the popup and the clicked view
        // to handleConditionPopupClick.
        final AisearchFilterFragment mb = this;
        pp.setListener(view -> handleConditionPopupClick(pp, mb, view));


        // Outside touches dismiss the popup, but the back key does not.
        new XPopup.Builder(context)
                .isDarkTheme(false)
                .hasShadowBg(true)
                .autoDismiss(true)
                .offsetY(BasePopup.defaultOffset)
                .dismissOnBackPressed(false)
                .asCustom(pp)
                .show();
    }
}
