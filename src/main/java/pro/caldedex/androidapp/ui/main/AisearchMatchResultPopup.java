/*
 * Shows a saved AI search condition as text (filter type, match condition, keyword summary) above
 * a list of the search engines that match it, in a modal card. The constructor stores the
 * condition and presenter and builds an empty engine adapter; initContent then finds the views,
 * fills the text and asks the presenter for matching engines. The presenter answers through a
 * callback into addEngines, which wraps each engine in an EngineViewModel and hands the shared
 * items list to the adapter.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.Vistable;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.ClipboardUtils;
import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;
import com.caldedex.data.bean.SearchEngineWithExtras;
import pro.caldedex.androidapp.utils.DataUtils;

public class AisearchMatchResultPopup extends CaldedexBaseModalCard implements Consts {

    public AisearchConditionBean condition;
    public SearchEngineAdapter engineAdapter;
    public CreateAiCardPopup.CreateListener presenter;

    public TextView filterTypeView;
    public TextView conditionView;
    public TextView summaryView;
    public RecyclerView resultList;

    public ObservableList<Vistable> items = new ObservableArrayList<>();

    /**
     * Appends to items and never clears it, so a second callback adds to the earlier rows. A null
     * or empty list adds nothing but still calls setData.
     */
    private void addEngines(List<? extends SearchEngine> engines) {
        if (engines != null && engines.size() > 0) {
            for (SearchEngine e : engines) {
                items.add(new EngineViewModel(new SearchEngineWithExtras(e), null));
            }
        }
        engineAdapter.setData(items);
    }

    public AisearchMatchResultPopup(Context context,
                                    AisearchConditionBean condition,
                                    CreateAiCardPopup.CreateListener presenter) {
        super(context);

        this.showSeparator = false;
        this.showBody = true;

        this.condition = condition;
        this.presenter = presenter;
        // Created here, with an empty list, so initContent can attach it to the RecyclerView
        // before any engines arrive.
        this.engineAdapter = new SearchEngineAdapter(new ArrayList<>(), getContext());

    }

    @Override
    public void initContent() {
        filterTypeView = findViewById(R.id.tv_filter_type);
        conditionView = findViewById(R.id.tv_match_condition);
        summaryView = findViewById(R.id.tv_summary);
        resultList = findViewById(R.id.list_match_result);

        resultList.setAdapter(engineAdapter);
        filterTypeView.setText(DataUtils.convertTypeName(new FilterTypeBean(condition.getFilters(), condition.getArticleState())));
        conditionView.setText(DataUtils.convertConditionName(condition));
        summaryView.setText(DataUtils.convertAllKeywordName(condition));
        // The list stays empty until the presenter invokes this callback, which may happen after
        // initContent returns.
        presenter.onConditionSelected(condition, list -> addEngines(list));
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_ai_match_result;
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard while panelView is still attached, before the base class closes
        // the card.
        KeyboardUtils.hideSoftInput(this.panelView);
        super.dismiss();
    }
}
