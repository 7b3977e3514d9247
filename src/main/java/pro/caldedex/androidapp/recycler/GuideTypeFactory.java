/*
 * Supplies view types and holders for a list with two kinds of row: title rows from
 * UserGuideTitleViewModel and card rows from UserGuideViewModel. type returns a layout ID for the
 * model, and createViewHolder inflates that same ID and wraps the generated binding in the holder
 * for it. Anything else gets 0 from type and null from createViewHolder.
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
import pro.caldedex.androidapp.databinding.ItemGuideCardBinding;
import pro.caldedex.androidapp.databinding.ItemGuideTitleBinding;
import pro.caldedex.androidapp.recycler.viewholder.GuideCardViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.GuideTitleViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideViewModel;

public class GuideTypeFactory implements TypeFactory {

    public final static int TYPE_GUIDE_CARD = R.layout.item_guide_card;
    public final static int TYPE_GUIDE_TITLE = R.layout.item_guide_title;

    @Override
    public BindingViewHolder createViewHolder(int viewType, View parent, ViewGroup viewGroup) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (context == null)
            return null;
        // The view type doubles as the layout to inflate. Passing false leaves the new view
        // detached, with viewGroup used only for its layout parameters.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, viewType, viewGroup, false);
        switch (viewType) {
            case TYPE_GUIDE_CARD:
                return new GuideCardViewHolder((ItemGuideCardBinding) dataBinding);
            case TYPE_GUIDE_TITLE:
                return new GuideTitleViewHolder((ItemGuideTitleBinding) dataBinding);
        }
        return null;
    }

    @Override
    public int type(Vistable vistable) {
        // The title model is tested first, so if UserGuideTitleViewModel extends
        // UserGuideViewModel its rows still get the title layout.
        if (vistable instanceof UserGuideTitleViewModel) {
            return TYPE_GUIDE_TITLE;
        } else if (vistable instanceof UserGuideViewModel) {
            return TYPE_GUIDE_CARD;
        }
        return 0;
    }
}
