/*
 * A popup for editing a search filter condition: it holds view references and beans that must be
 * assigned before use, and opens a keyword sub-popup whose callbacks write back into this popup.
 * Each view or bean is read through a getter that throws `UninitializedPropertyAccessException`
 * while its field is still null. `addKeyword` is the one flow that changes data: the sub-popup
 * either refreshes one list row or appends a keyword to the shared condition bean and redraws the
 * condition area.
 */
package unnamed;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.caldedex.data.bean.KeywordBean;
import com.caldedex.data.entity.Aisearch;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;
import com.lxj.xpopup.XPopup;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {

    /**
     * The view fields stay null until something outside this class assigns them; read them through
     * the matching getters so that a missed binding fails fast with the field's name.
     */
    public View lytFilterType;

    public View lytFilterCondition;

    public View lytTip;

    public View tvAdd;

    public TextView tvFilterType;

    public TextView tvFilterCondition;

    public TextView tvAnd;

    public View lytMatch;

    public View lytKeyMatch;
    public EditText etTitle;

    public SwipeRecyclerView rvAisearchItem;
    public ImageView ivIcon;
    public TextView tvIcon;

    public View lytIcon;
    public View lytDelete;

    /**
     * Unlike most fields, this one has no guarded getter, so code reading it directly must expect
     * null.
     */
    public FilterTypeBean filterType;

    public Aisearch aisearchBean;

    public AisearchFilterFragment.CreateListener createListener;


    /**
     * `position` is the adapter row that `bean` came from. The anonymous callback captures it, so
     * a later selection change refreshes only that one row.
     */
    public final void addKeyword(KeywordBean bean, final int position) {
        // The popup gets the current context and the bean to edit, and reports back through two
        // callbacks that share this popup's adapter and condition bean.
        KeywordFilterPopup popup = new KeywordFilterPopup(context, bean, new KeywordFilterPopup.KeywordCallback() {
            @Override
            public void onSelectionChanged(KeywordBean newBean) {
                // Only the row at the captured `position` is redrawn. For example, `position` 2
                // leaves rows 0, 1 and 3 onward untouched.
                RecyclerView.Adapter adapter = AisearchFilterFragment.getAdapter(AisearchFilterFragment.this);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onKeywordAdded(KeywordBean bean) {
                // add to condition bean
                AisearchConditionBean conditionBean = AisearchFilterFragment.getConditionBean(AisearchFilterFragment.this);
                // A null list is replaced by a new one holding just `bean`, so `null` becomes
                // `[bean]`. An existing list such as `[a]` is changed in place to `[a, bean]`,
                // with no check for an equal keyword.
                if (conditionBean.getKeywordList() == null) {
                    List<KeywordBean> list = new ArrayList<KeywordBean>();
                    list.add(bean);
                    conditionBean = AisearchFilterFragment.getConditionBean(AisearchFilterFragment.this);
                    conditionBean.setKeywordList(list);
                } else {
                    conditionBean = AisearchFilterFragment.getConditionBean(AisearchFilterFragment.this);
                    conditionBean.getKeywordList().add(bean);
                }
                // The condition view is refreshed only after the list has been updated, so it
                // shows the newly added keyword.
                AisearchFilterFragment.refreshConditionView(AisearchFilterFragment.this);
            }
        });
        // Back press does not close the keyword popup, but a touch outside does. It takes focus,
        // shifts vertically by the shared base offset, and a duration of 0 shows it with no
        // animation.
        new XPopup.Builder(context)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isRequestFocus(Boolean.TRUE)
                .offsetY(BasePopup.defaultOffset)
                .animationDuration(0)
                .asCustom(popup)
                .show();
    }

    /**
     * Implementers receive a raw `List`, so they must cast its elements themselves.
     */
    public interface ItemsCallback {
        void onItemsChanged(List list);
    }

    /**
     * Every getter below follows the same pattern: it returns the field when it is non-null and
     * otherwise throws, naming the field.
     */
    public final View getLytFilterType() {
        View view = lytFilterType;
        if (view != null) {
            return view;
        }
        // The Kotlin runtime call always throws, so the `return null` after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("lytFilterType");
        return null;
    }

    public final View getLytFilterCondition() {
        View view = lytFilterCondition;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lytFilterCondition");
        return null;
    }

    public final View getLytTip() {
        View view = lytTip;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lytTip");
        return null;
    }

    public final View getTvAdd() {
        View view = tvAdd;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAdd");
        return null;
    }

    public final TextView getTvFilterType() {
        TextView view = tvFilterType;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvFilterType");
        return null;
    }

    public final TextView getTvFilterCondition() {
        TextView view = tvFilterCondition;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvFilterCondition");
        return null;
    }

    public final View getLytKeyMatch() {
        View view = lytKeyMatch;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lytKeyMatch");
        return null;
    }

    public final View getLytIcon() {
        View view = lytIcon;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lytIcon");
        return null;
    }

    public final TextView getTvIcon() {
        TextView view = tvIcon;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvIcon");
        return null;
    }

    public final ImageView getIvIcon() {
        ImageView imageView = ivIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivIcon");
        return null;
    }

    public final View getLytMatch() {
        View view = lytMatch;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lytMatch");
        return null;
    }

    public final TextView getTvAnd() {
        TextView view = tvAnd;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAnd");
        return null;
    }

    public final SwipeRecyclerView getRvAisearchItem() {
        SwipeRecyclerView recyclerView = rvAisearchItem;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvAisearchItem");
        return null;
    }

    public final View getLytDelete() {
        View view = lytDelete;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lytDelete");
        return null;
    }

    /**
     * The search entity being edited is stored separately from the condition bean that
     * `addKeyword` changes.
     */
    public final Aisearch getAisearchBean() {
        Aisearch bean = aisearchBean;
        if (bean != null) {
            return bean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aisearchBean");
        return null;
    }


    /**
     * Throws until a listener has been stored, so the field must be set before any path that
     * notifies creation.
     */
    public final AisearchFilterFragment.CreateListener getCreateListener() {
        AisearchFilterFragment.CreateListener listener = createListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createListener");
        return null;
    }

    public final EditText getEtTitle() {
        EditText text = etTitle;
        if (text != null) {
            return text;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etTitle");
        return null;
    }

    /**
     * Returns the fixed layout resource id that this popup reports to its base class as its
     * content.
     */
    @Override
    public int getLayoutId() {
        return 2131558737;
    }
}
