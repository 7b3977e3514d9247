/*
 * Maps list items to layout resource ids and builds data-bound view holders from those ids. The id
 * returned by type is the same one createViewHolder receives, inflates and switches on. Category
 * items get the title layout and card items the card layout.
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
import pro.caldedex.androidapp.databinding.ItemGuideCardBinding;
import pro.caldedex.androidapp.databinding.ItemGuideTitleBinding;

public class GuideTypeFactory implements TypeFactory {

    @Override
    public BindingViewHolder createViewHolder(int type, View itemView, ViewGroup parent) {
        final Context context = itemView.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (context == null) {
            return null;
        }
        // The layout id comes straight from type, and attachToParent is false so the recycler
        // attaches the row itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                type,
                parent,
                false);
        // Each cast matches the binding class generated for that layout; any other id returns
        // null.
        switch (type) {
            case R.layout.item_guide_card:
                return new GuideCardViewHolder((ItemGuideCardBinding) binding);
            case R.layout.item_guide_title:
                return new GuideTitleViewHolder((ItemGuideTitleBinding) binding);
            default:
                return null;
        }

    }

    @Override
    public int type(Vistable item) {
        if (item instanceof GuideCategoryItem) {
            return R.layout.item_guide_title;
        } else if (item instanceof GuideCardItem) {
            return R.layout.item_guide_card;
        }
        // Android never assigns 0 as a resource id, so an unknown item matches no layout case.
        return 0;
    }
}
