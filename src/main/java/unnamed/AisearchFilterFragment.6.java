/*
 * Drives a filter popup around one AisearchConditionBean. Two methods open XPopup dialogs with the
 * same back-press, outside-touch and vertical-offset settings, and buildFilterState writes the
 * engine types selected in filterType back into that bean. The condition bean is the shared state:
 * a pick in the condition dialog replaces it, so later dialogs and buildFilterState work on the
 * new one. filterType must be set before buildFilterState runs.
 */
package unnamed;
import android.view.View;
import android.widget.TextView;

import com.caldedex.data.bean.EngineTypeBean;
import com.caldedex.data.entity.Aisearch;
import java.util.List;

import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.ConstantsKt;
import pro.caldedex.androidapp.data.FilterTypeBean;
import com.lxj.xpopup.XPopup;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {
    public FilterTypeBean filterType;
    public TextView tvOr;
    public int state;

    public AisearchConditionBean conditionBean;
    public TextView tvMatchTip;

    public final TextView getTvMatchTip() {
        return tvMatchTip;
    }

    public final TextView getTvOr() {
        return tvOr;
    }

    public final void applyConditions() {
        // The panel gets the current condition bean and the create listener.
        ConditionPanel content = new ConditionPanel(context, conditionBean, getCreateListener());
        new XPopup.Builder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .offsetY(defaultOffset)
                .animationDuration(-1)
                .asCustom(content)
                .show();
    }

    public final void loadAisearchBean() {
        AisearchConditionDialog content = new AisearchConditionDialog(context, conditionBean, new AisearchConditionDialog.ConditionPicker() {
            @Override
            public void onPicked(Aisearch aisearch) {
                // The pick is stored first because the new condition bean is built from
                // getAisearchBean(); reversing these steps would build it from the previous pick.
                setAisearchBean(aisearch);
                AisearchFilterFragment fragment = AisearchFilterFragment.this;
                AisearchFilterFragment.assignConditionBean(fragment, new AisearchConditionBean(fragment.getAisearchBean()));
                updateLayout(AisearchFilterFragment.this);
            }

            @Override
            public void onConfirm(AisearchConditionDialog.Result result) {
                // Confirmation goes straight to the create listener and leaves the condition bean
                // unchanged.
                getCreateListener().onResult(result);
            }
        });

        new XPopup.Builder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .offsetY(defaultOffset)
                .animationDuration(-1)
                .asCustom(content)
                .show();
    }

    /**
     * Turns the selected engine types into the condition's filter list and article state.
     */
    public final void buildFilterState() {
        StringBuilder sb = new StringBuilder();
        boolean allType = false;
        boolean hasEssay = false;
        boolean hasArticle = false;
        FilterTypeBean typeBean = filterType;
        List<EngineTypeBean> list = typeBean.getTypeBeanList();
        for (EngineTypeBean bean : list) {
            if (bean.isSelected()) {
                switch (bean.getTypeId()) {
                    case 8:
                    {
                        // Id 8 expands into every id in OTHER_ENGINE_TYPES, each followed by a
                        // comma.
                        for (Integer type : ConstantsKt.getOTHER_ENGINE_TYPES()) {
                            sb.append(type);
                            sb.append(",");
                        }
                        break;
                    }
                    // Id -1 appends nothing; it only sets a flag that later overrides every other
                    // selection.
                    case -1:
                        allType = true;
                        break;
                    case 0:
                        hasEssay = true;
                        break;
                    case 1:
                        sb.append(1);
                        sb.append(",");
                        break;
                    case 7:
                        hasArticle = true;
                        break;
                    default:
                        // Any other id is kept only when OTHER_ENGINE_TYPES contains it, so
                        // unknown ids are dropped.
                        if (ConstantsKt.getOTHER_ENGINE_TYPES().contains(bean.getTypeId())) {
                            sb.append(bean.getTypeId());
                            sb.append(",");
                        }
                }
            }
        }

        boolean noArticleFilter = !(hasArticle || hasEssay);

        int articleState = 0;
        // With -1 selected, the filters are cleared and the article state is reset to 0, whatever
        // else was picked.
        if (allType) {
            conditionBean.setFilters("");
            conditionBean.setArticleState(0);
        } else {
            if (noArticleFilter) {
                conditionBean.setArticleState(0);
            } else {
                // Either id 0 or id 7 adds a single 0 to the filters, and the state records which
                // was chosen: both give 0, only 7 gives 1, only 0 gives 2. For example, ids 1 and
                // 7 give "1,0," and state 1.
                sb.append(0);
                sb.append(",");
                if (hasArticle && hasEssay) {
                    articleState = 0;
                } else if (hasArticle) {
                    articleState = 1;
                } else {
                    articleState = 2;
                }
                conditionBean.setArticleState(articleState);
            }

            // Every append ends in a comma, so a non-empty builder has at least two characters.
            // Cutting the last one removes the trailing comma, turning "1,0," into "1,0". An empty
            // builder leaves the filters empty.
            if (sb.length() > 1) {
                String sb2 = sb.substring(0, sb.length() - 1);
                conditionBean.setFilters(sb2);
            } else {
                conditionBean.setFilters("");
            }
        }
    }

    public interface ItemsCallback {
        void onItems(List items);
    }

}
