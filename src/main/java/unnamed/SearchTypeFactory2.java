/*
 * Converts search list items into data-bound view holders for a recycler list that uses the
 * framework's TypeFactory. The type method picks a layout resource id for an item from its runtime
 * class, and the list uses that id as the view type. createViewHolder then gets the same id back,
 * inflates that layout through data binding and wraps the binding in the holder class written for
 * it. Both methods must name the same set of layouts: a layout returned by type without a matching
 * case in createViewHolder gets no holder.
 */
package unnamed;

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
import pro.caldedex.androidapp.databinding.ItemSearchAllResultBinding;
import pro.caldedex.androidapp.databinding.ItemSearchArchiveResultBinding;
import pro.caldedex.androidapp.databinding.ItemSearchDefaultTitleBinding;
import pro.caldedex.androidapp.databinding.ItemSearchEngineBinding;
import pro.caldedex.androidapp.databinding.ItemSearchHistoryBinding;
import pro.caldedex.androidapp.databinding.ItemSearchTagResultBinding;
import pro.caldedex.androidapp.databinding.ItemSearchVisitBinding;
import pro.caldedex.androidapp.databinding.ItemShowSearchAllResultBinding;

public class SearchTypeFactory2 implements TypeFactory {
    @Override
    public BindingViewHolder createViewHolder(int type, View itemView, ViewGroup parent) {
        // The item view is used only for its context; the holder's view comes from the binding
        // inflated below.
        Context context = itemView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (context == null) return null;
        // The type value is itself the layout resource to inflate. Passing false leaves the new
        // view unattached, because the recycler list adds holder views to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, type, parent, false);
        // Each cast is sound only because the binding was inflated from the layout named in the
        // same case. Adding a layout therefore means adding a case here and a branch in type.
        switch (type) {
            case R.layout.item_search_default_title:
                return new DefaultTitleSearchHolder((ItemSearchDefaultTitleBinding) binding);
            case R.layout.item_search_history:
                return new SearchHistoryViewHolder((ItemSearchHistoryBinding) binding);
            case R.layout.item_search_visit:
                return new SearchVisitViewHolder((ItemSearchVisitBinding) binding);
            case R.layout.item_search_engine:
                return new SearchEngineViewHolder2((ItemSearchEngineBinding) binding);
            case R.layout.item_search_all_result:
                return new AllResultSearchHolder((ItemSearchAllResultBinding) binding);
            case R.layout.item_search_archive_result:
                return new ArchiveResultViewHolder((ItemSearchArchiveResultBinding) binding);
            case R.layout.item_search_tag_result:
                return new SearchTagResultViewHolder((ItemSearchTagResultBinding) binding);
            case R.layout.item_show_search_all_result:
                return new SearchAllResultViewHolder((ItemShowSearchAllResultBinding) binding);
            case R.layout.item_search_ai:
                return new AiSearchViewHolder((ItemSearchAiBinding) binding);
            // An unknown type yields no holder.
            default:
                return null;
        }
    }

    @Override
    public int type(Vistable vistable) {
        // Branches are tested from top to bottom, so an item that is an instance of more than one
        // listed class gets the layout of the first branch it matches. Reordering them changes
        // which layout such an item gets.
        if (vistable instanceof DefaultTitleItem) {
            return R.layout.item_search_default_title;
        } else if (vistable instanceof SearchHistoryItem) {
            return R.layout.item_search_history;
        } else if (vistable instanceof KeywordItem) {
            return R.layout.item_search_visit;
        } else if (vistable instanceof SearchEngineItem2) {
            return R.layout.item_search_engine;
        } else if (vistable instanceof ClickableItem) {
            return R.layout.item_show_search_all_result;
        } else if (vistable instanceof StatusItem) {
            return R.layout.item_search_all_result;
        } else if (vistable instanceof ArchiveResultItem) {
            return R.layout.item_search_archive_result;
        } else if (vistable instanceof TagResultItem) {
            return R.layout.item_search_tag_result;
        } else if (vistable instanceof ClickableVistable) {
            return R.layout.item_search_ai;
        }
        // Items of any other class get 0, which matches none of the layout cases in
        // createViewHolder.
        return 0;
    }
}
