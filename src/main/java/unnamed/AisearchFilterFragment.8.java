/*
 * Edits one search condition in a popup and hands the result to a CreateListener. onClick routes
 * each tapped view id to an action. The AND/OR toggle writes straight into conditionBean.
 * Confirming calls applyConditionsToAisearch, then reports the bean to the listener as a modify or
 * a create, depending on mode. updateKeywordView syncs the keyword list and match-mode rows with
 * conditionBean's keyword count. The overridden dismissDelayed hides the soft keyboard on every
 * path that closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.data.entity.Aisearch;
import com.lxj.xpopup.util.KeyboardUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;

/**
 * Views are injected through the setters below rather than looked up here, so they must be set
 * before onClick or updateKeywordView touches them.
 */
public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {
    
    
    public EditText etTitle;
    public TextView tvAnd;
    public TextView tvOr;
    public View     tvAdd;
    public SwipeRecyclerView rvAisearchItem;
    public TextView tvMatchTip;
    public TextView tvIcon;
    public View lytDelete, lytTip, lytKeyMatch, lytFilterType, lytIcon, lytFilterCondition, lytMatch;
    public ImageView ivIcon;
    public TextView tvFilterType, tvFilterCondition;
    
    public IconPickerFragment coverPicker;
    
    public AisearchConditionBean conditionBean;
    
    public FilterTypeBean filterType;
    
    public Aisearch aisearch;
    
    // 1: the current bean is modified, otherwise it is created
    public int mode;
    
    public CreateListener createListener;
    
    public KeywordAdapter adapter;
    
    
    @Override
    public void onClick(View v) {
        // Each case matches one view id; ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.tv_and:
                //AND Selected
                getTvAnd().setSelected(true);
                getTvOr().setSelected(false);
                // Filter condition 1 stands for AND and 0 for OR; setting both views keeps exactly
                // one of them looking selected after any tap.
                conditionBean.setFilterCondition(1);
                break;
            
            case R.id.tv_or:
                //OR Selected
                getTvOr().setSelected(true);
                getTvAnd().setSelected(false);
                conditionBean.setFilterCondition(0);
                break;
            
            case R.id.tv_cancel:
                // The popup closes (and the keyboard hides) before the listener is told, and
                // cancel passes the bean without running applyConditionsToAisearch.
                dismissDelayed();
                getCreateListener()
                    .cancel(getAisearchBean());
                break;
            
            case R.id.tv_add_key:
                addKeyword(null, 0);
                break;
            
            case R.id.tv_add:
                dismissDelayed();
                // The edited conditions are copied onto the bean first, so create or modify
                // receives the updated values.
                applyConditionsToAisearch();
                
                // Only mode 1 means modify; 0 or any other value takes the create branch.
                if (mode == 1) {
                    getCreateListener()
                        .modify(getAisearchBean());
                }
                else {
                    getCreateListener()
                        .create(getAisearchBean());
                }
                break;
            
            case R.id.lyt_filter_type:
                showFilterDialog();
                break;
            
            case R.id.tv_icon:
                setupCoverPicker();
                break;
            
            case R.id.lyt_icon:
                setupFilterPopup();
                break;
            case R.id.tv_cancel_aisearch:
                // Closes the popup without notifying the listener.
                dismissDelayed();
                break;
            case R.id.tv_delete:
                loadAisearchBean();
                break;
            case R.id.tv_save:
                // Unlike tv_add, this case does not call dismissDelayed, so the popup stays open.
                applyConditions();
                break;
            default:
                break;
        }
    }
    
    public final void updateKeywordView() {
        // A null list and an empty list are both treated as zero keywords and take the else
        // branch.
        if (conditionBean.getKeywordList() != null && conditionBean.getKeywordList().size() != 0) {
            
            //显示至少一个关键词的情况
            if (conditionBean.getKeywordList().size() == 1) {
                //只有一个关键词情况下，隐藏匹配方式的viewGroup
                getLytKeyMatch().setVisibility(View.GONE);
            }
            else {
                //有两个及以上的关键词的情况下，显示匹配方式的viewGroup
                getLytKeyMatch().setVisibility(View.VISIBLE);
            }
            //显示关键词列表
            getRvAisearchItem().setVisibility(View.VISIBLE);
            // The adapter is built the first time there is at least one keyword; later calls only
            // refresh it. Item clicks are forwarded to onKeywordItemClick with this fragment.
            if (adapter == null) {
                adapter = new KeywordAdapter(conditionBean.getKeywordList(), getContext(), (view, i) -> onKeywordItemClick(this, view, i));
                getRvAisearchItem().setAdapter(adapter);
            }
            else {
                // notifyDataSetChanged redraws every row, which also covers keywords added or
                // removed since the last call.
                adapter.notifyDataSetChanged();
            }
        }
        else {
            //显示零个关键词的情况
            getRvAisearchItem().setVisibility(View.GONE);
            // With no keywords there is nothing to match, so the match-mode row is hidden along
            // with the list. Going from 2 keywords to 1 hides it as well, through the size check
            // above.
            getLytKeyMatch().setVisibility(View.GONE);
        }
    }
    
    public final void setAisearchBean(Aisearch aisearch) {
        this.aisearch = aisearch;
    }
    
    public final void setCreateListener(CreateListener createListener) {
        this.createListener = createListener;
    }
    
    public final void setEtTitle(EditText text) {
        etTitle = text;
    }
    
    public final void setIvIcon(ImageView view) {
        ivIcon = view;
    }
    
    public final void setLytDelete(View view) {
        lytDelete = view;
    }
    
    public final void setLytFilterCondition(View view) {
        lytFilterCondition = view;
    }
    
    public final void setLytFilterType(View view) {
        lytFilterType = view;
    }
    
    public final void setLytIcon(View view) {
        lytIcon = view;
    }
    
    public final void setLytKeyMatch(View view) {
        lytKeyMatch = view;
    }
    
    public final void setLytMatch(View view) {
        lytMatch = view;
    }
    
    public final void setLytTip(View view) {
        lytTip = view;
    }
    
    public final void setRvAisearchItem(SwipeRecyclerView rvAisearchItem) {
        this.rvAisearchItem = rvAisearchItem;
    }
    
    public final void setTvAdd(View view) {
        tvAdd = view;
    }
    
    public final void setTvAnd(TextView tvAnd) {
        this.tvAnd = tvAnd;
    }
    
    public final void setTvFilterCondition(TextView view) {
        tvFilterCondition = view;
    }
    
    public final void setTvFilterType(TextView view) {
        tvFilterType = view;
    }
    
    public final void setTvIcon(TextView tvIcon) {
        this.tvIcon = tvIcon;
    }
    
    public final void setTvMatchTip(TextView tvMatchTip) {
        this.tvMatchTip = tvMatchTip;
    }
    
    public final void setTvOr(TextView view) {
        tvOr = view;
    }
    
    
    @Override
    public void dismissDelayed() {
        // The keyboard is hidden from popupView before the base dismissal, so the cancel, add and
        // close cases all close it without extra calls.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }
    
    
}
