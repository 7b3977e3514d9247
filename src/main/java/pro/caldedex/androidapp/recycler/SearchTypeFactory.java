/*
 * Maps search-screen list items to view types and builds the data-binding view holders that match
 * them. The RecyclerView framework first calls type() with an item, which tests the item's class
 * and returns a layout resource id. That same id then comes back to createViewHolder(), which
 * inflates exactly that layout and wraps the generated binding in the view holder written for it.
 * Because the id is also the layout to inflate, each type() result and its case in
 * createViewHolder() must name the same layout, or the binding cast in that case fails at runtime.
 */
package pro.caldedex.androidapp.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemSearchAiBinding;
import unnamed.AiSearchViewHolder;
import unnamed.ClickableVistable;
import pro.caldedex.androidapp.databinding.ItemSearchAllResultBinding;
import pro.caldedex.androidapp.databinding.ItemSearchArchiveResultBinding;
import pro.caldedex.androidapp.databinding.ItemSearchDefaultTitleBinding;
import pro.caldedex.androidapp.databinding.ItemSearchEngineBinding;
import pro.caldedex.androidapp.databinding.ItemSearchHistoryBinding;
import pro.caldedex.androidapp.databinding.ItemSearchTagResultBinding;
import pro.caldedex.androidapp.databinding.ItemSearchVisitBinding;
import pro.caldedex.androidapp.databinding.ItemShowSearchAllResultBinding;
import pro.caldedex.androidapp.recycler.viewholder.SearchAllViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchArchiveViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchDefaultTitleViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchEngineViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchHistoryViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchMarkViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchShowAllResultViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SearchVisitViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.RecentVisitViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllResultViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchDefaultTitleViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SearchMarkViewModel;

public class SearchTypeFactory implements TypeFactory {

    /**
     * Each view type is the layout resource id itself, so there is no separate table from type to
     * layout. These constants also serve as switch case labels below, and Java accepts only
     * compile-time constant values there.
     */
    public static final int TYPE_SEARCH_ENGINE = R.layout.item_search_engine;
    public static final int TYPE_SEARCH_VISIT = R.layout.item_search_visit;
    public static final int TYPE_SEARCH_DEFAULT_TITLE = R.layout.item_search_default_title;
    public static final int TYPE_SEARCH_HISTORY = R.layout.item_search_history;
    public static final int TYPE_SHOW_ALL_RESULT = R.layout.item_show_search_all_result;
    public static final int TYPE_SEARCH_ALL_RESULT = R.layout.item_search_all_result;
    public static final int TYPE_SEARCH_ARCHIVE = R.layout.item_search_archive_result;
    public static final int TYPE_SEARCH_TAG_RESULT = R.layout.item_search_tag_result;
    public static final int TYPE_SEARCH_AI = R.layout.item_search_ai;

    /**
     * Checks run in order and the first matching instanceof wins, so an item that is an instance
     * of two listed classes gets the type of the earlier check.
     */
    @Override
    public int type(Vistable vistable) {
        if (vistable instanceof SearchDefaultTitleViewModel) return TYPE_SEARCH_DEFAULT_TITLE;
        if (vistable instanceof HistoryItemViewModel) return TYPE_SEARCH_HISTORY;
        if (vistable instanceof RecentVisitViewModel) return TYPE_SEARCH_VISIT;
        if (vistable instanceof SearchEngineViewModel) return TYPE_SEARCH_ENGINE;
        if (vistable instanceof SearchAllResultViewModel) return TYPE_SHOW_ALL_RESULT;
        if (vistable instanceof SearchAllViewModel) return TYPE_SEARCH_ALL_RESULT;
        if (vistable instanceof SearchArchiveViewModel) return TYPE_SEARCH_ARCHIVE;
        if (vistable instanceof SearchMarkViewModel) return TYPE_SEARCH_TAG_RESULT;
        // ClickableVistable is tested last, so it only catches items that matched none of the view
        // model classes above.
        if (vistable instanceof ClickableVistable) return TYPE_SEARCH_AI;
        // An unmatched item gets 0, which matches none of the cases in createViewHolder(), so that
        // switch returns null.
        return 0;
    }

    /**
     * The view type is used both as the layout to inflate and as the switch key. itemView is read
     * only for its Context and is not passed on; the returned holder receives the new binding.
     */
    @Override
    public BindingViewHolder createViewHolder(int type, View itemView, ViewGroup parent) {
        Context context = itemView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Without a Context no holder is built and null is returned.
        if (null == context) return null;
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // params for that parent without adding the view to it, so the RecyclerView can attach the
        // holder's view itself. The concrete binding class is the one generated for the layout
        // that type names, which is what each cast below relies on.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, type, parent, false);
        switch (type) {
            case TYPE_SEARCH_DEFAULT_TITLE: {
                return new SearchDefaultTitleViewHolder((ItemSearchDefaultTitleBinding) binding);
            }
            case TYPE_SEARCH_HISTORY: {
                return new SearchHistoryViewHolder((ItemSearchHistoryBinding) binding);
            }
            case TYPE_SEARCH_VISIT: {
                return new SearchVisitViewHolder((ItemSearchVisitBinding) binding);
            }
            case TYPE_SEARCH_ENGINE: {
                return new SearchEngineViewHolder((ItemSearchEngineBinding) binding);
            }
            case TYPE_SHOW_ALL_RESULT: {
                return new SearchShowAllResultViewHolder((ItemShowSearchAllResultBinding) binding);
            }
            case TYPE_SEARCH_ALL_RESULT: {
                return new SearchAllViewHolder((ItemSearchAllResultBinding) binding);
            }
            case TYPE_SEARCH_ARCHIVE: {
                return new SearchArchiveViewHolder((ItemSearchArchiveResultBinding) binding);
            }
            case TYPE_SEARCH_TAG_RESULT: {
                return new SearchMarkViewHolder((ItemSearchTagResultBinding) binding);
            }
            case TYPE_SEARCH_AI: {
                return new AiSearchViewHolder((ItemSearchAiBinding) binding);
            }
            // Any type that matches no case, including the 0 from type(), yields no holder.
            default: {
                return null;
            }
        }
    }
}
