/*
 * Popup that creates or edits a search condition. initViews looks up its views, sets up swipe
 * menus on the item list, then fills the fields by mode. bindClickListeners sends every click to
 * this class and copies the title text into the condition's name. conditionBean and mode must be
 * set before initViews runs, since both branches read them.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;

// Popup for adding or editing an AI search filter condition.
public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {

    /**
     * The condition being edited. initViews reads it in both modes, so it must be non-null first,
     * and the title watcher writes the typed name back into it.
     */
    public AisearchConditionBean conditionBean;
    /**
     * A fresh empty filter type when adding, or one built from the condition's filters and article
     * state when editing.
     */
    public FilterTypeBean filterType;
    /**
     * In initViews, 1 takes the adding branch and any other value takes the editing branch.
     */
    public int mode;
    public TextView tvFilterType, tvFilterCondition, tvMatchTip, tvIcon;


    @Override
    public void bindClickListeners() {
        // All these views share this class as their click handler, so its onClick must tell them
        // apart by view.
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        getLytIcon().setOnClickListener(this);
        getLytFilterType().setOnClickListener(this);
        getLytFilterCondition().setOnClickListener(this);
        getTvAdd().setOnClickListener(this);
        getTvOr().setOnClickListener(this);
        getTvAnd().setOnClickListener(this);
        getLytMatch().setOnClickListener(this);
        getLytTip().setOnClickListener(this);
        getLytDelete().setOnClickListener(this);
        getEtTitle().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit toggles the title view on for non-empty text and copies the text into
                // the name, so clearing the field also clears the name.
                getTitleView(AisearchFilterFragment.this).setEnabled(!TextUtils.isEmpty(s.toString()));
                getConditionBean(AisearchFilterFragment.this).setName(s.toString());
            }
        });
    }

    @Override
    public void initViews() {
        setLytDelete(findViewById(R.id.lyt_delete));
        setTvMatchTip(findViewById(R.id.tv_match_tip));
        setLytMatch(findViewById(R.id.lyt_match));
        setLytIcon(findViewById(R.id.lyt_icon));
        setLytFilterType(findViewById(R.id.lyt_filter_type));
        setLytFilterCondition(findViewById(R.id.lyt_filter_condition));
        setTvAdd(findViewById(R.id.tv_add));
        setLytTip(findViewById(R.id.lyt_tip));
        setIvIcon(findViewById(R.id.iv_icon));
        setTvIcon(findViewById(R.id.tv_icon));
        setEtTitle(findViewById(R.id.et_title));
        setTvFilterType(findViewById(R.id.tv_filter_type));
        setTvFilterCondition(findViewById(R.id.tv_filter_condition));
        setLytKeyMatch(findViewById(R.id.lyt_key_match));
        setTvOr(findViewById(R.id.tv_or));
        setTvAnd(findViewById(R.id.tv_and));
        setRvAisearchItem(findViewById(R.id.rv_aisearch_item));
        getRvAisearchItem().setSwipeItemMenuEnabled(true);
        AisearchFilterFragment fragment = this;
        // The fragment is captured explicitly so the helpers that build and handle each row's
        // swipe menu receive it.
        getRvAisearchItem().setSwipeMenuCreator((leftMenu, rightMenu, position) -> decorateItem(fragment, leftMenu, rightMenu, position));
        getRvAisearchItem().setOnItemMenuClickListener((menuBridge, position) -> bindAdapterItem(fragment, menuBridge, position));

        // mode 1: adding a new condition
        if (mode == 1) {
            contentText.setText(getContext().getString(2131952033));
            getLytDelete().setVisibility(View.GONE);
            filterType = new FilterTypeBean();
            cancelButton.setText(getContext().getString(2131952573));
            // The title is pre-filled only when the new condition already has a name, then focused
            // and selected.
            if (!TextUtils.isEmpty(conditionBean.getName())) {
                getEtTitle().setText(conditionBean.getName());
                ViewUtilsKt.focusAndSelectText(getEtTitle(), false, 1, null);
            }
            // Starts disabled when the title is empty and enabled when a name was pre-filled.
            cancelButton.setEnabled(!StringsKt.isEmpty(getEtTitle().getText().toString()));
        } else {
            contentText.setText(getContext().getString(2131952193));
            getLytTip().setVisibility(View.GONE);
            // Edit mode hides the tip, refreshes the cover and puts the cursor after the existing
            // name.
            updateCover();
            getEtTitle().setText(conditionBean.getName());
            getEtTitle().setSelection(getEtTitle().getText().length());
            // Built from the saved filters so both summary labels show the stored values.
            filterType = new FilterTypeBean(conditionBean.getFilters(),
                    conditionBean.getArticleState());
            getTvFilterType().setText(FilterTextFormatter.formatFilterType(filterType));
            getTvFilterCondition().setText(FilterTextFormatter.formatFilterCondition(conditionBean));
        }

        // 0 selects Or and any other value selects And, so exactly one of the two is selected.
        if (conditionBean.getFilterCondition() == 0) {
            getTvOr().setSelected(true);
            getTvAnd().setSelected(false);
        } else {
            getTvOr().setSelected(false);
            getTvAnd().setSelected(true);
        }
        // Runs last, after the mode branch and the Or/And selection are set.
        updateKeywordView();
    }

}
