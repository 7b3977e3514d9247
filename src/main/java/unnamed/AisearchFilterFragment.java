/*
 * Provides a popup for creating or editing an Aisearch entry together with its editable
 * AisearchConditionBean. The constructors pick the starting state. Given no Aisearch or a keyword
 * string, it starts from a new Aisearch and sets mode to 1. Given an existing Aisearch, it derives
 * the condition from it. Static helpers build the swipe delete menu for keyword rows, remove a row
 * and hide the match layout, and refresh the condition summary when the condition popup closes.
 * showFilterDialog opens a FilterDialog through XPopup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldedex.data.bean.KeywordBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.framework.utils.ScreenUtils;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.ArchiveData;
import pro.caldedex.androidapp.data.FilterTypeBean;
import com.lxj.xpopup.XPopup;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {
    public CreateListener createListener;
    /**
     * Set to 1 by both creation paths; editing an existing Aisearch leaves it at the default 0.
     */
    public int mode;
    public ImageView ivIcon;
    public KeywordAdapter adapter;
    public EditText etTitle;
    public TextView tvIcon;
    public TextView tvFilterType;
    public TextView tvFilterCondition;
    public View lytContent;
    public View lytIcon;
    public View lytFilterType;
    public View lytFilterCondition;
    public View tvAdd;
    public View lytTip;
    public View lytKeyMatch;
    public View lytMatch;
    public TextView tvOr;
    public TextView tvAnd;
    public TextView tvMatchTip;
    public IconPickerFragment coverPicker;
    public Aisearch aisearch;

    /**
     * Working copy of the condition; onConditionPopupClick formats it into tvFilterCondition.
     */
    public AisearchConditionBean conditionBean;
    public SwipeRecyclerView rvAisearchItem;

    public AisearchFilterFragment(Context context, Aisearch aisearch, CreateListener createListener) {
        super(context);
        this.dismissable = true;
        this.showContainer = false;
        // With no entity to edit, both the entity and the condition start empty.
        if (aisearch == null) {
            mode = 1;
            setAisearchBean(new Aisearch());
            this.conditionBean = new AisearchConditionBean();
        } else {
            setAisearchBean(aisearch);
            // The condition is built from the passed entity, so the popup opens showing its
            // current settings.
            this.conditionBean = new AisearchConditionBean(aisearch);
        }
        setCreateListener(createListener);
    }

    public AisearchFilterFragment(Context context, String keyword, CreateListener createListener) {
        super(context);
        this.dismissable = true;
        this.showContainer = false;
        this.mode = 1;
        setAisearchBean(new Aisearch());
        conditionBean = new AisearchConditionBean();
        // The keyword becomes both the condition name and its single keyword entry, created with
        // type 4.
        conditionBean.setName(keyword);
        List<KeywordBean> keywordBeanList = new ArrayList<>();
        keywordBeanList.add(new KeywordBean(keyword, 4));
        conditionBean.setKeywordList(keywordBeanList);
        setCreateListener(createListener);
    }

    public FilterTypeBean filterType;

    public interface KeywordListCallback {
        void onKeywordList(List list);
    }

    // Builds the delete item shown when a keyword row is swiped.
    public static void createSwipeMenu(AisearchFilterFragment popup, SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // The 64 dp width is converted to pixels for the current screen so the delete button keeps
        // the same physical size across densities.
        int width = ScreenUtils.dip2px(popup.getContext(), 64.0F);
        swipeRightMenu.addMenuItem(new SwipeMenuItem(popup.getContext())
                .setBackground(2131755622)
                .setImage(popup.getContext().getResources().getDrawable(2131231372))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Removes the keyword when the first item of the right swipe menu is clicked.
    public static void onItemMenuClick(AisearchFilterFragment popup, SwipeMenuBridge state, int adapterPosition) {
        // The menu closes on every click, before any removal.
        state.closeMenu();
        KeywordBean item = popup.adapter.getItem(adapterPosition);
        // Position 0 is the only item createSwipeMenu adds, so this branch is the delete action.
        if (state.getDirection() == -1 && state.getPosition() == 0) {
            popup.adapter.remove(adapterPosition);
            // Once one or no keywords remain, the key-match layout is hidden. For example,
            // deleting one of two rows leaves one and hides it.
            if (popup.adapter.getItemCount() <= 1) popup.getLytKeyMatch().setVisibility(View.GONE);
        }
    }

    public static void onConditionPopupClick(FilterConditionPopup conditionPopup, AisearchFilterFragment popup, View view) {
        // Clicks on any other view are ignored, so the popup stays open and the summary text is
        // unchanged.
        if (view.getId() == 2131363618) {
            conditionPopup.dismiss();
            popup.getTvFilterCondition().setText(AisearchConditionFormatter.format(popup.conditionBean));
        }
    }

    private void showFilterDialog() {
        AisearchFilterFragment popup = this;
        // The dialog gets the current filterType and a fresh ArchiveData. Its callback passes this
        // popup to onFilterTypeSelected.
        FilterDialog filterDialog = new FilterDialog(context,
                5,
                new ArchiveData(),
                filterType,
                StringResUtils.getString(2131952023, getContext()),
                () -> onFilterTypeSelected(popup));
        // isDestroyOnDismiss(false) keeps the dialog instance after it is dismissed. Back press
        // and outside taps both close it, and no shadow background is drawn.
        new XPopup.Builder(context)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .popupAnimation(BasePopup.POPUP_ANIMATION)
                .isDestroyOnDismiss(false)
                .asCustom(filterDialog)
                .show();
    }
}
